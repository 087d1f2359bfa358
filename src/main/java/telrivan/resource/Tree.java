/*
 * Scatters animated trees across the ground band and scrolls them left while the player moves
 * right. setCoordinates has to run first: it sizes X and Y from GameCanvas.nooftree and fills them
 * via ExactRandom_forX and ExactRandom_forY, which draw from randam. accelerate_1 moves the trees
 * left by dx and passes off-screen ones to set for a new position. animate steps frameNo through
 * three frames, and drawTree paints entry 0 with that frame. startTimer attaches an Animationtree
 * task to one Timer.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Tree {

	

	public Sprite spriteTree;
	 Timer AnimationTimer;
	  int treeX;
	  int treeY;
	public boolean flag=false;

	int frameNo ;
	 int type;
	 

	 public int X[];
	 public int Y[];
	public int i;

	 public static int maxObjects = 1;
	 public static int timeSpeed = 50;
	
	 public  int dx = 3;
	 public  int dy = 1;

	 int screenW = Constants.CANVAS_WIDTH;
	 int screenH = Constants.CANVAS_HEIGHT;

	  
	 public Tree()
	 {
		 frameNo=0;
	 }

 public void createSprite(Image img,int width,int height)
 {
	 // Frames come from GameCanvas.imgTree, which must hold at least three of them because animate
	 // feeds setFrame the indices 0 to 2.
	 spriteTree=new Sprite(GameCanvas.imgTree,width,height);
 }



 public void setCoordinates()
 {

  X = new int[GameCanvas.nooftree];
  Y = new int[GameCanvas.nooftree];
  
  ExactRandom_forX(X);
  ExactRandom_forY(Y);

  
  
  dx = 4;
  dy = 2;
  // Entry 0 starts one screen width left of the view, so it stays hidden until accelerate_1
  // respawns it.
  X[0] = -screenW;

 
 }

 public void drawTree(Graphics g) {
	 
		 
	     
		 // Only entry 0 is painted, using the frame animate last chose.
		 spriteTree .setFrame(frameNo);
		 spriteTree .setPosition(X[0],Y[0]);
		 spriteTree.paint(g);
		
	 
	

		

}
 public void startTimer() {
	 
	
	 if (AnimationTimer == null) {
		      AnimationTimer = new Timer();
		      // The task first runs after 100 ms and then every timeSpeed ms; a second call finds
		      // the timer already set and schedules nothing.
		      AnimationTimer.schedule(new Animationtree(this), 100L, timeSpeed);
		    }
		  }


 
 void accelerate_1() {
	
		// Positions stay frozen unless GameCanvas.boolforright is true.
		if (GameCanvas.boolforright) {
			for (int i = 0; i < GameCanvas.nooftree; i++) {
				X[i] = X[i]-dx ;
				// Off-screen is judged by the road image's width rather than the tree's.
				if( X[i]+GameCanvas.imgRoad.getWidth()<0)
				{
				set(X,Y,i);
				}
			}

		
	
		}

	}
	
	// cycles through the first three frames while the game runs
	void animate()
	{
		if(GameCanvas.beginGame)
		{
	      frameNo++;
	      if(frameNo>2)
	    	  frameNo=0;
		}
	}
	// gives entry i a fresh random position once it has scrolled off screen
	void set(int[] x,int[] y,int i)
	{
		// With a one-element array, the Y filler only ever draws from its first band, just below
		// the vertical middle of the screen.
		int d[]=new int[1];
		ExactRandom_forY(d);
		Y[i]=d[0];
		ExactRandom_forX(d);
		X[i]=d[0];

	}
	
	public void ExactRandom_forY(int[] a)         
	  
	    {
	        int k = screenH/2+GameCanvas.imgGrass.getHeight();
	        int k1=screenH/2-GameCanvas.imgGrass.getHeight();
	        int dest=k;
	        int temp_ =(screenH-(50+GameCanvas.AdsHeightDisplacement+GameCanvas.imgBird.getHeight()));
	        int temp_goes=(k1+GameCanvas.imgRoad.getHeight()*3/4);
	     
	        int i = 0;
	        boolean UnfilledArray = true;
	        boolean Found = false;
	        while (UnfilledArray)
	        {
	            // Each accepted value raises the lower bound to the old upper bound and the upper
	            // bound by temp_. For example, with screen height 320, grass 20, road 40, bird 30
	            // and no ad offset, entry 0 comes from 180..189 and entry 1 from 170..409.
	            int RandomNumber = randam(dest,temp_goes);
			  for (int j = 0; j < a.length; j++)
	            {
	                // A match against any slot, including a zero left in an unfilled one, forces a
	                // retry with unchanged bounds.
	                if (a[j] == RandomNumber)
	                {
	                    Found = true;
	                    break;
	                }
	            }
	            if (Found)
	            {
	                Found = false;
	            }
	            else
	            {
	                a[i] = RandomNumber;
	                i++;
	                dest=temp_goes;
	                temp_goes=temp_goes+temp_;
	            }

	            if (i > a.length - 1)
	            UnfilledArray = false;
	        }
	    }
	      // fills the array with distinct random x positions starting at the right screen edge
	      public void ExactRandom_forX(int[] a)         
		   
		    {
		        
		        int i = 0;
		        boolean UnfilledArray = true;
		        boolean Found = false;
		        while (UnfilledArray)
		        {
		            // This yields screenW up to screenW + screenW/2 - 1, for example 240..359 for
		            // a width of 240, so new trees appear beyond the right edge.
		            int RandomNumber = randam(screenW,screenW/2);

				  for (int j = 0; j < a.length; j++)
		            {
		                if (a[j] == RandomNumber)
		                {
		                    Found = true;
		                    break;
		                }
		            }
		            if (Found)
		            {
		                Found = false;
		            }
		            else
		            {
		                a[i] = RandomNumber;
		                i++;
		      
		            }

		            if (i > a.length - 1)
		            UnfilledArray = false;
		        }
		    }


	  public static int randam(int st, int end) {
			 Random random = new Random();
			 int no = Math.abs(random.nextInt());
			 // The remainder of a non-negative dividend is never negative, so the result is st
			 // plus 0 to |end - st| - 1; the bounds must differ.
			 return st + no % (end - st);
		}



}
