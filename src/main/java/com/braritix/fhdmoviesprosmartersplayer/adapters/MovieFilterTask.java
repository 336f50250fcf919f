package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This mirrors CategoryFilterTask for movies: it filters on a background thread, then applies the
 * result on the UI thread.
 */
class MovieFilterTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String queryText;
    final LinearLayout noResultLayout;



    MovieFilterTask(MovieSubcategoryAdapter moviesubcategoryadapter, String s, LinearLayout linearlayout)   {
        adapter = moviesubcategoryadapter;
        queryText = s;
        noResultLayout = linearlayout;
    }

    @Override
    public void run() {
        adapter.filteredList = new ArrayList();
        adapter.queryLength = queryText.length();
        if (adapter.filteredList != null) {
            adapter.filteredList.clear();
        }
        if (TextUtils.isEmpty(queryText)) {
            adapter.filteredList.addAll(adapter.allMovies);
        } else {
            // Search the full list again when nothing is shown or the query got shorter
            List sourceList = adapter.displayList;
            if ((adapter.displayList == null || adapter.displayList.size() != 0) && adapter.previousQueryLength <= adapter.queryLength) {
            } else {
                sourceList = adapter.allMovies;
            }
            if (sourceList != null) {
                MovieItem movie;
                for (Iterator iterator = sourceList.iterator(); iterator.hasNext(); ) {
                    movie = (MovieItem) iterator.next();
                    // A null movie name throws here.
                    if (movie.getName().toLowerCase().contains(queryText.toLowerCase())) {
                        adapter.filteredList.add(movie);
                    }
                }

            }
        }
        ((Activity) adapter.context).runOnUiThread(new MovieFilterResultUpdater(this));
    }
}
