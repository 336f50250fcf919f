/*
 * Dialog button handler for the series category error dialog. It stops any running refresh spinner
 * and then switches accounts.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class SeriesCatErrorDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatErrorDialogListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The spinner is stopped first, before switchAccount runs with the host activity and the
        // dropOnlySeriesMessage constant. The null check lets this work even when the layout was
        // never set.
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
        AppUtils.switchAccount(this.fragment.getActivity(), AppConstants.dropOnlySeriesMessage);
    }
}
