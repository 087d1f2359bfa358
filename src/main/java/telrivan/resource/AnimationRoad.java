/*
 * Timer task that, on each tick, calls accelerate_1 on its Road owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationRoad extends TimerTask {
	Road owner;

	public AnimationRoad(Road owner) {
		this.owner = owner;
	}

	public void run() {
		owner.accelerate_1();
	}
}
