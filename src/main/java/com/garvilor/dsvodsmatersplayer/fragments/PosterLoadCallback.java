/*
 * TextWatcher whose only work is calling MovieCatFragment.searchMovies after each edit; the other
 * two hooks do nothing.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search field watcher of MovieCatFragment: every change of the text runs the
 * fragment's search (the same path as the search icon).
 */
class PosterLoadCallback implements TextWatcher {
    final MovieCatFragment fragment;

    PosterLoadCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after the Editable is updated, so searchMovies sees the new text. A paste or a
        // clear triggers one call, and each typed character triggers another.
        fragment.searchMovies();
    }
}
