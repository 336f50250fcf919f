/*
 * Text watcher that calls fragment.search() from onTextChanged and leaves the other two hooks
 * empty. Nothing is passed along, so search() has to read the current query itself.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the favourite series list on every change of the search text.
 */
class FavoriteSeriesSearchWatcher implements TextWatcher {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesSearchWatcher(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs once per edit, including deletions and pastes.
        fragment.search();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
