/*
 * Click handler that makes a view act like the back key, forwarding each click to the held
 * AccountInfoActivity's onBackPressed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class AccountInfoBackClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountInfoBackClickListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
