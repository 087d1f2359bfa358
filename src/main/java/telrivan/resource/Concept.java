/*
 * Owns five enemy objects and five coins and drives them together. resetItems resets each one and
 * starts its timer. createSprite gives every enemy the same Sprite instance with its own type and
 * frame. Each draw paints the enemies and tests each one against the player sprite picked by
 * GameCanvas.chkspriteno. On a hit it paints an effect sprite with a frame that cycles from 0 to
 * 3. The enemy is moved off-screen and the score is updated after two counted overlaps.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {

	private Sprite spriteChk;
	private int MaxLevels = 3;
	public GameObjects[] enemies;
	public Coins[] coins;
	int n;
	int count = 0;
	public static boolean collide = false;
	public Sprite spriteEnemy_1, SpriteBird, spriteAsteroid_1;
	private GameCanvas GC;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	public Concept(GameCanvas GC) {
		// Set to 5 before the arrays are built, because createSprite addresses indices 0 to 4.
		MaxLevels = 5;
		this.GC = GC;
		enemies = new GameObjects[MaxLevels];
		coins = new Coins[MaxLevels];
		for (int i = 0; i < MaxLevels; i++) {
			enemies[i] = new GameObjects(this);
			coins[i] = new Coins();
			collide = false;
			n = 0;
			count = 0;
		}

	}

	public void resetItems() {

		for (int i = 0; i < MaxLevels; i++) {
			coins[i].resetItems();

			coins[i].startTimer();

		}
		for (int i = 0; i < MaxLevels; i++) {
			enemies[i].resetItems();

			enemies[i].startTimer();
		}

	}
	public void createSprite(Sprite spriteEnemy) {
		// The frame width is one sixteenth of the image, so the enemy sheet has 16 frames in a
		// row. All enemies share this Sprite and set its position before each paint.
		spriteEnemy_1 = new Sprite(GameCanvas.imgEnemy,
				GameCanvas.imgEnemy.getWidth() / 16,
				GameCanvas.imgEnemy.getHeight());
		
		enemies[0].createSprite(spriteEnemy_1, 2, 0);
		enemies[1].createSprite(spriteEnemy_1, 1, 1);
		enemies[2].createSprite(spriteEnemy_1, 0, 2);
		enemies[3].createSprite(spriteEnemy_1, 0, 3);
		enemies[4].createSprite(spriteEnemy_1, 2, 4);
	}

	public void draw(Graphics g) {
		// n cycles 0, 1, 2, 3 and picks the effect frame.
		n++;
		if (n > 3) {

			n = 0;
		}
		for (int i = 0; i < MaxLevels; i++) {
			enemies[i].draw(g);
			// && binds tighter than ||, so each pair tests only the player sprite matching
			// chkspriteno.
			if (GameCanvas.chkspriteno == 1
					&& GameCanvas.sprite.collidesWith(enemies[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 2
							&& GameCanvas.sprite1.collidesWith(
									enemies[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 3
							&& GameCanvas.sprite2.collidesWith(
									enemies[i].spriteObj, true)
					|| GameCanvas.chkspriteno == 4
							&& GameCanvas.sprite3.collidesWith(
									enemies[i].spriteObj, true))

			{
				enemies[i].spriteObj.setVisible(true);
				collide = true;
				GameCanvas.spriteFrame.setFrame(n);
				// The effect is drawn at the slot given by the enemy's own i field.
				GameCanvas.spriteFrame.setPosition(enemies[i].X[enemies[i].i],
						enemies[i].Y[enemies[i].i]);
				GameCanvas.spriteFrame.paint(g);
				// collide was just set, so count goes up on every overlapping frame. count is
				// shared by all enemies, so the second overlap, on whichever enemy, sends that
				// enemy to x = -50 and scores.
				if (collide) {
					count++;
				}
				if (count > 1) {
					collide = false;
					enemies[i].X[enemies[i].i] = -50;
					count = 0;
					GameCanvas.score();

				}
			}

		}
	}
}
