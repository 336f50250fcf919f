/*
 * Click handler that closes the season popup held by the series detail activity and then moves
 * focus to its season view.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

/**
 * Popup dismiss listener for series seasons dropdown.
 */
class SeriesPopupDismissListener implements View.OnClickListener {

    final NewSeriesDetailActivity activity;

    SeriesPopupDismissListener(NewSeriesDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.seasonPopup.dismiss();
        // Focus is set explicitly after dismissal so it lands on ll_season_focus once the popup is
        // gone.
        activity.ll_season_focus.requestFocus();
    }
}
