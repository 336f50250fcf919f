/*
 * Advances the series backdrop pager by one animated page on each run, going back to page 0 once
 * the shared static lastPosition reaches lastOffset - 1.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

class BackdropSlideRunnable implements Runnable {
	final SeriesDetailActivity activity;

	BackdropSlideRunnable(SeriesDetailActivity seriesDetailActivity) {
		activity = seriesDetailActivity;
	}

	@Override
	public void run() {
		if (SeriesDetailActivity.lastPosition == SeriesDetailActivity.lastOffset - 1) {
			SeriesDetailActivity.lastPosition = 0;
		}
		// The post-increment shows the current value and then bumps the counter for the next tick,
		// so lastPosition 2 shows page 2 and leaves 3.
		activity.viewPager.setCurrentItem(SeriesDetailActivity.lastPosition++, true);
	}
}
