/*
 * Forwards each change of the search text to whichever list screen the watcher was built for,
 * calling its search on every keystroke.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the search of the movie or series list screen on every change of its search text.
 */
class SearchTextWatcher implements TextWatcher {
    MovieSubcategoryActivity movieActivity;
    SeriesSubcategoryActivity seriesActivity;

    SearchTextWatcher(MovieSubcategoryActivity activity) {
        this.movieActivity = activity;
    }

    SearchTextWatcher(SeriesSubcategoryActivity activity) {
        this.seriesActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each constructor sets only one of the two fields and leaves the other null; a movie
        // screen takes this branch and a series screen the else.
        if (movieActivity != null) {
            movieActivity.performSearch();
        } else {
            seriesActivity.searchSeries();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
