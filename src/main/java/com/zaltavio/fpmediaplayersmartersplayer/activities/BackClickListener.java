/*
 * Turns a click on any view it is set on into a back press on the given AccountInfoActivity.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    BackClickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
