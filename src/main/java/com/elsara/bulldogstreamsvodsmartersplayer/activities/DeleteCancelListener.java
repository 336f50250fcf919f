/*
 * Closes the dialog it is attached to when its button is pressed, deleting and reloading nothing;
 * the stored activity plays no part in the click.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	final PlayListSubCatActivity activity;

	DeleteCancelListener(PlayListSubCatActivity playListSubCatActivity) {
		activity = playListSubCatActivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
