/*
 * Timer task that, on each tick, advances the bird sprite one frame, then calls accelerate_1 on
 * its owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationBirds extends TimerTask {

	Birds owner;

	public AnimationBirds(Birds owner) {
		this.owner = owner;
	}

	public void run() {

		owner.spriteBird.nextFrame();
		owner.accelerate_1();

	}
}
