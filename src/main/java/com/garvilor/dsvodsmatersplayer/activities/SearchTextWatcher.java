/*
 * Watcher tied to exactly one of the two subcategory screens. The constructor that is used sets
 * that screen's field and leaves the other null. Only afterTextChanged does anything; the two
 * earlier callbacks are empty.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search field watcher of the movie and series subcategory screens: every change of the text runs
 * the screen's search (the same path as the search icon).
 */
class SearchTextWatcher implements TextWatcher {
    final MovieSubcategoryActivity movieActivity;
    final SeriesSubcategoryActivity seriesActivity;

    SearchTextWatcher(MovieSubcategoryActivity activity) {
        this.movieActivity = activity;
        this.seriesActivity = null;
    }

    SearchTextWatcher(SeriesSubcategoryActivity activity) {
        this.movieActivity = null;
        this.seriesActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The null check picks the screen. A watcher built for series always has movieActivity
        // null, so the else branch never sees a null seriesActivity.
        if (movieActivity != null) {
            movieActivity.search();
        } else {
            seriesActivity.performSearch();
        }
    }
}
