/*
 * Dialog button handler for the series category screen that stops a running pull-to-refresh
 * spinner, then asks PlaylistHelper to reset and reopen the activity with
 * Constants.dropOnlySeriesMessage.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class SeriesCatDialogOkListener implements DialogInterface.OnClickListener {

    final SeriesCatFragment fragment;

    SeriesCatDialogOkListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The null check covers a fragment whose refresh layout reference is null, and only an
        // active spinner is stopped.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistHelper.resetAndOpenActivity(fragment.getActivity(), Constants.dropOnlySeriesMessage);
    }
}
