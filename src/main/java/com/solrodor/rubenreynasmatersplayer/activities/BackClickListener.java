/*
 * Click listener that routes a tap on whatever view it is attached to into AccountInfoActivity's
 * onBackPressed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
    final AccountInfoActivity activity;

    BackClickListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
