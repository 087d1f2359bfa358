/*
 * Timer task that, on each tick, calls accelerate_1 on its Grass owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationGrass extends TimerTask {
	Grass owner;

	public AnimationGrass(Grass owner) {
		this.owner = owner;
	}

	public void run() {
		owner.accelerate_1();
	}
}
