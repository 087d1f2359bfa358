/*
 * Timer task that, on each tick, calls accelerate_1 on its Tree owner.
 */
package telrivan.resource;

import java.util.TimerTask;

class Animationtree extends TimerTask {
	Tree owner;

	public Animationtree(Tree owner) {
		this.owner = owner;
	}

	public void run() {
		
		owner.accelerate_1();
		
	}
}
