/*
 * Dialog button handler that stops the SeriesCatFragment pull-to-refresh spinner if it is running;
 * the null check covers a fragment whose layout field is unset.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;

class SeriesCatDismissListener implements DialogInterface.OnClickListener {
    final SeriesCatFragment fragment;

    SeriesCatDismissListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (this.fragment.swipeRefreshLayout != null && this.fragment.swipeRefreshLayout.isRefreshing()) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
