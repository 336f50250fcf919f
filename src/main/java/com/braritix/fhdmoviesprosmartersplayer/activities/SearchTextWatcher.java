/*
 * Calls SeriesSubcategoryActivity.search from onTextChanged, not afterTextChanged. That callback
 * fires once per edit, after the characters in s have been replaced.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the SeriesSubcategoryActivity's list each time the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final SeriesSubcategoryActivity owner;

    SearchTextWatcher(SeriesSubcategoryActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including text set from code, with no delay between keystrokes.
        owner.search();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
