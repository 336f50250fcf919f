/*
 * Dialog button handler that closes the dialog whose button was pressed, whatever the button
 * index; it is built with an account info fragment.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
