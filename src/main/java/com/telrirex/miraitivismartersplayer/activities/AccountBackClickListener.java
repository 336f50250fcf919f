/*
 * Forwards a click on whatever view it is attached to into AccountInfoActivity.onBackPressed, so
 * the view acts like the system back key.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class AccountBackClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountBackClickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
