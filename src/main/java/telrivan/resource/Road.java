/*
 * Scrolls a two-segment road strip: createSprite makes one sprite per segment, setCoordinates lays
 * the segments side by side, startTimer schedules an AnimationRoad task every 50 ms, and drawRoad
 * paints both at the positions held in the static roadX/roadY arrays.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Road {

	Sprite spriteRoad[];
	int count = 0;
	Timer AnimationTimer;
	public static int[] roadX;
	public static int[] roadY;
	int MaxRoad = 2;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

//call this method to create one Sprite per road segment
	public void createSprite(Image img)
	{
		
		spriteRoad=new Sprite[MaxRoad];
		for(int i=0;i<MaxRoad;i++)
			spriteRoad[i] = new Sprite(GameCanvas.imgRoad,GameCanvas.imgRoad.getWidth(),GameCanvas.imgRoad.getHeight());
	}
	//call this method to create a set of coordinates for Sprite
	public void setCoordinates() 
	{
		roadX = new int[MaxRoad];
		roadY = new int[MaxRoad];
		
		int temp_back=0;
		// Each segment starts one image width to the right of the previous one, and all segments
		// share the same y.
		for (int i = 0; i < MaxRoad; i++) {
			roadX[i] = temp_back;
			temp_back += GameCanvas.imgRoad.getWidth();
			roadY[i] = (screenH / 2 )-(50-GameCanvas.AdsHeightDisplacement);
		}
		
	}

	/**
	 * Requires createSprite and setCoordinates to have run first, and MaxRoad to be at least 2.
	 */
	public void drawRoad(Graphics g)
	{
		spriteRoad[0].setFrame(0);
		spriteRoad[0].setPosition(roadX[0], roadY[0]);
		spriteRoad[0].paint(g);
		
		spriteRoad[1].setFrame(0);
		spriteRoad[1].setPosition(roadX[1],roadY[1]);
		spriteRoad[1].paint(g);
	}

	public void startTimer() {
		// The null check keeps repeated calls from starting a second timer.
		if (AnimationTimer == null) {

			AnimationTimer = new Timer();

			AnimationTimer.schedule(new AnimationRoad(this), 1L, 50L);
		}

	}

	void accelerate_1() {
	
		if (GameCanvas.boolforright) {
				roadX[0] = roadX[0]-4;
				// Segment 1 always trails segment 0 by one image width, so the two tiles stay
				// joined.
				roadX[1] = roadX[0]+GameCanvas.imgRoad.getWidth();
		
			// With a 240-pixel image, x steps 0, -4 … -240 and then -244, which resets to 0.
			if(roadX[0] < -GameCanvas.imgRoad.getWidth())
			{
				roadX[0]=0;
			}
		}

	}
	


	
	

}
