/*
 * Text watcher that ties the movie category search box to MovieCatFragment.performSearch; the two
 * earlier callbacks do nothing.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the movie category list again on every change of the search text.
 */
class SearchTextWatcher implements TextWatcher {
    final MovieCatFragment fragment;

    SearchTextWatcher(MovieCatFragment fragment) {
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
        // Runs after every edit, including one that empties the field, so each keystroke searches
        // again.
        fragment.performSearch();
    }
}
