/*
 * Runs MovieCatFragment's search filter on every change to the search text, including text set
 * from code, such as clearing the field.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the MovieCatFragment's list each time the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final MovieCatFragment owner;

    SearchTextWatcher(MovieCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs after the change, so applySearchFilter reads the updated text; the other two
        // callbacks are empty.
        owner.applySearchFilter();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
