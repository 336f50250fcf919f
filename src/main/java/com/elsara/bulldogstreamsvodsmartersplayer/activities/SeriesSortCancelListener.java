/*
 * Closes the activity's series sort dialog on cancel, leaving the saved series sort unchanged and
 * the list as it was.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class SeriesSortCancelListener implements View.OnClickListener {
	final SeriesSubcategoryActivity activity;

	SeriesSortCancelListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
		activity = seriesSubcategoryActivity;
	}

	@Override
	public void onClick(View view) {
		activity.sortDialog.dismiss();
	}
}
