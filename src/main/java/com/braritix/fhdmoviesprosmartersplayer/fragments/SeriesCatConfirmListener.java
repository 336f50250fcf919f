/*
 * Dialog confirm handler for SeriesCatFragment. It first stops a running swipe-refresh spinner,
 * then opens the import flow for the drop-series action through AppUtils with the fragment's
 * activity.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class SeriesCatConfirmListener implements android.content.DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatConfirmListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The condition is true only when the layout exists and is refreshing. The null test comes
        // first, so isRefreshing() is never called on a null layout.
        if (!(this.fragment.swipeRefreshLayout == null || !this.fragment.swipeRefreshLayout.isRefreshing() || this.fragment.swipeRefreshLayout == null)) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        AppUtils.openImportForAction(this.fragment.getActivity(), AppConstants.dropSeriesAction);
    }

}
