/*
 * Watches the series-category search box and calls the fragment's searchCategories after each
 * edit.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the list as the search text changes (SeriesCatFragment.searchCategories()). */
class SearchTextWatcher2 implements TextWatcher {
    final SeriesCatFragment owner;

    SearchTextWatcher2(SeriesCatFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Acting after the change means the fragment reads the final text. The other two callbacks
     * stay empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        owner.searchCategories();
    }
}
