package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

/**
 * Closes the season popup, then returns focus to the season row so remote navigation has a target.
 */
class NewSeriesDetailDismissListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;

    NewSeriesDetailDismissListener(NewSeriesDetailActivity paramNewSeriesDetailActivity) {
        this.activity = paramNewSeriesDetailActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.seasonPopup.dismiss();
        this.activity.ll_season_focus.requestFocus();
    }
}
