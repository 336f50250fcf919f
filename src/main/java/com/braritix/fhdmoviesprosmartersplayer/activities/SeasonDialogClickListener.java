/*
 * Click handler that dismisses the season popup and then requests focus on ll_season_focus, so
 * focus lands there once the popup is gone.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SeasonDialogClickListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;
    SeasonDialogClickListener(NewSeriesDetailActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.seasonPopup.dismiss();
        activity.ll_season_focus.requestFocus();
    }
}
