/*
 * Stand-in for the ad library's callback (src.com.moonglabs.adslib), which can't be had:
 * only the members the game calls. The ad service itself is not rebuilt.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

    // element 0: the ad Image, element 1: its click-through URL
    public void adsReceived(Vector vector);

    public void adsReceivedError(int errorCode);
}
