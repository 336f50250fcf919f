/*
 * Text watcher that ties the favourite-movie search box to FavoriteMovieFragment.search; the two
 * earlier callbacks do nothing.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the favourite movie list again on every change of the search text.
 */
class FavoriteMovieTextWatcher implements TextWatcher {
    final FavoriteMovieFragment fragment;

    FavoriteMovieTextWatcher(FavoriteMovieFragment fragment) {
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
