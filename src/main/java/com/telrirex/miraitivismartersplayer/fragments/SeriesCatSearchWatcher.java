/*
 * A TextWatcher that asks its SeriesCatFragment to run searchCategories after every edit. Its
 * before and during callbacks are deliberately left empty.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list of the SeriesCatFragment with the search box's text on every edit; a cleared box shows
 * the whole list again.
 */
class SeriesCatSearchWatcher implements TextWatcher {
    final SeriesCatFragment host;

    SeriesCatSearchWatcher(SeriesCatFragment host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No text is passed on, so searchCategories must read the box's current text itself,
        // including when the box has just been emptied.
        host.searchCategories();
    }
}
