/*
 * Dismisses the sort dialog kept in the favorite series activity; the null and isShowing checks
 * make the click do nothing when no dialog is open.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

/**
 * Closes the sort menu
 */
class SortDialogCancelListener implements View.OnClickListener {
	final FavSeriesMenuCallback owner;

	SortDialogCancelListener(FavSeriesMenuCallback owner) {
		this.owner = owner;
	}

	@Override public void onClick(View v) {
		if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing()) {
			this.owner.activity.dialog.dismiss();
		}
	}
}
