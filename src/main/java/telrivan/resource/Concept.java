package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

	private Sprite spriteChk;
	private int MaxLevels = 3;
	public GameObjects[] alpha;
	public Coins[] alpha_2;
	int n;
	int count = 0;
	public static boolean collide = false;
	public Sprite spriteEnemy_1, SpriteBird, spriteAsteroid_1;
	private GameCanvas GC;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	public Concept(GameCanvas GC) {
		MaxLevels = 5;
		this.GC = GC;
		alpha = new GameObjects[MaxLevels];
		alpha_2 = new Coins[MaxLevels];
		for (int i = 0; i < MaxLevels; i++) {
			alpha[i] = new GameObjects(this);
			alpha_2[i] = new Coins();
			collide = false;
			n = 0;
			count = 0;
		}

	}

	public void resetItems() {

		for (int i = 0; i < MaxLevels; i++) {
			alpha_2[i].resetItems();

			alpha_2[i].startTimer();

		}
		for (int i = 0; i < MaxLevels; i++) {
			alpha[i].resetItems();

			alpha[i].startTimer();
		}

	}
	public void createSprite(Sprite spriteShip) {
		spriteEnemy_1 = new Sprite(GameCanvas.imgEnemy,
				GameCanvas.imgEnemy.getWidth() / 16,
				GameCanvas.imgEnemy.getHeight());
		
		alpha[0].createSprite(spriteEnemy_1, 2, 0);
		alpha[1].createSprite(spriteEnemy_1, 1, 1);
		alpha[2].createSprite(spriteEnemy_1, 0, 2);
		alpha[3].createSprite(spriteEnemy_1, 0, 3);
		alpha[4].createSprite(spriteEnemy_1, 2, 4);
	}

	public void draw(Graphics g) {
		n++;
		if (n > 3) {

			n = 0;
		}
		for (int i = 0; i < MaxLevels; i++) {
			alpha[i].draw(g);
			if (GameCanvas.chkspriteno == 1
					&& GameCanvas.sprite.collidesWith(alpha[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 2
							&& GameCanvas.sprite1.collidesWith(
									alpha[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 3
							&& GameCanvas.sprite2.collidesWith(
									alpha[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 4
							&& GameCanvas.sprite3.collidesWith(
									alpha[i].spriteObj, true))

			{
				alpha[i].spriteObj.setVisible(true);
				collide = true;
				GameCanvas.spriteFrame.setFrame(n);
				GameCanvas.spriteFrame.setPosition(alpha[i].X[alpha[i].i],
						alpha[i].Y[alpha[i].i]);
				GameCanvas.spriteFrame.paint(g);
				if (collide) {
					count++;
				}
				if (count > 1) {
					collide = false;
					alpha[i].X[alpha[i].i] = -50;
					count = 0;
					GameCanvas.score();

				}
			}

		}
	}
}
