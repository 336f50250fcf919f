package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;

/**
 * AccountInfoDismissListener.java
 * <p/>
 * Dialog click listener for AccountInfoFragment that dismisses the dialog
 */
class AccountInfoDismissListener implements DialogInterface.OnClickListener {

    private final AccountInfoFragment fragment;

    /**
     * The fragment is stored but not used; the click only dismisses.
     */
    AccountInfoDismissListener(AccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog whichever button was pressed.
        dialog.dismiss();
    }

}
