package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.support.v4.view.ViewPager;

/**
 * Keeps the backdrop pager in a loop by jumping between its ends, and keeps the page indicator in
 * step.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final SeriesDetailActivity activity;

	PageChangeListener(SeriesDetailActivity seriesDetailActivity) {
		activity = seriesDetailActivity;
	}

	// Jumps to the opposite end when the first or last backdrop is reached.
	@Override
	public void onPageScrollStateChanged(int state) {
		// Once the pager is idle, being on the first page jumps to the last one and being on the
		// last page jumps to the first, with no animation. With 4 backdrops, page 0 goes to 3 and
		// page 3 goes to 0.
		if (state != ViewPager.SCROLL_STATE_IDLE) {
			return;
		}
		int size = activity.backdrops.size();
		if (SeriesDetailActivity.lastPosition == 0) {
			ViewPager viewPager = activity.viewPager;
			size--;
			viewPager.setCurrentItem(size, false);
		} else if (SeriesDetailActivity.lastPosition == size - 1) {
			activity.viewPager.setCurrentItem(0, false);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		activity.pageIndicatorView.b(position);
	}

	@Override
	public void onPageSelected(int position) {
		activity.pageIndicatorView.b(position);
		// Stores the selected page in a static field that the auto-slide runnable also reads and
		// changes.
		SeriesDetailActivity.lastPosition = position;
	}
}
