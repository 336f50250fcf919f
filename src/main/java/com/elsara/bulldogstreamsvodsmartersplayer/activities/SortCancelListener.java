/*
 * Dismisses the activity's sort dialog on cancel; the null and isShowing checks make a click with
 * no dialog, or an already closed one, do nothing.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class SortCancelListener implements View.OnClickListener {
	final PlayListSubCatActivity activity;

	SortCancelListener(PlayListSubCatActivity playListSubCatActivity) {
		activity = playListSubCatActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null && activity.dialog.isShowing()) {
			activity.dialog.dismiss();
		}
	}
}
