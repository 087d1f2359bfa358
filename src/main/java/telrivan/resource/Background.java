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
	int MaxBackground = 2;

	Timer AnimationTimer;

	int[] tunnel_Background_X, tunnel_Background_Y;

	public void createSprite(Image img) {

		spriteBackground = new Sprite(GameCanvas.background,
				GameCanvas.background.getWidth(),
				GameCanvas.background.getHeight());
	}

	public void setCoordinates() {
		tunnel_Background_X = new int[MaxBackground];
		tunnel_Background_Y = new int[MaxBackground];
		int temp_back = 0;

		for (int i = 0; i < MaxBackground; i++) {
			tunnel_Background_X[i] = temp_back;
			temp_back += GameCanvas.background.getWidth();
			tunnel_Background_Y[i] = 0;
		}
	}

	public void drawBackground(Graphics g) {

		spriteBackground.setFrame(0);
		spriteBackground.setPosition(tunnel_Background_X[0],
				tunnel_Background_Y[0]);
		spriteBackground.paint(g);

		spriteBackground.setFrame(0);
		spriteBackground.setPosition(tunnel_Background_X[1],
				tunnel_Background_Y[1]);
		spriteBackground.paint(g);

	}

	public void startTimer() {

		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBackground(this), 100, 100);
		}
	}

	void accelerate_1() {

		if (GameCanvas.beginGame) {
			for (int i = 0; i < MaxBackground; i++) {
				tunnel_Background_X[i] = tunnel_Background_X[i] - 1;
			}
			if (tunnel_Background_X[0] <= -screenW) {

				int temp_back = 0;
				for (int j = 0; j < MaxBackground; j++) {
					tunnel_Background_X[j] = temp_back;
					temp_back += GameCanvas.background.getWidth();
					tunnel_Background_Y[j] = 0;
				}

			}
		}

	}

}
