/*
 * On the confirm button, passes the activity's context to PlaylistHelper.logout for the logout
 * itself; this listener neither dismisses the dialog nor finishes the activity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final PlayListSubCatActivity activity;

	LogoutConfirmListener(PlayListSubCatActivity playListSubCatActivity) {
		activity = playListSubCatActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		PlaylistHelper.logout(activity.context);
	}
}
