/*
 * Runs the owning fragment's category search again after every edit of the text it watches; the
 * fragment reference is held for as long as the watcher lives.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the series categories as the search text changes. */
class SearchTextWatcher implements TextWatcher {
    final SeriesCatFragment owner;

    SearchTextWatcher(SeriesCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the after-change hook acts, once per edit, whatever was typed or deleted.
     */
    @Override
    public void afterTextChanged(Editable s) {
        owner.searchCategories();
    }
}
