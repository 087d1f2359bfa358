/*
 * Renders text from a bitmap font. The font image is cut into 6×8 cells held by a Sprite, and each
 * character selects the frame at its position in CharLine. setXY turns an anchor point into the
 * top-left start, and paint then steps one cell width per character. The anchor constants belong
 * to this class and are not Graphics values.
 */
package telrivan;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class TextWriter {

    public static final int TOP = 0x01;
    public static final int BOTTOM = 0x02;
    public static final int LEFT = 0x03;
    public static final int RIGHT = 0x04;
    public static final int HCENTER = 0x05;
    public static final int VCENTER = 0x06;
    public static final int CELLH = 8;
    public static final int CELLW = 6;
    public Sprite sprite;
    public static Image Text_Image;
    /**
     * Frame order in the font image must follow this string; a character that is missing gives
     * indexOf -1, which Sprite.setFrame rejects with IndexOutOfBoundsException.
     */
    private String CharLine = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";
    int X;
    int Y;

    public TextWriter() {

        try {

            // A load failure is swallowed, leaving Text_Image null for the Sprite constructor.
            Text_Image = Image.createImage("/res/Text.png");

        } catch (Exception e) {
        }
        sprite = new Sprite(Text_Image, CELLW, CELLH);
    }

    /**
     * With the default reference pixel at the frame's top-left, each character cell starts at (X +
     * i*6, Y).
     */
    public void paint(Graphics g, String text, int Xco, int Yco, int XANCOR, int YANCOR) {
        setXY(text.length(), Xco, Yco, XANCOR, YANCOR);

        for (int i = 0; i < text.length(); i++) {
            int frame = CharLine.indexOf(text.charAt(i));
            sprite.setRefPixelPosition(X + i * CELLW, Y);
            sprite.setFrame(frame);
            sprite.paint(g);
        }
    }

    /**
     * A character that is not found returns CharLine.length() - 1. The loop never compares the
     * last character, but that is also its own index, so the result for it is still right.
     */
    int searchchar(char ch) {
        int i;
        for (i = 0; i < CharLine.length() - 1; i++) {
            if (CharLine.charAt(i) == ch) {
                return i;
            }

        }
        return i;
    }

    /**
     * For "HELLO" with HCENTER at x = 60: X = 60 - 5*6/2 = 45. An unrecognised anchor leaves X or
     * Y at its previous value.
     */
    void setXY(int len, int Xco, int Yco, int XANCOR, int YANCOR) {

        if (YANCOR == TOP) {

            Y = Yco;
        } else if (YANCOR == BOTTOM) {

            Y = Yco - CELLH;
        } else if (YANCOR == VCENTER) {

            Y = Yco - CELLH / 2;
        }
        if (XANCOR == LEFT) {

            X = Xco;
        } else if (XANCOR == RIGHT) {

            X = Xco - len * CELLW;
        } else if (XANCOR == HCENTER) {

            X = Xco - len * CELLW / 2;
        }
    }
}
