/*
 * Help screen inside the menu canvas: wraps a fixed help text and draws it in a clipped area
 * between the top and bottom ad bands. The text scrolls upward by 5 pixels on each draw while it
 * overflows. Key and pointer input either open an ad URL or return to the menu screen. A static
 * word-wrapping helper splits text into rows at spaces and forces a break where a "!" follows a
 * space.
 */
package telrivan;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class HelpScreen 
{
	public MenuCanvas MC;
	int screenH=Constants.CANVAS_HEIGHT;
	int screenW;
	int Helpy;
	int Helpj;
	int ReduceHieghtBy=0;
	/**
	 * Each " !" in this text marks a forced line break for the row splitter.
	 */
	String HelpText="How to use application : !" +
					"1. Launch application by clicking the app ico n. !" +
					" 2. Select Start Game to begin. !" +
					" 3. Press Up and Down Key to move! "; 
	
	String[] Helparray;
	Font HelpFont=Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		
	public HelpScreen(MenuCanvas MC)
	{
		this.MC=MC;
		screenW=Constants.CANVAS_WIDTH;
	}
	void draw(Graphics g)
	{
			Helparray=DisclamerScreen.getTextRows(HelpText, HelpFont, screenW);
			Helpy=55;
			Helpj=0;
			g.setFont(HelpFont);
			g.setColor(255,255,255);
			// The clip spans from the top ad band down to the same distance from the bottom, and
			// that gap shrinks as AdsHeightDisplacement grows.
			g.setClip(0,55-MC.AdsHeightDisplacement,screenW,screenH-2*(55-MC.AdsHeightDisplacement));
			while (Helpj < Helparray.length) {
               g.drawString(Helparray[Helpj], 2, Helpy-ReduceHieghtBy, 0);
				Helpy = Helpy + HelpFont.getHeight();
				
				Helpj++;
            }
			// Helpy is now the baseline just past the last row. While that passes the bottom band,
			// the scroll offset grows by 5 per draw, and it wraps back to 0 once the text has
			// scrolled above the top band.
			if(Helpy>screenH-50+MC.AdsHeightDisplacement)
				{
					ReduceHieghtBy=ReduceHieghtBy+5;
					if(((Helpy-ReduceHieghtBy))<(55-MC.AdsHeightDisplacement))
						{
						ReduceHieghtBy=0;
						}
				}
			// The clip is reset so the ad separators and back image can draw anywhere.
			g.setClip(0,0,screenW,screenH);
			
              drawAdd(g);
            drawBack(g);   
	}
	
	
	 
	private void drawAdd(Graphics g) {
		try
		{
		// A 2-pixel line marks the lower edge of the top ad band, and a second one the upper edge
		// of the bottom band. Each appears only if its ad image is loaded.
		if(MC.addImg!=null){
			g.setColor(246, 234, 46);
			g.fillRect(0, 50-MC.AdsHeightDisplacement, screenW, 2);
			}
			if(MC.addImg1!=null){
				g.setColor(0, 0, 0);
				g.fillRect(0, screenH-50+MC.AdsHeightDisplacement-2, screenW, 2);
				}
		}
		catch(Exception e)
		{
			
		}
	}
	void drawBack(Graphics g){

	    g.drawImage(LoadingCanvas.back,  screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

	}
	void loadImage()
	{
	}
	
	protected void keyPressed(int keyCode){
		switch (keyCode) {
		 case Constants.RIGHT_SOFT_KEY:
				// SKR right
				HandleRight();
				
	            break;
	        // Soft left key
	        case Constants.LEFT_SOFT_KEY:
				//SKL LEFT
				HandleLeft();
	        	  break;
	        case Constants.OK_KEY:
	            HandelOKKey();
	              break;
	        case Constants.DOWN_KEY:
				// Down
				HandleDown();
				break;
	        case Constants.UP_KEY:
				// up
				HandleUp();
				break;
	        default:
	        	break;
		}
	}
	private void HandleUp() {
		}
	
	private void HandleDown() {
	}
	private void HandelOKKey()
	{
		try{
		// OK opens the second ad URL through the MIDlet; platform errors are only logged.
		MC.AppMidlet.platformRequest(MC.addURL1);
		}catch(Exception ee){
			System.out.println("Add");
		}
	}	
	private void HandleLeft()
	{
		
			
		
	}
private void HandleRight()
{
	MC.Currentscreen=MC.MScreen;
}
void calculateSelectionitem(int x, int y){ // logs which ad area was touched, using the touch y coordinate.
	if(y < 50 ){
		System.out.println("Top ADS");
				return;	
	}
	else  if(y >= screenH-50 ){
		System.out.println("Bottum ADS");
    return;
	}
	}
protected void pointerPressed(int x, int y) 
	{
		calculateSelectionitem(x, y);
	}
protected void pointerReleased(int x, int y) 
{
	// Either rectangle covers the bottom 50-pixel band outside the back image's corner. A release
	// there acts like OK.
	if((( x > 0 && x < screenW && y > (screenH-50) && y < (screenH-LoadingCanvas.back.getHeight()) )) || (  x > 0 && x < screenW-LoadingCanvas.back.getWidth() && y > (screenH-50) && y < screenH  )){
		keyPressed(Constants.OK_KEY);
		}
	else if((( x > 0 && x < screenW && y > 0 && y < 50 ))){
		MC.openTopURl();
		}
	else if( x > screenW - LoadingCanvas.back.getWidth() && y >(screenH -LoadingCanvas.back.getHeight())){
		MC.Currentscreen=MC.MScreen;
	}

}
protected void pointerDragged(int x, int y) 
{
	
}
//Find rows needed to display the given text.
public static String[] getTextRows( String text, Font font, int width ) {
	// Non-trimming version: a "!" after a space forces the following text onto a new row.
	String spaceChar = " ";
	String ispaceChar = "";
	String temp = "!";
    Vector rowsVector = new Vector();
    StringBuffer currentRowText = new StringBuffer();
    int prevIndex = 0;
    int currIndex = text.indexOf( spaceChar );
    // With no space at all, the whole text is one token.
    if ( currIndex == -1 ) {
        // the whole string is considered as a single token
        currIndex = text.length();
    }
    int rowWidth = 0;
    int tokenWidth = 0;
    int whitespaceWidth = font.stringWidth( spaceChar );
    String currentToken = null;
    while ( currIndex != -1 ) {
        // new tokens found:
        currentToken = text.substring( prevIndex, currIndex );
        if(currIndex < text.length()-3){
    	  ispaceChar = text.substring(currIndex+1, currIndex+2);}
        ispaceChar.trim();
        tokenWidth = font.stringWidth( currentToken );
        rowWidth += tokenWidth;
        if ( currentRowText.length() > 0 ) {
            // there is something on the current row,
            // append a space:
            rowWidth += whitespaceWidth;
        }
        
        // A row is closed when adding the token would overflow a non-empty row or when a "!"
        // follows. For "!" the token stays on the closing row; for overflow it starts the next
        // row.
        if ( (currentRowText.length() > 0 && rowWidth > width) || (temp.equalsIgnoreCase(ispaceChar))) {
            // this token does not fit on the current row,
            // create a new row and store the current one:
            if (temp.equalsIgnoreCase(ispaceChar)){
            	currentRowText.append(currentToken);
          }
          rowsVector.addElement( currentRowText.toString() );
          currentRowText.setLength( 0 );
          // append the token to the next row:
          if (!temp.equalsIgnoreCase(ispaceChar)){
          currentRowText.append( currentToken );}
          rowWidth = tokenWidth;
        } else {
            // the current token fits to the current row:
            if ( currentRowText.length() > 0 ) {
                currentRowText.append( spaceChar );
            }
            currentRowText.append( currentToken );
        }
        if (currIndex == text.length()) {
            //  this was the last token to check:
            break;
        }

        // After a "!" break, the scan skips both the space and the "!".
        if (temp.equalsIgnoreCase(ispaceChar)){
        prevIndex = currIndex+2;}
        else {
        	prevIndex = currIndex+1;
        }
        // Example: "Hi !there" gives token "Hi" and sees "!", so row "Hi" is stored. The scan
        // resumes at "there", and with no further space it takes the rest of the text as the last
        // token. The result is ["Hi", "there"].
        currIndex = text.indexOf( spaceChar, prevIndex);
        if (currIndex == -1) {
            currIndex = text.length();
        }
    }
    if ( currentRowText.length() > 0 ) {
        rowsVector.addElement( currentRowText.toString() );
    }

    String[] rowsArray = new String[ rowsVector.size() ];
    rowsVector.copyInto( rowsArray );
    return rowsArray;
} 
}
