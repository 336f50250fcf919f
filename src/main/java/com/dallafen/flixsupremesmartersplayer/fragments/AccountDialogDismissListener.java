/*
 * Dialog button handler, holding an AccountInfoFragment, whose only effect is to dismiss the
 * dialog it was pressed on, whatever button index arrives.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

class AccountDialogDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountDialogDismissListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
