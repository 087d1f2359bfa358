/*
 * Timer task that repaints the loading canvas on every scheduled tick.
 */
package telrivan;

import java.util.TimerTask;

class LoadingAnimation extends TimerTask {
	LoadingCanvas lc;

	public LoadingAnimation(LoadingCanvas lc) {
		this.lc = lc;
	}

	public void run() {
		lc.mypaint();
	}
}
