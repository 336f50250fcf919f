/*
 * Text watcher bound to one MovieSubcategoryActivity. Only afterTextChanged does any work, calling
 * the host's performSearch once per edit, so typing three letters runs three searches.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the list of the MovieSubcategoryActivity with the search box's text on every edit; a cleared box shows
 * the whole list again.
 */
class SearchTextWatcher implements TextWatcher {
    final MovieSubcategoryActivity host;

    SearchTextWatcher(MovieSubcategoryActivity host) {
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
        // Called once the Editable holds the new text, so performSearch sees the box exactly as
        // the user now sees it.
        host.performSearch();
    }
}
