/*
 * Shows a fixed disclaimer wrapped to the screen width, with yellow bars beside any loaded ad
 * images and the back image in the corner. draw rewraps the text with getTextRows on every frame
 * and stacks the rows one font height apart from y 55, shifted up by AdsHeightDisplacement.
 * Nothing is selectable: the OK key and a tap on the bottom ad band open MC.addURL1, a tap on the
 * top band calls MC.openTopURl, and the right soft key or the back image sets MC.Currentscreen to
 * MC.MScreen.
 */
package telrivan;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {

    public MenuCanvas MC;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    String DisclaimerText = "This app is for fun and entertainment. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
    String[] Disclaimerarray;
    Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    int Disclaimery, Disclaimerj;

    public DisclamerScreen(MenuCanvas MC) {
        this.MC = MC;
    }

    void draw(Graphics g) {

        g.setColor(255, 255, 255);
        Disclaimerarray = getTextRows(DisclaimerText, DisclaimerFont, screenW);
        // Disclaimery and Disclaimerj are fields, so they are reset here at the start of every
        // frame.
        Disclaimery = 55-MC.AdsHeightDisplacement;

        Disclaimerj = 0;
        g.setFont(DisclaimerFont);
        for (; Disclaimerj < Disclaimerarray.length; Disclaimerj++) {
            g.drawString(Disclaimerarray[Disclaimerj], 2, Disclaimery, Graphics.LEFT | Graphics.TOP);
            Disclaimery = Disclaimery + DisclaimerFont.getHeight();
        }
        drawAdd(g);
        drawBack(g);
    }
	/**
	 * Both bars are drawn whenever their images exist, since this screen has no selection to mark.
	 */
	private void drawAdd(Graphics g){
		try{
			if(MC.addImg!=null){
					g.setColor(246, 234, 46);
					g.fillRect(0,50-MC.AdsHeightDisplacement,screenW,2);
				}
				
				if(MC.addImg1!=null){
					g.setColor(246, 234, 46);
					g.fillRect(0,screenH-50-2+MC.AdsHeightDisplacement,screenW,2);
				}
			
		}catch(Exception e){
		}
	}

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
                screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void loadImage() {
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
                MC.AppMidlet.platformRequest(MC.addURL1);
            } catch (Exception ee) {
	    					System.out.println("Add");
            }
     }

    private void HandleLeft() {
    }

    private void HandleRight() {
		
        MC.Currentscreen = MC.MScreen;
    }
	
	/**
	 * Only logs which ad band was touched and changes no state, so the release alone decides the
	 * action.
	 */
	void calculateSelectionitem(int x, int y) {
        if (y < 50) {
            System.out.println("Top ADS");
        } else if (y >= screenH - 50) {
            System.out.println("Bottum ADS");
		} 
    }

    protected void pointerPressed(int x, int y) {
        calculateSelectionitem(x, y);
    }

    protected void pointerReleased(int x, int y) {
	
		// The bottom 50-pixel band minus the back image's corner triggers OK and so the bottom ad
		// address.
		if (x > 0 && x < screenW && y > (screenH - 50) && y < (screenH - LoadingCanvas.back.getHeight()) || (x > 0 && x < screenW - LoadingCanvas.back.getWidth() && y > screenH - 50 && y <screenH)) {
            keyPressed(Constants.OK_KEY);
		} 
		else if (x > 0 && x < screenW && y > 0 && y < 50) {
             MC.openTopURl();

        }
        else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            MC.Currentscreen = MC.MScreen;
        }
    }

    protected void pointerDragged(int x, int y) {
    }

	// Splits text into rows fitting the given width; a word followed by " !" ends its row
	public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String nextChar = "";
        String breakMark = "!";
        Vector rows = new Vector();
        StringBuffer currentText = new StringBuffer();
        // prevInt and currentInt bound the current word; when no space remains currentInt becomes
        // the text length so the last word is still read. Empty text yields one empty token,
        // nothing is appended, and the result is an empty array.
        int prevInt = 0,
                currentInt = text.indexOf(spaceChar);
        if (currentInt == -1) {
            currentInt = text.length();
        }
        int rowWidth = 0,
                tokenWidth = 0;
        int spaceWidth = font.stringWidth(" ");
        String token = null;
        while (currentInt != -1) {
            token = text.substring(prevInt, currentInt);
            if (currentInt < text.length() - 3) {
                // The character after the space that ends this token; a "!" there marks a forced
                // row end.
                nextChar = text.substring(currentInt + 1, currentInt + 2);
            }
            nextChar.trim();
            tokenWidth = font.stringWidth(token);
            // rowWidth counts the words in the row plus one space before each word after the
            // first. Example with width 50, words 20 wide and a 5-pixel space: "aa bb" reaches 45,
            // adding "cc" makes 70, so "aa bb" becomes a row and "cc" starts the next with
            // rowWidth 20.
            rowWidth = rowWidth + tokenWidth;
            if (currentText.length() > 0) {
                rowWidth += spaceWidth;
            }
            // The width test needs a non-empty row, so a word wider than the limit still fills a
            // row of its own instead of producing an empty one.
            if ((currentText.length() > 0 && rowWidth > width) || (breakMark.equalsIgnoreCase(nextChar))) {
                // With a break mark the word closes the current row; otherwise it is carried over
                // to start the new row.
                if (breakMark.equalsIgnoreCase(nextChar)) {
                    currentText.append(token);
                }
                rows.addElement(currentText.toString());
                currentText.setLength(0);
                if (!breakMark.equalsIgnoreCase(nextChar)) {
                    currentText.append(token);
                }
                rowWidth = tokenWidth;
            } else {
                if (currentText.length() > 0) {
                    currentText.append(spaceChar);
                }
                currentText.append(token);
            }
            if (currentInt == text.length()) {
                break;
            }
            if (breakMark.equalsIgnoreCase(nextChar)) {
                // Skips past the space and the "!" so the mark itself is not printed.
                prevInt = currentInt + 2;
            } else {
                prevInt = currentInt + 1;
            }
            currentInt = text.indexOf(spaceChar, prevInt);
            if (currentInt == -1) {
                currentInt = text.length();
            }
        }
        // Flushes the last row, which the loop leaves pending when it breaks at the end of the
        // text.
        if (currentText.length() > 0) {
            rows.addElement(currentText.toString());
        }
        String rowsArray[] = new String[rows.size()];
        rows.copyInto(rowsArray);
        return rowsArray;
    }

	  
}
