/*
 * Dialog button handler for the series category screen. It stops any running swipe-refresh
 * indicator, then asks DialogHelper to switch section with the series-only drop message.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class SeriesCatResetDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatResetDialogListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The null check lets this run even when the fragment has no refresh layout. The indicator
        // is turned off before the section switch is requested.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        DialogHelper.switchSection(this.fragment.getActivity(), Constants.dropOnlySeriesMessage);
    }
}
