/*
 * Moves a coin sprite left while the player is moving right and no collision is active, and lifts
 * it upward by dy while a coin collision is active. A coin whose X plus the road width drops below
 * zero gets new random coordinates. resetItems, which Concept calls, shrinks the arrays to one
 * entry, sets the static GameObjects.maxObjects to 1 and places the coin at the right edge.
 * setCoordinates sizes the arrays by GameCanvas.noofcoins instead. accelerate_1 loops up to
 * noofcoins, so the arrays must hold at least that many entries.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coins {

	public boolean flag = false;
	public Sprite spriteCoin;
	int type;
	int[] frameNo = { 0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1 };
	public int[] X, Y;
	public static int maxObjects = 1;
	public static int timeSpeed = 50;
	public int dx = 3;
	public int dy = 1;

	Timer AnimationTimer;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	void resetItems() {
		resetSprite_1();
		dy = 2;
		dx = 5;
		// This overrides the random X so each reset coin starts exactly at the right edge.
		X[0] = screenW;
	}

	void resetSprite_1() {
		// This static is shared with every GameObjects instance and bounds the Birds movement
		// loop, so resetting any coin changes it for them too.
		GameObjects.maxObjects = 1;
		X = new int[GameObjects.maxObjects];
		Y = new int[GameObjects.maxObjects];
		
		ExactRandom_forX(X);
		ExactRandom_forY(Y);
	}

	public void createSprite(Image img, int width, int height) {
		spriteCoin = new Sprite(GameCanvas.imgCoin, width, height);
		spriteCoin.setFrameSequence(frameNo);
	}

	public void setCoordinates() {
		X = new int[GameCanvas.noofcoins];
		Y = new int[GameCanvas.noofcoins];
		ExactRandom_forX(X);
		ExactRandom_forY(Y);
		dx = 3;
		dy = 10;
		X[0] = -screenW;
	}

	public void drawCoins(Graphics g) {

		spriteCoin.setPosition(X[0], Y[0]);
		spriteCoin.paint(g);
	}

	public void startTimer() {

		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationCoins(this), 100, timeSpeed);
		}
	}

	void accelerate_1() {

		// Horizontal scrolling happens only while the player moves right and no collision is
		// flagged.
		if (GameCanvas.boolforright) {

			
			if(!GameCanvas.collisionBool)
			{

			for (int i = 0; i < GameCanvas.noofcoins; i++) {

				X[i] = X[i] - dx;

				if (GameCanvas.collisionBool) {
					X[i] = X[i];
				}

				// The off-screen test uses the road image width, not the coin frame width.
				if ((X[i] + GameCanvas.imgRoad.getWidth()) < 0) {
					set(X, Y, i);

				}

			}
			}
		}

		// After a coin is collected, it rises dy px and drifts dx px per tick until it leaves the
		// screen and respawns.
		if (GameCanvas.collisionBoolCoin) {

			for (int i = 0; i < GameCanvas.noofcoins; i++) {
				Y[i] = (Y[i] - dy);

				X[i] = X[i] - dx;
				if ((X[i] + GameCanvas.imgRoad.getWidth()) < 0) {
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

	public void ExactRandom_forY(int a[]) {

		// With screenH 320, grass 20 and road 80, the first Y is drawn from 180..199. Later bands
		// step by screenH minus 50, the ad offset and the bird height.
		int k = screenH / 2 + GameCanvas.imgGrass.getHeight();
		int k1 = screenH / 2 - GameCanvas.imgGrass.getHeight();

		int dest = k;
		int temp_ = screenH - (50 + GameCanvas.AdsHeightDisplacement + GameCanvas.imgBird.getHeight());
		int temp_goes = k1
				+ ((GameCanvas.imgRoad.getHeight()) * 3 / 4);

		int i = 0;
		int RandomNumber;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			RandomNumber = randam(dest, temp_goes);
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
			// Here end is less than st, but the non-negative dividend keeps the remainder in
			// 0..screenW/2-1, so X falls in screenW..screenW*1.5-1 (240..359 for 240).
			RandomNumber = randam(screenW, screenW / 2);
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
		return st + no % (end - st);
	}

}
