/*
 * Negative-button handler for a drawer dialog. It only dismisses the dialog and changes no drawer
 * or app state.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class DrawerCancelDialogListener implements DialogInterface.OnClickListener {
	final DrawerFragment fragment;

	DrawerCancelDialogListener(DrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
