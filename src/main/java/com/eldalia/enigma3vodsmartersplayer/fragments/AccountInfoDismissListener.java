/*
 * Dialog button handler whose click simply closes the dialog that delivered it, without touching
 * the fragment.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
	final AccountInfoFragment fragment;

	AccountInfoDismissListener(AccountInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
