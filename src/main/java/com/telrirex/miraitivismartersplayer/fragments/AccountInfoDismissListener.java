/*
 * Button listener for the account info fragment's dialog; a click closes that dialog and does
 * nothing else.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;
    AccountInfoDismissListener(AccountInfoFragment fragment) {
        this.fragment=fragment;
    }
    /**
     * The button index is ignored, so every button wired to this listener just dismisses.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
