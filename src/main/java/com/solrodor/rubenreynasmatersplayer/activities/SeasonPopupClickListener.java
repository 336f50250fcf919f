/*
 * Click handler that dismisses the activity's season popup, then requests focus on its
 * ll_season_focus view; seasonPopup must be non-null when the click arrives.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class SeasonPopupClickListener implements View.OnClickListener
{
    final NewSeriesDetailActivity activity;

    SeasonPopupClickListener(NewSeriesDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.seasonPopup.dismiss();
        this.activity.ll_season_focus.requestFocus();
    }
}
