/*
 * Confirmation listener that first stops any running swipe refresh on the series category screen,
 * then passes the host activity and Constants.dropOnlySeriesMessage to
 * PlaylistDialogHelper.navigateWithAction.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.DialogInterface;

import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class SeriesCatConfirmListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;
    SeriesCatConfirmListener(SeriesCatFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets this run even when the refresh layout was never bound.
        if (this.fragment.swipeRefreshLayout!=null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        PlaylistDialogHelper.navigateWithAction(this.fragment.getActivity(), Constants.dropOnlySeriesMessage);
    }
}
