/*
 * Dialog button handler that closes the dialog it is attached to, and holds the account info
 * fragment passed in at construction.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
