/*
 * Dialog button handler that dismisses the dialog it is attached to, whatever button index is
 * passed, leaving the favorite movies activity untouched.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Dismisses a dialog from the favorites screen.
 */
class DismissDialogClickListener3 implements DialogInterface.OnClickListener {
	final FavMoviesubCatActivity activity;

	DismissDialogClickListener3(FavMoviesubCatActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
