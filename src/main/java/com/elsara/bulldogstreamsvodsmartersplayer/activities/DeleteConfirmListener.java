/*
 * Deletes every stored item in the named category through the activity's playlistRepository, then
 * either reloads the list and confirms with a toast, or shows an error toast.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final PlayListSubCatActivity activity;
	final String name;

	DeleteConfirmListener(PlayListSubCatActivity playListSubCatActivity, String name) {
		activity = playListSubCatActivity;
		this.name = name;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// Only a deleted count above zero counts as success, so a category that held nothing also
		// takes the error toast below.
		if (activity.playlistRepository.deleteItemsInCategory(name) > 0) {
			// Sets the shared dataSynced flag only when rows were actually removed.
			Constants.dataSynced = true;
			PlaylistHelper.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
			// Reloads so the screen shows the emptied category.
			activity.startLoadTask();
			return;
		}
		PlaylistHelper.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
	}
}
