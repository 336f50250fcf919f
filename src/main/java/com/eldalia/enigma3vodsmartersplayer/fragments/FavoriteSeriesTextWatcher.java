/*
 * Text watcher that ties the favourite-series search box to FavoriteSeriesFragment.search; the two
 * earlier callbacks do nothing.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the favourite series list again on every change of the search text.
 */
class FavoriteSeriesTextWatcher implements TextWatcher {
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesTextWatcher(FavoriteSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including one that empties the field, so each keystroke starts a
        // full search.
        fragment.search();
    }
}
