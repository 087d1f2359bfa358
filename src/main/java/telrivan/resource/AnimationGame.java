/*
 * Timer task that, per tick, steps the owner's frame counters, picks frame n by facing direction,
 * clears hideImageBool after 30 ticks, then calls accelerate.
 */
package telrivan.resource;

import telrivan.GameCanvas;

import java.util.TimerTask;

class AnimationGame extends TimerTask {

	GameObjects owner;
	int count = 0;

	public AnimationGame(GameObjects owner) {
		this.owner = owner;
	}

	public void run() {

		owner.m = owner.m + 1;
		if (owner.m > 3) {
			owner.m = 0;
		}

		owner.frameno++;
		owner.frameno1++;
		// frameno cycles 0–7 and frameno1 cycles 8–14; for example, frameno1 at 14 increments to
		// 15 and wraps to 8.
		if (owner.frameno > 7) {
			owner.frameno = 0;
		}
		if (owner.frameno1 > 14) {
			owner.frameno1 = 8;
		}

		if (GameCanvas.boolforright) {
			owner.n = owner.frameno1;
		}

		else {

			owner.n = owner.frameno;

		}

		if (owner.hideImageBool)
			count++;
		if (count == 30) {

			owner.hideImageBool = false;

			count = 0;
		}

		owner.accelerate();
	}
}
