/*
 * Click listener that sends any click on its view to the onBackPressed method of the
 * AccountInfoActivity it was built with.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class BackButtonListener implements android.view.View.OnClickListener {

    final AccountInfoActivity activity;

    BackButtonListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
