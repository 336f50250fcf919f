/*
 * Watches the movie-category search box and calls the fragment's filterMovies after every edit.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the list as the search text changes (MovieCatFragment.filterMovies()). */
class MovieCatSearchTextWatcher implements TextWatcher {
    final MovieCatFragment owner;

    MovieCatSearchTextWatcher(MovieCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only afterTextChanged acts, so the filter runs once per change with the new text already in
     * the field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        owner.filterMovies();
    }
}
