/*
 * Dismisses the series screen's logout dialog when its button is pressed, changing no login state
 * or caches, so the user stays logged in.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class SeriesLogoutCancelListener implements DialogInterface.OnClickListener {
	final SeriesSubcategoryActivity activity;

	SeriesLogoutCancelListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
		activity = seriesSubcategoryActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
