/*
 * Confirm handler for a drawer dialog. It switches section through PlaylistDialogs with the
 * dropAll constant and the fragment's host activity, then dismisses the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class DrawerConfirmDialogListener implements DialogInterface.OnClickListener {
	final DrawerFragment fragment;

	DrawerConfirmDialogListener(DrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// getActivity() is looked up at click time, so it returns null if the fragment has
		// detached by then.
		PlaylistDialogs.switchSection(fragment.getActivity(), ApiConstants.dropAll);
		dialog.dismiss();
	}
}
