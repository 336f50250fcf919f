/*
 * Series categories dialog handler: it first stops the swipe refresh spinner if the layout exists
 * and is still refreshing, then calls PlaylistDialogs.openPlaylistMode with the fragment's
 * activity and Constants.dropOnlySeriesMessage.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class SeriesCatResetDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatResetDialogListener(SeriesCatFragment target) {
        fragment = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets the handler run even when the swipe layout was never set on the
        // fragment.
        if (fragment.swipeRefreshLayout != null &&
                fragment.swipeRefreshLayout.isRefreshing()
                ) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogs.openPlaylistMode(fragment.getActivity(), Constants.dropOnlySeriesMessage);
    }
}
