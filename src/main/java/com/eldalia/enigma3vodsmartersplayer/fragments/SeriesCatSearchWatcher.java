/*
 * Text watcher that ties the series category search box to SeriesCatFragment.filterCategories; the
 * two earlier callbacks do nothing.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the series category list again on every change of the search text.
 */
class SeriesCatSearchWatcher implements TextWatcher {
    final SeriesCatFragment fragment;

    SeriesCatSearchWatcher(SeriesCatFragment fragment) {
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
        // Runs after every edit, including one that empties the field, so each keystroke filters
        // again.
        fragment.filterCategories();
    }
}
