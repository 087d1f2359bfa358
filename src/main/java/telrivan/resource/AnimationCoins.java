/*
 * Timer task that, on each tick, advances the coin sprite one frame, then calls accelerate_1 on
 * its owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class AnimationCoins extends TimerTask {

	Coins owner;

	public AnimationCoins(Coins owner) {
		this.owner = owner;
	}

	public void run() {
		owner.spriteCoin.nextFrame();
		owner.accelerate_1();
	}
}
