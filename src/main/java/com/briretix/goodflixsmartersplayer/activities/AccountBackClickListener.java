/*
 * Click handler that sends a tap on its view to the account screen's onBackPressed, the same path
 * the system Back key takes.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class AccountBackClickListener implements View.OnClickListener {
    final AccountInfoActivity accountActivity;

    AccountBackClickListener(AccountInfoActivity aiActivity) {
        this.accountActivity = aiActivity;
    }

    @Override
    public void onClick(View view) {
        this.accountActivity.onBackPressed();
    }
}
