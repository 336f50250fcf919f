package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.DialogInterface;
import android.view.View;

/**
 * Cancel button that only closes the dialog.
 * For the series detail screen: closes the season popup and hands focus back to the season
 * selector, so remote-control navigation does not lose focus.
 */
class CancelClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
        final MovieDetailActivity activity;
        final NewSeriesDetailActivity seriesActivity;
        CancelClickListener(MovieDetailActivity activity) {
            this.activity = activity;
            this.seriesActivity = null;
        }

        CancelClickListener(NewSeriesDetailActivity newSeriesDetailActivity) {
            this.activity = null;
            this.seriesActivity = newSeriesDetailActivity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        @Override
        public void onClick(View view) {
            this.seriesActivity.seasonPopup.dismiss();
            this.seriesActivity.ll_season_focus.requestFocus();
        }


}
