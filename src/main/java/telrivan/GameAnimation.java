/*
 * Timer task that drives the game's per-tick housekeeping: it advances every sprite's frame and
 * uses tick counters to clear temporary flags after a fixed number of ticks. It then repaints. The
 * flags are shared with GameCanvas, partly as static fields. So the order of checks within one run
 * decides what the canvas sees at the following mypaint call.
 */
package telrivan;

import java.util.TimerTask;

class GameAnimation extends TimerTask 
{
	 GameCanvas gc;
	 public GameAnimation(GameCanvas GC )
	 {
		 this.gc = GC;
	 }
	 int count=0;
	 int count1=0;
	 int count2=0;
	 int count3=0;
	 int count4=0;
     int count5=0;
	 int count6=0;
	 int count7=0;
    
	 public void run() 
	 {
		   gc.sprite.nextFrame();
			 gc.sprite1.nextFrame();
      
       gc.sprite2.nextFrame();
       gc.sprite3.nextFrame();
       gc.spriteReplaced.nextFrame();
    
       gc.spriteReplaced1.nextFrame();
       gc.spriteReplaced2.nextFrame();
       gc.spriteReplaced3.nextFrame();
      
       // boolforright is allowed only while the game has begun and no ready, level-change or
       // life-lost phase is active.
       GameCanvas.boolforlife = false;
       
       if(gc.collide) count6++;
       if(GameCanvas.beginGame && !gc.boolready && !GameCanvas.goNextLevelBool && !GameCanvas.boollifelost )
       {
       	GameCanvas.boolforright = true;
       }
       else
       	 GameCanvas.boolforright = false;
      
       // Three consecutive ticks with collide set turn the collision into a lost life.
       if(count6 == 3)
       {
       	gc.collide = false;
       	
       		GameCanvas.boollifelost = true;
       		
       	count6=0;
       }
      
       if(gc.boolready)count4++;
       // The ready phase lasts 15 ticks.
       if(count4==15) 
       {
      		gc.boolready = false;
      		count4 = 0;
       }
      
       if(GameCanvas.goNextLevelBool)count2++;
       if(count2 == 20)
       {
      		GameCanvas.goNextLevelBool = false;
      		
      		count2=0;
       }
      
       if(GameCanvas.boollifelost) 
       {
       	GameCanvas.boolforright=false;
       	count3++;
       }
       // After 10 ticks of the life-lost phase the flag is cleared and loseLife is called once.
       if(count3==10)
       {
      			GameCanvas.boollifelost = false;
      		
      			count3=0;
      			gc.loseLife();
      			
       }
       count5++;
       // count5 runs on every tick, so scorecount is zeroed every 15 ticks whatever happened.
       if(count5 == 15 ) 
       {
    	   gc.scorecount = 0;
    	
      		 count5 = 0 ;
       }
       GameCanvas.collisionBool = false;
      
       gc.spritecoinscore.nextFrame();
       gc.spriteEnemyScreenScore.nextFrame();
       gc.spriteLife.nextFrame();
      	
       gc.collisionwithEnemy = false;
       GameCanvas.boolforscore = false;
       
       if(GameCanvas.collisionBoolCoin)count++;
       // Uses greater-than, so the coin flag is cleared on the 16th tick after it was raised.
       if(count >15) 
       	{
       	 GameCanvas.collisionBoolCoin = false;
       	 
       	 count =0;
       	}
      
       // beginGame always ends as the inverse of addclick.
       if(gc.addclick)
       {
    	   GameCanvas.beginGame = false; 
       }
       if(!gc.addclick)
       {
    	   GameCanvas.beginGame = true;
       }
      
       count7++;
        if(count7==10)
      {
      	gc.scoreenemy = 0;
      	
      		count7 = 0;
      }
      gc.mypaint();
  }  
}
