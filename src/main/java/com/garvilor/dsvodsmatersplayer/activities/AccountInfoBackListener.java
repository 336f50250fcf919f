/*
 * Forwards a click on whatever view it is attached to into the account info activity's
 * onBackPressed, so that view acts like the back key.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class AccountInfoBackListener implements View.OnClickListener {

    final AccountInfoActivity activity;

    AccountInfoBackListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
