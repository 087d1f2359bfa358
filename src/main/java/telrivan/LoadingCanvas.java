/*
 * Shows a full-screen loading screen: a black background, a "Loading N%" label and a progress bar.
 * showNotify and hideNotify start and stop a timer task that steps the progress. Once count passes
 * MaxCount, the timer is stopped and the app's menu screen is started. The constructor also scales
 * "/res/back.png" into the shared static back image.
 */
package telrivan;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    public static Image back;
    KillEmAll AppMidlet;
    Timer LoadingTimer;
    int screenH = Constants.CANVAS_HEIGHT;
    int screenW = Constants.CANVAS_WIDTH;
    int count = 0;
    int MaxCount = 20;
    Font LoadingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public LoadingCanvas(KillEmAll appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        try {
            // The image is scaled to 20% of the canvas width and 10% of its height. On failure the
            // exception is only printed, and back keeps its earlier value, which is null on first
            // construction.
            back = scaleImage(Image.createImage("/res/back.png"), (int) (0.2 * screenW), (int) (0.1 * screenH));
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    protected void showNotify() {
        startTimer();
    }

    protected void hideNotify() {
        endTimer();
    }

    void startTimer() {
        // The null check stops repeated showNotify calls from stacking timers. endTimer nulls the
        // field so a later show can start a new timer.
        if (LoadingTimer == null) {
            LoadingTimer = new Timer();
            // The first run comes after 100 ms, then one every 100 ms, so 21 steps take about two
            // seconds.
            LoadingTimer.schedule(new LoadingAnimation(this), 100, 100);
        }
    }

    void endTimer() {
        if (LoadingTimer != null) {
            LoadingTimer.cancel();
            LoadingTimer = null;
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, screenW, screenH);
        g.setColor(0xffffff);
        g.setFont(LoadingFont);
        // Integer math, so with count 7 the label reads 7*100/20 = 35%.
        g.drawString("Loading " + count * 100 / MaxCount + "%", screenW / 2, screenH / 2 - LoadingFont.getHeight() - 5, Graphics.TOP | Graphics.HCENTER);
        g.drawRect(screenW / 4, screenH / 2, screenW / 2, 10);
        // Evaluated left to right: on a 240-pixel-wide screen with count 7, 120*7/20 = 42 pixels
        // are filled.
        g.fillRect(screenW / 4, screenH / 2, screenW / 2 * count / MaxCount, 10);
    }

    // Called by LoadingAnimation: one step of progress, then the menu when loading is done
    public void mypaint() {
        count++;
        // The 100% frame, at count 20, is still painted; only the next step, at 21, leaves for the
        // menu.
        if (count > MaxCount) {
            endTimer();
            AppMidlet.StartMenuScreen();
            return;
        }
        repaint();
        // This makes the paint happen before mypaint returns, instead of whenever the system
        // chooses.
        serviceRepaints();
    }

    // Scales src to exactly width x height (nearest pixel), keeping its alpha
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel takes its nearest source pixel by integer division. For
                // example, scaling 100 pixels wide down to 20, target x 3 reads source x 15.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        return Image.createRGBImage(rgb, width, height, true);
    }
}
