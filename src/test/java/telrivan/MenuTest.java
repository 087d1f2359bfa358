/*
 * Drives the menu canvas and its help, disclaimer and about pages with keys and touches on a
 * headless host, checking the static Currentscreen and selectedMenu after each step. Banner and
 * link choices are checked through the URL the host is asked to open, and ads arrive about a
 * second after a request on another thread, so they are awaited. Text wrapping, help scrolling,
 * the text writer's anchors and LoadingCanvas.scaleImage are also called directly.
 */
package telrivan;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

// The menu and its screens; no game is started in this JVM
public class MenuTest extends Host {

    MenuCanvas menu;

    @Before
    public void showMenu() throws Exception {
        midlet.StartMenuScreen();
        menu = midlet.MC;
        // Currentscreen is static and outlives a test, so the menu page is restored before each
        // one.
        MenuCanvas.Currentscreen = MenuCanvas.MScreen;
        waitForScreen(menu);
    }

    @Test
    public void upAndDownWrapThroughItemsAndBothBanners() {
        menu.selectedMenu = 1;
        // Items form a ring from 0 to 6 with the banners at both ends: UP from 1 gives 0, UP again
        // wraps to 6, DOWN wraps back to 0.
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(0, menu.selectedMenu);
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(6, menu.selectedMenu);
        menu.keyPressed(Constants.DOWN_KEY);
        assertEquals(0, menu.selectedMenu);
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.DOWN_KEY);
        assertEquals(2, menu.selectedMenu);
    }

    @Test
    public void enterOpensItemAndClickPicksItemUnderIt() {
        menu.selectedMenu = 3;
        menu.keyPressed(Constants.OK_KEY);
        assertEquals(MenuCanvas.HScreen, MenuCanvas.Currentscreen);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);

        // A touch at height 250 lands on item 4, which opens the about page at once.
        menu.pointerPressed(120, 250);
        assertEquals(4, menu.selectedMenu);
        assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void bannersOpenTheirAdUrlAndRefreshEvery25Ticks() throws Exception {
        menu.selectedMenu = 6;
        menu.keyPressed(Constants.OK_KEY);
        waitForUrl(MenuCanvas.addURL);

        // addImg holds tempImg until the first banner comes in.
        waitFor("the first banner", () -> MenuCanvas.addImg != menu.tempImg);
        Image banner = MenuCanvas.addImg;
        Animation ticks = new Animation(menu);
        // After 25 animation ticks a new banner is asked for, and it arrives 50 pixels high.
        for (int i = 0; i < 25; i++) {
            ticks.run();
        }
        waitFor("a new banner", () -> MenuCanvas.addImg != banner);
        assertEquals(50, MenuCanvas.addImg.getHeight());
    }

    @Test
    public void disclaimerIsWrappedToTheScreenAndBackReturnsToMenu() throws Exception {
        menu.selectedMenu = 2;
        menu.keyPressed(Constants.OK_KEY);
        assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);
        menu.paint(screen());
        // addURL1 is changed so that the top touch is shown to open addURL and not addURL1.
        MenuCanvas.addURL1 = "http://www.bottom.example/";
        menu.pointerPressed(120, 20);
        menu.pointerReleased(120, 20);
        waitForUrl(MenuCanvas.addURL);
        menu.pointerReleased(230, 395);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);

        DisclamerScreen page = new DisclamerScreen(menu);
        String[] rows = DisclamerScreen.getTextRows(page.DisclaimerText, page.DisclaimerFont, 240);
        assertTrue(rows.length > 1);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            // Each row fits in 240 pixels, and the rows joined with single spaces give back the
            // text, so wrapping splits only at spaces and loses nothing.
            assertTrue(rows[i], page.DisclaimerFont.stringWidth(rows[i]) <= 240);
            text.append(i > 0 ? " " : "").append(rows[i]);
        }
        assertEquals(page.DisclaimerText, text.toString());
    }

    @Test
    public void helpRowsEndAtExclamationMarkAndLongTextScrolls() {
        Font font = Font.getDefaultFont();
        // A width of 1000 prevents wrapping, so only the exclamation marks end rows, and the marks
        // and their spaces are dropped.
        assertArrayEquals(new String[] {"Help", "Disclaimer", "About"},
                DisclamerScreen.getTextRows("Help ! Disclaimer ! About", font, 1000));

        HelpScreen help = new HelpScreen(menu);
        help.draw(screen());
        // Short help needs no scroll; after 40 added rows two draws reach 10, and later draws
        // bring it back to 0 within 1000.
        assertEquals(0, help.ReduceHieghtBy);
        for (int i = 0; i < 40; i++) {
            help.HelpText += "More help ! ";
        }
        help.draw(screen());
        help.draw(screen());
        assertEquals(10, help.ReduceHieghtBy);
        for (int i = 0; i < 1000 && help.ReduceHieghtBy > 0; i++) {
            help.draw(screen());
        }
        assertEquals(0, help.ReduceHieghtBy);
    }

    @Test
    public void textWriterDrawsBottomAndCentreAnchoredTextAboveThePoint() {
        menu.textWrite.paint(screen(), "A", 100, 100, TextWriter.LEFT, TextWriter.BOTTOM);
        // Y is the top of the text: one cell height above the point for BOTTOM, half of one for
        // VCENTER.
        assertEquals(100 - TextWriter.CELLH, menu.textWrite.Y);
        menu.textWrite.paint(screen(), "A", 100, 100, TextWriter.LEFT, TextWriter.VCENTER);
        assertEquals(100 - TextWriter.CELLH / 2, menu.textWrite.Y);
    }

    @Test
    public void aboutMovesBetweenAdsAndPrivacyLinkAndOpensIt() throws Exception {
        menu.selectedMenu = 4;
        menu.keyPressed(Constants.OK_KEY);
        menu.paint(screen());
        // The touch at 340 selects the privacy link, so OK opens HyperLink; two UPs reach the top
        // ad, and two DOWNs return to the link.
        menu.pointerPressed(120, 340);
        menu.keyPressed(Constants.OK_KEY);
        waitForUrl(Constants.HyperLink);
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.OK_KEY);
        waitForUrl(MenuCanvas.addURL1);
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.OK_KEY);
        waitForUrl(Constants.HyperLink);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void hostPauseAndResumeBeforeAnyGame() throws Exception {
        host().pauseApp();
        host().startApp();
        waitForScreen(menu);
    }

    @Test
    public void scaleImageGivesExactSizeAndKeepsAlpha() {
        // Top left is fully transparent and bottom right half transparent red; scaling 2 x 2 to 5
        // x 3 must carry each corner unchanged, alpha included.
        int[] rgb = {0x00000000, 0xff00ff00, 0xff0000ff, 0x80ff0000};
        Image scaled = LoadingCanvas.scaleImage(Image.createRGBImage(rgb, 2, 2, true), 5, 3);
        assertEquals(5, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        int[] corners = new int[1];
        scaled.getRGB(corners, 0, 1, 0, 0, 1, 1);
        assertEquals(0, corners[0] >>> 24);
        scaled.getRGB(corners, 0, 1, 4, 2, 1, 1);
        assertEquals(0x80ff0000, corners[0]);
    }
}
