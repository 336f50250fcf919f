/*
 * Dialog button handler for the account info screen that only closes the dialog whose button was
 * pressed, whatever the button id.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
