/*
 * Dismisses the logout dialog when its button is pressed and does nothing else, so the user stays
 * logged in.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
	final PlayListSubCatActivity activity;

	LogoutCancelListener(PlayListSubCatActivity playListSubCatActivity) {
		activity = playListSubCatActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
