/*
 * Draws the game-over page over the GameCanvas background: GC.count and GC.points as centred
 * labels, a prompt above the bottom ad, and a yellow bar over that ad. The back image or right
 * soft key calls AppMidlet.StartMenuScreen, the OK key or a tap on the bottom ad band opens
 * MenuCanvas.addURL1, and a tap on the top band calls GC.openTopURl. Ad heights come from the
 * static MenuCanvas images that the Animation task fills with a placeholder when missing.
 */
package telrivan;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DrawResultPage {

     public GameCanvas GC;
	int selectedMenu=1;
	boolean[] isAsdOn={false ,true};
	KillEmAll AppMidlet;
	int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
	private int selectedMenuMinValue;
	private int MaxMenuItem=0;
	private int selectedMenuMaxValue;
	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);  
	 public DrawResultPage(GameCanvas GC,KillEmAll AppMidlet) {
        this.GC = GC;
		this.AppMidlet=AppMidlet;
		
     }
	   	/**
	   	 * With isAsdOn {false, true} and MaxMenuItem 0 this gives a minimum of 1 and a maximum of
	   	 * 1.
	   	 */
	   	void selectedMenuMinMaxValue(){
		if(isAsdOn[0]){selectedMenuMinValue = 0;}else selectedMenuMinValue =1;
		if(isAsdOn[1]) selectedMenuMaxValue = MaxMenuItem+1; else selectedMenuMaxValue =MaxMenuItem;
		}
	
	void drawResultPage(Graphics g)
	{
		g.setFont(ResultFont);
		g.setColor(0,0,0);
		g.drawImage(GC.background,0,0,Graphics.TOP|Graphics.LEFT);
		// Labels step by one font height and end at mid-screen; with a 400-pixel screen and a
		// 12-pixel font they sit at y 164, 176, 188 and 200.
		g.drawString("Your Score is :",screenW/2,(screenH/2)-(3*ResultFont.getHeight()),Graphics.HCENTER|Graphics.TOP);
		g.drawString(""+GC.count,screenW/2,(screenH/2)-(2*ResultFont.getHeight()),Graphics.HCENTER|Graphics.TOP);
		g.drawString("Your Points is :",screenW/2,(screenH/2)-(1*ResultFont.getHeight()),Graphics.HCENTER|Graphics.TOP);
		g.drawString(""+GC.points,screenW/2,screenH/2,Graphics.HCENTER|Graphics.TOP);
		// Placed one font height above the bottom ad, so MenuCanvas.addImg must be set before this
		// runs; this line is outside any try.
		g.drawString("Press Back to Play Again" ,screenW/2, (screenH-MenuCanvas.addImg.getHeight())-(1*ResultFont.getHeight()),Graphics.HCENTER|Graphics.TOP);
		drawAdd(g);
		
	}
	private void drawAdd(Graphics g){
		try{
			if(MenuCanvas.addImg1!=null){	
					g.setColor(246, 234, 46);
					g.fillRect(0,(screenH-MenuCanvas.addImg1.getHeight()-2)+GC.AdsHeightDisplacement,screenW,2);
				}
			
	}catch(Exception e){
}
}


	 protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case Constants.OK_KEY:
				HandelOKKey();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:

                HandleRight();
                break;
        }
    }

    private void HandleUp() {
	
	}

    private void HandleDown() {
        
    }
	private void HandelOKKey() {
		
		

            try {
                GC.AppMidlet.platformRequest(MenuCanvas.addURL1);
            } catch (Exception ee) {
							
            }
		
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
		
        AppMidlet.StartMenuScreen();
    }
	  
	protected void pointerPressed(int x, int y) 
	{
		
	}

	protected void pointerReleased(int x, int y) {
        // The back corner is tested first, so a tap there returns to the menu even though it lies
        // inside the bottom ad band.
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
             AppMidlet.StartMenuScreen();
              
        }
	   else if (x > 0 && x < screenW && y > (screenH - MenuCanvas.addImg.getHeight()) && y < (screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - MenuCanvas.addImg.getHeight() && y <screenH)) {
            keyPressed(Constants.OK_KEY);
        } 
  else if (x > 0 && x < screenW && y > 0 && y < MenuCanvas.addImg.getHeight()) {
            GC.openTopURl();

        }
     }

	protected void pointerDragged(int x, int y) {
		
	 }
	        
  }
