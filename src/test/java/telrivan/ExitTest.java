/*
 * Drives the menu's exit item: choosing item 5 with OK shows the WrapperAd, and firing that ad's
 * exit command once its image and command exist must leave the MIDlet with no emulator context.
 */
package telrivan;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.*;

// its own JVM: it ends the MIDlet
public class ExitTest extends Host {

    @Test
    public void exitShowsExitAdWhoseExitEndsTheMidlet() throws Exception {
        midlet.StartMenuScreen();
        midlet.MC.selectedMenu = 5;
        midlet.MC.keyPressed(Constants.OK_KEY);
        WrapperAd ad = midlet.MC.wrapperAd;
        waitForScreen(ad);
        waitFor("the exit ad", () -> ad.addImg != null && ad.exit != null);
        assertFalse(ad.isOnStart);
        ad.commandAction(ad.exit, ad);
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
