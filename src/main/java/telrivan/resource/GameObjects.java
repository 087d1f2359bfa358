/*
 * Represents one enemy that scrolls left on a timer and respawns at a random spot off the right
 * edge. Its X and Y arrays are indexed up to the static maxObjects, which every instance shares.
 * The constructor sets maxObjects from GameCanvas.MaxEnemy, and resetSprite_1 (also
 * Coins.resetSprite_1) sets it to 1. The sprite is handed in by Concept and shared, so draw
 * repositions it before each paint. startTimer schedules AnimationGame after 500 ms and then every
 * timeSpeed ms.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameObjects {

	Image imageOtherCars;
	Sprite spriteObj;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;
	/**
	 * This is static, so once one enemy sets it, every instance stops painting frame n. Nothing in
	 * this class sets it back to false.
	 */
	public static boolean hideImageBool = false;

	int MaxRow_man1 = 0;
	int MaxCol_man1 = 0;
	public int faceX = 0;
	public int faceY = 0;
	GameCanvas GC;
	Timer AnimationTimer;
	Timer objectAnimation;
	public int[] X, Y;
	public static int maxObjects = 1;
	public int dx = 2;
	public int timeSpeed = 50;
	Concept CO;
	public int i;

	public boolean flag = false;
	int frameNo;
	int type;
	public int frameno = 0;
	public int frameno1 = 8;
	public int n;
	public int m = 0;

	public GameObjects(Concept CO) {
		maxObjects = GameCanvas.MaxEnemy;
	}

	void resetItems() {
		dx = 2;
		resetSprite_1();

	}

	void resetSprite_1() {
		// Three slots make ExactRandom_forX draw three distinct values, and the third becomes X.
		int temp[] = new int[3];

		maxObjects = 1;

		X = new int[maxObjects];
		Y = new int[maxObjects];
		X[0] = X[0] + 10;
		ExactRandom_forX(temp);
		X[0] = temp[2];
		// The same array is refilled for Y, and its leftover X values take part in the duplicate
		// check. The second band's value becomes Y.
		ExactRandom_forY(temp);
		Y[0] = temp[1];
	}

	public void createSprite(Sprite spriteObj, int type, int frame) {
		// Stores the shared Sprite reference; the type and frame numbers are kept alongside it.
		this.spriteObj = spriteObj;
		this.type = type;
		frameNo = frame;
	}

	public void draw(Graphics g) {

		for (int i = 0; i < maxObjects; i++) {

			spriteObj.setFrame(m);
			spriteObj.setPosition(X[i], Y[i]);
			spriteObj.paint(g);
			
			// During an enemy collision the sprite is painted a second time with frame m, and the
			// static hide flag is raised for all instances.
			if(GameCanvas.collisionwithEnemy)
			{
				spriteObj.setFrame(m);
				spriteObj.setPosition(X[i], Y[i]);
				spriteObj.paint(g);
				hideImageBool = true;
				
			}
			if (!hideImageBool) {

				spriteObj.setFrame(n);
				spriteObj.setPosition(X[i], Y[i]);
				spriteObj.paint(g);
			}

		}
	}

	void accelerate() {
		// Clears the shared collision flag on each tick.
		Concept.collide = false;
		if (GameCanvas.beginGame) {
			for (int i = 0; i < maxObjects; i++) {
				// While the player moves right, enemies slow to 1 px per tick; otherwise they move
				// dx (2 after a reset).
				if (GameCanvas.boolforright) {

					X[i] = X[i] - 1;
				} else {
					X[i] = X[i] - dx;
				}

				// The respawn test uses the coin image width / 16 as the frame width, plus a 3-px
				// margin.
				if ((X[i] + (GameCanvas.imgCoin.getWidth() / 16) + 3) < 0) {
					set(X, Y, i);
				}
			}
		}
	}

	void set(int X[], int Y[], int i) {

		int temp[] = new int[1];
		ExactRandom_forY(temp);
		Y[i] = temp[0];
		ExactRandom_forX(temp);
		X[i] = temp[0];

	}

	public void startTimer() {
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 500, timeSpeed);

		}

	}

	/**
	 * With screenH 320 and an enemy height of 30, temp_goes is 210, so the first Y is drawn from
	 * 160..210. Later bands step by screenH - 50 - coin height.
	 */
	public void ExactRandom_forY(int a[]) {

		int dest = screenH / 2;
		int temp_ = screenH - 50-GameCanvas.imgCoin.getHeight();
		int temp_goes = screenH - (50+2*GameCanvas.imgEnemy.getHeight());

		int i = 0;
		int RandomNumber;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			RandomNumber = randam(dest, temp_goes + 1);
			for (int j = 0; j < a.length; j++) {
				if (a[j] == RandomNumber) {

					Found = true;
					break;
				}
			}
			if (Found) {

				Found = false;
			} else {

				a[i] = RandomNumber;
				i++;
				dest = temp_goes;
				temp_goes += temp_;

			}
			if (i > a.length - 1) {
				UnfilledArray = false;
			}
		}
	}

	public void ExactRandom_forX(int a[]) {

		int i = 0;
		int RandomNumber;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			// X lands right of the screen: with screenW 240 and a 30-px coin frame, it falls in
			// 240..419.
			RandomNumber = randam(screenW, 2 * (screenW - GameCanvas.imgCoin
					.getWidth() / 16));
			for (int j = 0; j < a.length; j++) {
				if (a[j] == RandomNumber) {

					Found = true;
					break;
				}
			}
			if (Found) {

				Found = false;
			} else {

				a[i] = RandomNumber;
				i++;
			}
			if (i > a.length - 1) {
				UnfilledArray = false;
			}
		}
	}

	public static int randam(int st, int end) {
		int no;
		Random random = new Random();
		no = Math.abs(random.nextInt());
		// The result lies in [st, end) when end > st. Each call builds a new Random.
		return st + no % (end - st);
	}

}
