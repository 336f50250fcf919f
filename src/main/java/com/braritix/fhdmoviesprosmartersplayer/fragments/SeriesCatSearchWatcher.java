/*
 * Runs SeriesCatFragment's search on every change to the search field, whether the user typed it
 * or code set it.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the SeriesCatFragment's list each time the search text changes.
 */
class SeriesCatSearchWatcher implements TextWatcher {
    final SeriesCatFragment owner;

    SeriesCatSearchWatcher(SeriesCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called once the text has changed, so performSearch sees the new value; the other
        // callbacks do nothing.
        owner.performSearch();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
