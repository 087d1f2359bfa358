/*
 * Stand-in for the ad library's request (src.com.moonglabs.adslib), which can't be had:
 * no ad service is asked. On a thread of its own it makes a blank ad image, full screen
 * when fullScreen is "true" (start and exit ad), a 50 pixel banner otherwise, and hands it
 * with a click-through URL to the AddsResponce, a second later, as a fetch over the network would.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAddsData {

    int width, height;
    AddsResponce responce;
    boolean isFullScreen;

    public GetAddsData(MIDlet aMidlet, String appId, int width, int height, AddsResponce responce, String store, String fullScreen) {
        this.width = width;
        this.height = height;
        this.responce = responce;
        isFullScreen = "true".equals(fullScreen);
    }

    public void getAdsBannerInThread() {
        new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                Vector vector = new Vector();
                vector.addElement(Image.createImage(width, isFullScreen ? height : 50));
                vector.addElement("http://www.adhost.example/");
                responce.adsReceived(vector);
            }
        }).start();
    }
}
