/*
 * Runs the fragment's favourite series search on every edit of the search field, whether the user
 * types it or code sets it.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the FavoriteSeriesFragment's list each time the search text changes.
 */
class FavoriteSeriesSearchWatcher implements TextWatcher {
    final FavoriteSeriesFragment owner;

    FavoriteSeriesSearchWatcher(FavoriteSeriesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called after the text has changed, so the owner sees the new text; the other two
        // callbacks do nothing.
        owner.searchSeries();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
