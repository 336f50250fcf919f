/*
 * Forwards every click on the view it is set on to the held activity's onBackPressed, so that view
 * acts like the system back key.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class AccountInfoBackClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountInfoBackClickListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;

    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
