/*
 * Click handler that dismisses seasonPopup and then requests focus for ll_season_focus, in that
 * order.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class NewSeriesDetailDismissListener implements View.OnClickListener {
    final NewSeriesDetailActivity activity;

    NewSeriesDetailDismissListener(NewSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.seasonPopup.dismiss();
        this.activity.ll_season_focus.requestFocus();
    }
}
