/*
 * Dialog button handler that sends the user back to login through PlaylistDialogs.logoutToLogin,
 * using the drawer fragment's stored context.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class DrawerClearDialogListener implements DialogInterface.OnClickListener {
	final DrawerFragment fragment;

	DrawerClearDialogListener(DrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The context field is read when the button is pressed, not when the listener is built.
		PlaylistDialogs.logoutToLogin(fragment.context);
	}
}
