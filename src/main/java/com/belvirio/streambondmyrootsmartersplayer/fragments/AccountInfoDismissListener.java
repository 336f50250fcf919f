/*
 * Button handler for a dialog that dismisses the dialog it was called on, whatever button index
 * arrives in which.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
