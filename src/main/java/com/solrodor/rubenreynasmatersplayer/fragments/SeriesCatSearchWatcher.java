/*
 * Links a search field to SeriesCatFragment.search through the TextWatcher callbacks; only
 * onTextChanged acts.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the search of SeriesCatFragment on every change of its search text.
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
        // Runs once per edit, each typed or deleted character alike, with no delay; the changed
        // text is not handed over.
        owner.search();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
