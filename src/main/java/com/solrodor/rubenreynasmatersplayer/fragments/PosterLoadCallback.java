/*
 * Links a search field to MovieCatFragment.searchCategories through the TextWatcher callbacks;
 * only onTextChanged acts.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the search of MovieCatFragment on every change of its search text.
 */
class PosterLoadCallback implements TextWatcher {
    final MovieCatFragment owner;

    PosterLoadCallback(MovieCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs once per edit, each typed or deleted character alike, with no delay or batching.
        owner.searchCategories();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
