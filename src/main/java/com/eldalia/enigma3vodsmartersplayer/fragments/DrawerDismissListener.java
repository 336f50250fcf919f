/*
 * Dialog button handler that just dismisses its dialog and leaves the drawer fragment unchanged.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerDismissListener implements DialogInterface.OnClickListener {
	final DrawerFragment fragment;

	DrawerDismissListener(DrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
