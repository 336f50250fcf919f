/*
 * Only afterTextChanged acts, calling filterMovies with no arguments after every edit, clearing
 * the field included; the other two callbacks do nothing, so edit positions and counts never reach
 * the owner.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the category's movies as the search text changes. */
class SearchTextWatcher implements TextWatcher {
    final MovieSubcategoryActivity owner;

    SearchTextWatcher(MovieSubcategoryActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.filterMovies();
    }
}
