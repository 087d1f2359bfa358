/*
 * Stand-in for MicroEmulator 2.0.4's own javax.microedition.lcdui.game.Sprite, which comes
 * after it on the classpath. The emulator's collidesWith(Sprite, true) takes a frame's column
 * as frame % rows, so on a one-row strip of several frames (every sprite of the game) it reads
 * outside the image and throws IllegalArgumentException. This one holds only the members the
 * game calls, on the emulator's Layer for position, size and visibility.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private Image img;
    private int cols;
    private int frame;
    private int[] sequence;

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        img = image;
        cols = image.getWidth() / frameWidth;
        sequence = new int[cols * (image.getHeight() / frameHeight)];
        for (int i = 0; i < sequence.length; i++) {
            sequence[i] = i;
        }
    }

    public void setFrameSequence(int[] sequence) {
        this.sequence = sequence;
        frame = 0;
    }

    public void setFrame(int sequenceIndex) {
        frame = sequenceIndex;
    }

    public void nextFrame() {
        frame = (frame + 1) % sequence.length;
    }

    // no reference pixel is defined, so it stays at the top left corner
    public void setRefPixelPosition(int x, int y) {
        setPosition(x, y);
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            int f = sequence[frame];
            g.drawRegion(img, (f % cols) * getWidth(), (f / cols) * getHeight(), getWidth(), getHeight(),
                    0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // true when the two current frames overlap; pixelLevel: only where both have an opaque pixel
    public final boolean collidesWith(Sprite s, boolean pixelLevel) {
        if (!isVisible() || !s.isVisible()) {
            return false;
        }
        int x = getX(), y = getY(), sx = s.getX(), sy = s.getY();
        int left = Math.max(x, sx);
        int top = Math.max(y, sy);
        int right = Math.min(x + getWidth(), sx + s.getWidth());
        int bottom = Math.min(y + getHeight(), sy + s.getHeight());
        if (left >= right || top >= bottom) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = frameRGB(left - x, top - y, right - left, bottom - top);
        int[] other = s.frameRGB(left - sx, top - sy, right - left, bottom - top);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (other[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    // the pixels of the area x, y, w, h of the current frame
    private int[] frameRGB(int x, int y, int w, int h) {
        int f = sequence[frame];
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, (f % cols) * getWidth() + x, (f / cols) * getHeight() + y, w, h);
        return rgb;
    }
}
