/*
 * Click handler that closes the activity's season popup and then hands focus back to the season
 * row.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class NewSeriesSeasonDismissListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;

    NewSeriesSeasonDismissListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The popup is dismissed first, so the focus request lands on a view in the activity's own
        // layout.
        activity.seasonPopup.dismiss();
        activity.ll_season_focus.requestFocus();
    }
}
