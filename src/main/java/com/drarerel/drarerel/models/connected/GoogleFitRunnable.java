/*
 * Runnable that GoogleFitLogin.connect starts on a new thread; its only work is calling
 * checkFitConnection on the given provider.
 */
package com.drarerel.drarerel.models.connected;

final class GoogleFitRunnable implements Runnable {

	private final GoogleFitLogin task;

	private GoogleFitRunnable(GoogleFitLogin task) {
		this.task = task;
	}

	public static Runnable create(GoogleFitLogin task) {
		return new GoogleFitRunnable(task);
	}

	@Override
	public void run() {
		task.checkFitConnection();
	}
}
