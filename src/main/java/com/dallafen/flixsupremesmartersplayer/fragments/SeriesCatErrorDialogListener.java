/*
 * Dialog button handler that first stops any running swipe-refresh spinner, then asks DialogHelper
 * to navigate from the host activity with DROP_ONLY_SERIES_MESSAGE.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class SeriesCatErrorDialogListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatErrorDialogListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The spinner is cleared before navigating so it is not left running. The null check lets
        // this run when no refresh layout is held.
        if (fragment.swipeRefreshLayout != null && fragment.swipeRefreshLayout.isRefreshing()) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
        DialogHelper.navigateWithAction(fragment.getActivity(), AppConstants.DROP_ONLY_SERIES_MESSAGE);
    }
}
