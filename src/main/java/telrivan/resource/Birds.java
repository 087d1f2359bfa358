/*
 * Animates a bird sprite that enters from the right, moves left each tick and is given a new
 * random position once it is fully off the left edge. Positions come from rejection-sampling
 * helpers, and the Y helper splits the upper half of the screen into bands. Only index 0 is drawn,
 * but the movement loop is bounded by the static GameObjects.maxObjects, so the arrays must hold
 * at least that many entries.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Birds {

	public boolean flag = false;
	public Sprite spriteBird;
	int type;
	/**
	 * This ping-pong sequence runs 0 to 7 and back over 14 steps, so the bird image needs 8 frames
	 * in a row.
	 */
	int[] frameNo = { 0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1 };
	public int[] X, Y;
	public static int maxObjects = 1;
	public static int timeSpeed = 50;
	public int dx = 4;
	public int dy = 1;

	Timer AnimationTimer;
	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	public void createSprite(Image img, int width, int height) {
		spriteBird = new Sprite(GameCanvas.imgBird, width, height);
		spriteBird.setFrameSequence(frameNo);
	}

	public void setCoordinates() {
		X = new int[GameCanvas.noofbird];
		Y = new int[GameCanvas.noofbird];
		ExactRandom_forX(X);
		ExactRandom_forY(Y);
		dx = 4;
		dy = 10;
		// Starting at -screenW puts the bird past the left test, so the first tick after beginGame
		// respawns it: with screenW 240, X goes to -244 and set() is called.
		X[0] = -screenW;
	}

	public void drawBirds(Graphics g) {

		spriteBird.setPosition(X[0], Y[0]);
		spriteBird.paint(g);
	}

	public void startTimer() {

		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer
					.schedule(new AnimationBirds(this), 100, timeSpeed);
		}
	}

	void accelerate_1() {

		if (GameCanvas.beginGame) {

			for (int i = 0; i < GameObjects.maxObjects; i++) {

				X[i] = X[i] - dx;
				if (GameCanvas.boolforright) {
					// While boolforright is set, birds move 6 px faster per tick.
					X[i] = X[i] - 6;
				}
				// imgBird width / 8 is one frame width, and the extra 3 px lets the sprite clear
				// the edge fully before it respawns.
				if ((X[i] + (GameCanvas.imgBird.getWidth() / 8) + 3) < 0) {
					set(X, Y, i);

				}

			}
		}
	}

	void set(int X[], int Y[], int i) {

		// A one-element array reuses the multi-value samplers for a single slot, Y first, then X.
		int temp[] = new int[1];
		ExactRandom_forY(temp);
		Y[i] = temp[0];
		ExactRandom_forX(temp);
		X[i] = temp[0];
	}

	public void ExactRandom_forY(int a[]) {

		// Values are drawn band by band. With screenH 320, Ads 0, bird height 20 and maxObjects 1,
		// temp_ = 90 and temp_goes = 70, so the first Y falls in 50..70 and the next band would be
		// 70..159.
		int dest = 50 - GameCanvas.AdsHeightDisplacement;
		int temp_ = (screenH / 2 - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgBird
				.getHeight())
				/ GameObjects.maxObjects;
		int temp_goes = temp_ - GameCanvas.imgBird.getHeight();
		int i = 0;
		int RandomNumber;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			RandomNumber = randam(dest, temp_goes + 1);
			for (int j = 0; j < a.length; j++) {
				// A candidate equal to any existing entry, including the array's initial zeros, is
				// rejected and drawn again.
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
			// Spawns off the right edge: with screenW 240 and a 30-px frame, X falls in 240..419.
			RandomNumber = randam(screenW, 2 * (screenW - GameCanvas.imgBird
					.getWidth() / 8));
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
		// When end > st the result lies in [st, end). A new Random is created on each call.
		return st + no % (end - st);
	}
}
