/*
 * Dialog button handler for SeriesCatFragment: stops the swipe-to-refresh spinner if one is
 * running, then calls PlaylistHelper.openSection with the host activity and
 * ApiConstants.dropOnlySeries.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class SeriesCatConfirmListener implements DialogInterface.OnClickListener {

    final SeriesCatFragment fragment;

    SeriesCatConfirmListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The null check lets this run even when the fragment has no swipeRefreshLayout set.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing())
            fragment.swipeRefreshLayout.setRefreshing(false);
        PlaylistHelper.openSection(fragment.getActivity(), ApiConstants.dropOnlySeries);
    }
}
