/*
 * Click handler that closes NewSeriesDetailActivity's season popup and then moves focus to
 * ll_season_focus.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class SeasonDialogDismissListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;

    SeasonDialogDismissListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Assumes seasonPopup is non-null whenever this handler can be clicked.
        activity.seasonPopup.dismiss();
        activity.ll_season_focus.requestFocus();
    }
}
