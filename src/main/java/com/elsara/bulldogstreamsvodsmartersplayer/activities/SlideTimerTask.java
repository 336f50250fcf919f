/*
 * Links a java.util.Timer thread to the UI: each timer tick posts the given runnable to the
 * handler, so the work runs on the handler's thread.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.os.Handler;

import java.util.TimerTask;

class SlideTimerTask extends TimerTask {
	final SeriesDetailActivity activity;
	final Handler handler;
	final Runnable runnable;

	SlideTimerTask(SeriesDetailActivity seriesDetailActivity, Handler handler, Runnable runnable) {
		activity = seriesDetailActivity;
		this.handler = handler;
		this.runnable = runnable;
	}

	@Override
	public void run() {
		// Posting instead of calling run() keeps view changes off the timer thread.
		handler.post(this.runnable);
	}
}
