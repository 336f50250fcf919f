package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

/**
 * Dialog button handler that stops the series refresh spinner and shows the series-only message
 * instead of retrying.
 */
class SeriesRetryDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesRetryDialogListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dia, int which) {
        // The null check allows the dialog to fire before the layout is bound.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogs.showToast(this.fragment.getActivity(), Constants.dropOnlySeriesMessage);
    }
}
