/*
 * Turns a click on any view it is attached to into the same back action as the system back key, by
 * calling onBackPressed on the AccountInfoActivity it was built with.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class AccountInfoBackListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountInfoBackListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
