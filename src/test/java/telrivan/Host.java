package telrivan;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import static org.junit.Assert.fail;

// Starts the MIDlet in MicroEmulator's Headless host, once a JVM (one JVM a test class)
public abstract class Host {

    static KillEmAll midlet;
    /**
     * Vector's methods are synchronized; the listener adds and the waits remove.
     */
    static final Vector messages = new Vector();

    @BeforeClass
    public static void startHost() {
        // midlet is static, so a second class in the same JVM reuses the running MIDlet.
        if (midlet != null) {
            return;
        }
        // The listener goes in before the host starts, so no message from startup is missed.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.addElement(text);
            }
        });
        // The system class loader makes the cast below and the static fields the tests read refer
        // to the running MIDlet's own classes.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "400", "telrivan.KillEmAll"});
        midlet = (KillEmAll) MIDletBridge.getCurrentMIDlet();
    }

    static MIDletAccess host() {
        return MIDletBridge.getMIDletAccess(midlet);
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    // a 240 x 400 screen for a canvas to paint on
    static Graphics screen() {
        return Image.createImage(Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT).getGraphics();
    }

    interface Condition {
        boolean holds();
    }

    /**
     * Polls every 100 ms at most 100 times, about 10 s. A condition that already holds returns
     * without sleeping.
     */
    static void waitFor(String what, Condition condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.holds()) {
                return;
            }
            Thread.sleep(100);
        }
        fail("waited 10 s for " + what);
    }

    // the host shows a new screen on its own thread
    static void waitForScreen(Displayable screen) throws InterruptedException {
        waitFor(screen.getClass().getName(), () -> current() == screen);
    }

    // the URL the host was asked to open: platformRequest's Info message
    static void waitForUrl(String url) throws InterruptedException {
        // removeElement both checks and consumes the message, so an earlier request for the same
        // URL cannot satisfy a later wait.
        waitFor("a request to open " + url, () -> messages.removeElement("MIDlet requests that the device handle the following URL: " + url));
    }
}
