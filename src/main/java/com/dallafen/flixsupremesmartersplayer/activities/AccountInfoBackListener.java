/*
 * Click listener that forwards every click on its view to AccountInfoActivity.onBackPressed, so
 * the view acts like the back key.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
