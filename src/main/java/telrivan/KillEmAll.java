/*
 * MIDlet entry point that builds the ad wrapper, loading, menu and game canvases once. It then
 * chooses which one to show from the static ScreenNo. The menu and game start methods set ScreenNo
 * to 1 and 3, so a later startApp returns to the same screen.
 */
package telrivan;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class  KillEmAll extends MIDlet
{

	 WrapperAd wrapperAd;
	LoadingCanvas lc;
    MenuCanvas  MC;
    GameCanvas  GC;
    /**
     * Static handle to the running MIDlet instance, set in the constructor.
     */
    public static KillEmAll Jigsaw;
    Display display;
    public static int ScreenNo;
    static  String App_ID="";
    public KillEmAll()
    {  
    	// App_ID is read from the application property "App-ID"; it is null if the property is
    	// absent.
    	App_ID = getAppProperty("App-ID");
    	Jigsaw = this;
    	ScreenNo = 0;
    	wrapperAd = new WrapperAd(this);
    	lc= new LoadingCanvas(this);
    	MC= new MenuCanvas(this);
    	GC= new GameCanvas(this);
    }
    protected void startMainApp() {
    	Display.getDisplay(this).setCurrent(lc);
    }
 
    public void constructorMainApp()
    {
    }

    
    public void startApp()  
    {
    		// ScreenNo 0 is the first launch and shows the ad wrapper. Value 2 resumes the game
    		// canvas without resetting it.
    		if(ScreenNo == 0){
    			wrapperAd.AdsForm(true);
    			Display.getDisplay(this).setCurrent(wrapperAd);
    		}
    		else if(ScreenNo == 1) {
    		     StartMenuScreen();
    		 }
    		else if(ScreenNo == 2) {
    			gameResume();  
	   		}
    		else if(ScreenNo == 3){
    			StartGameScreen();
	    	} 
    }
    void gameResume()
    {
    	Display.getDisplay(this).setCurrent(GC);  
    }
   
    void midpStop()
    { 
        this.destroyApp(false);
        notifyDestroyed();
  	}
  
    protected void pauseApp() {
        // Pausing stops the game timer, and resuming through startApp does not restart it here.
        pauseMainApp();
    }

    protected void pauseMainApp() {
    	GC.endTimer();
    }
    
    void midpMainStop()
    { 
        this.destroyApp(false);
        notifyDestroyed();
  	}
  
    void StartMenuScreen()
    {
    	ScreenNo=1;
    	Display.getDisplay(this).setCurrent(MC);
    }
    
    void StartGameScreen()
    {
    	ScreenNo=3;
    	// The game is reset before it becomes visible, so each start begins from initial values.
    	GC.SetInitials();
    	GC.CurrentScreen=GC.GScreen;
       Display.getDisplay(this).setCurrent(GC);
       
    }
    
    public void destroyApp(boolean unconditional)
    {
    	MC.endTimer();
    }

   
    // Opens the given URL through the platform.
    public void iOpenUrl(String URL)  
    {
    	System.out.println("oepn URL"+URL);
		try {     	platformRequest(URL);
		} catch (Exception e) {
		
		}  	
	}
}
