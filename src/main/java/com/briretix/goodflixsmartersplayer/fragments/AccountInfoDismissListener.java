/*
 * Dialog button handler that dismisses the dialog it was clicked in, for any button index, while
 * holding the AccountInfoFragment that created it.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

class AccountInfoDismissListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountInfoDismissListener(AccountInfoFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
