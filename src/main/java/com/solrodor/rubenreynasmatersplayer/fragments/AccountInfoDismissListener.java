/*
 * Dialog button handler for AccountInfoFragment: a click only dismisses the dialog it belongs to,
 * and the held fragment is never consulted.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {

    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
