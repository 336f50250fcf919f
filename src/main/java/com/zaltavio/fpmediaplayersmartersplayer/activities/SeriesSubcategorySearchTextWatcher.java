/*
 * Only afterTextChanged acts: it calls the host's performSearch once per edit, after the new text
 * is in place, and the other two callbacks are empty.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the screen's search on every change of the search field's text.
 */
class SeriesSubcategorySearchTextWatcher implements TextWatcher {
    final SeriesSubcategoryActivity host;

    SeriesSubcategorySearchTextWatcher(SeriesSubcategoryActivity host) {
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
        // There is no delay or batching, so typing five characters runs five searches.
        host.performSearch();
    }
}
