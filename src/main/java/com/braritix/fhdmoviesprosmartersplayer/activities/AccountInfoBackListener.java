package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

/**
 * Goes back from AccountInfoActivity when the view is clicked
 */
class AccountInfoBackListener implements View.OnClickListener {
    final AccountInfoActivity activity;

    AccountInfoBackListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the activity's own back handling, so any override there also applies here.
        activity.onBackPressed();
    }
}
