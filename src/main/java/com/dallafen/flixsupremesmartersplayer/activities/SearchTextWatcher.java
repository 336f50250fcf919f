/*
 * A text watcher shared by two screens. Which constructor ran decides which activity field is set;
 * the other stays null. afterTextChanged calls that activity's search method. No text is passed
 * along, only the call.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs the screen's search on every change of its search text: the movies of a category or the
 * series of a category.
 */
public class SearchTextWatcher implements TextWatcher {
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
    public void afterTextChanged(Editable s) {
        // The null test picks the screen. The series branch depends on the constructor pairing:
        // when the movie field is null, the series field is the one set.
        if (movieActivity != null) {
            movieActivity.searchMovies();
        } else {
            seriesActivity.searchSeries();
        }
    }
}
