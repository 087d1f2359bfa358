/*
 * Timer task that, on each tick, calls accelerate_1 on its Background owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationBackground extends TimerTask {
	Background owner;

	public AnimationBackground(Background owner) {
		this.owner = owner;
	}

	public void run() {
		owner.accelerate_1();
	}
}
