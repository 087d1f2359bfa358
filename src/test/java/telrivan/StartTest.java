/*
 * Checks the ad shown at start. startAd resets the launch state, calls startApp and waits for a
 * fresh full screen ad. The tests then exercise its Click, its Skip, a timeout, an ad error and a
 * host pause and resume.
 */
package telrivan;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartTest extends Host {

    // the start ad as startApp shows it, once its ad has come and no other is on the way
    WrapperAd startAd() throws InterruptedException {
        WrapperAd ad = midlet.wrapperAd;
        waitFor("the ad asked for at start", () -> ad.addImg != null);
        Image before = ad.addImg;
        // ScreenNo 0 and a loading count of 0 send startApp down the start ad path again.
        KillEmAll.ScreenNo = 0;
        midlet.lc.count = 0;
        midlet.startApp();
        waitForScreen(ad);
        // The earlier image came from an older request, so only a new one is this call's ad.
        waitFor("the start ad", () -> ad.addImg != before);
        return ad;
    }

    @Test
    public void startAdShowsAdWhoseClickOpensItsUrl() throws Exception {
        WrapperAd ad = startAd();
        ad.commandAction(ad.Click, ad);
        waitForUrl(ad.addURL);
        assertSame(ad, current());
    }

    @Test
    public void skipGoesToLoadingScreenThenMenu() throws Exception {
        WrapperAd ad = startAd();
        ad.commandAction(ad.Skip, ad);
        waitForScreen(midlet.lc);
        waitForScreen(midlet.MC);
        assertEquals(1, KillEmAll.ScreenNo);
    }

    @Test
    public void noAdIn30TicksOrAnAdErrorGoesToLoadingScreen() throws Exception {
        WrapperAd ad = midlet.wrapperAd;
        midlet.lc.count = 0;
        ad.isOnStart = true;
        // One tick short of 30, so the next tick gives up on the ad.
        ad.count = 29;
        ad.startTimer();
        Display.getDisplay(midlet).setCurrent(ad);
        waitForScreen(midlet.lc);

        startAd().adsReceivedError(0);
        waitForScreen(midlet.lc);
    }

    @Test
    public void hostPauseAndResumeShowTheStartAdAgainWithOneClickAndOneSkip() throws Exception {
        WrapperAd ad = startAd();
        Image first = ad.addImg;
        host().pauseApp();
        host().startApp();
        waitFor("the start ad again", () -> ad.addImg != first);
        // getCommands is not public, so the commands are counted by reflection: a resume must not
        // add a second Click or Skip.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        assertEquals(2, ((Vector) commands.invoke(ad)).size());
    }
}
