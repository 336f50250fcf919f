/*
 * Forwards each search-field edit to the owning fragment, passing on neither the text nor the
 * changed range; the other two TextWatcher hooks stay empty.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the FavoriteMovieFragment's list each time the search text changes.
 */
class FavoriteMovieSearchWatcher implements TextWatcher {
    final FavoriteMovieFragment owner;

    FavoriteMovieSearchWatcher(FavoriteMovieFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, deletions included, with no debounce.
        owner.searchMovies();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
