/*
 * Text watcher bound to one SeriesSubcategoryActivity. Only afterTextChanged does any work,
 * calling the host's performSearch once per edit, so pasting a word runs one search and typing it
 * letter by letter runs one per letter.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list of the SeriesSubcategoryActivity with the search box's text on every edit; a cleared box shows
 * the whole list again.
 */
class SeriesSearchTextWatcher implements TextWatcher {
    final SeriesSubcategoryActivity host;

    SeriesSearchTextWatcher(SeriesSubcategoryActivity host) {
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
        // Called once the Editable holds the new text, so performSearch works on the box's current
        // content.
        host.performSearch();
    }
}
