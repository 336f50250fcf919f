/*
 * Closes the season popup and then moves focus to ll_season_focus. Focus is requested after the
 * dismiss, so key navigation resumes at that view.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class NewSeriesDetailDismissClickListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;
    NewSeriesDetailDismissClickListener(NewSeriesDetailActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        activity.seasonPopup.dismiss();
        activity.ll_season_focus.requestFocus();
    }
}
