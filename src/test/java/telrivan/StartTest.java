package telrivan;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartTest extends Host {

    WrapperAd startAd() throws InterruptedException {
        KillEmAll.ScreenNo = 0;
        midlet.lc.count = 0;
        midlet.startApp();
        waitForScreen(midlet.wrapperAd);
        return midlet.wrapperAd;
    }

    @Test
    public void startAdShowsAdWhoseClickOpensItsUrl() throws Exception {
        WrapperAd ad = startAd();
        waitFor("the start ad", () -> ad.addImg != null && ad.Skip != null);
        ad.commandAction(ad.Click, ad);
        waitForUrl(ad.addURL);
        assertSame(ad, current());
    }

    @Test
    public void skipGoesToLoadingScreenThenMenu() throws Exception {
        WrapperAd ad = startAd();
        waitFor("the start ad", () -> ad.Skip != null);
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
        ad.count = 29;
        ad.startTimer();
        Display.getDisplay(midlet).setCurrent(ad);
        waitForScreen(midlet.lc);

        startAd().adsReceivedError(0);
        waitForScreen(midlet.lc);
    }
}
