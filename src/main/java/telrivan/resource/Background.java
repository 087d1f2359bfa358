/*
 * Sets up two copies of the background image side by side and scrolls them left by one pixel per
 * tick, but only once the game has begun. When the first copy has moved a full screen width left,
 * both copies snap back to their starting places. setCoordinates must run before drawBackground or
 * accelerate_1, because it allocates the position arrays. startTimer schedules an
 * AnimationBackground task every 100 ms.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {
	Sprite spriteBackground;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	/**
	 * drawBackground paints indices 0 and 1 directly, so this count must stay at least 2.
	 */
	int MaxBackground = 2;

	Timer AnimationTimer;

	int[] backgroundX, backgroundY;

	public void createSprite(Image img) {

		// The frame size equals the whole image, so frame 0 is the only frame.
		spriteBackground = new Sprite(GameCanvas.background,
				GameCanvas.background.getWidth(),
				GameCanvas.background.getHeight());
	}

	public void setCoordinates() {
		backgroundX = new int[MaxBackground];
		backgroundY = new int[MaxBackground];
		int temp_back = 0;

		// Copies sit edge to edge: with a 240-px image they start at x = 0 and x = 240.
		for (int i = 0; i < MaxBackground; i++) {
			backgroundX[i] = temp_back;
			temp_back += GameCanvas.background.getWidth();
			backgroundY[i] = 0;
		}
	}

	public void drawBackground(Graphics g) {

		spriteBackground.setFrame(0);
		spriteBackground.setPosition(backgroundX[0],
				backgroundY[0]);
		spriteBackground.paint(g);

		spriteBackground.setFrame(0);
		spriteBackground.setPosition(backgroundX[1],
				backgroundY[1]);
		spriteBackground.paint(g);

	}

	public void startTimer() {

		// The null check means repeated calls start only one timer.
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBackground(this), 100, 100);
		}
	}

	void accelerate_1() {

		if (GameCanvas.beginGame) {
			for (int i = 0; i < MaxBackground; i++) {
				backgroundX[i] = backgroundX[i] - 1;
			}
			// If screenW equals the image width (240), the reset happens at x0 = -240, x1 = 0 and
			// gives back 0 and 240, so the loop has no visible jump.
			if (backgroundX[0] <= -screenW) {

				int temp_back = 0;
				for (int j = 0; j < MaxBackground; j++) {
					backgroundX[j] = temp_back;
					temp_back += GameCanvas.background.getWidth();
					backgroundY[j] = 0;
				}

			}
		}

	}

}
