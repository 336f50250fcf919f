/*
 * Dialog button handler that closes whichever dialog delivered the click; it keeps the
 * AccountInfoFragment it was built with and changes nothing else.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements android.content.DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
