package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

class MovieSearchRunnable implements Runnable {
    final MovieSubcategoryAdapter outerAdapter;
    final String query;
    final LinearLayout layout;


    MovieSearchRunnable(MovieSubcategoryAdapter movieSubcategoryAdapter, String str, LinearLayout linearLayout) {
        this.outerAdapter = movieSubcategoryAdapter;
        this.query = str;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        outerAdapter.filteredMovies = new ArrayList();
        // query must be non-null; length() is called before the empty check.
        outerAdapter.currentSearchLength = query.length();
        if (outerAdapter.filteredMovies != null) {
            outerAdapter.filteredMovies.clear();
        }
        if (TextUtils.isEmpty(query)) {
            outerAdapter.filteredMovies.addAll(outerAdapter.allMovies);
        } else {
            // A shorter query or an empty current list makes the search restart from allMovies
            // instead of narrowing the current results.
            if ((outerAdapter.movies != null && outerAdapter.movies.size() == 0) || outerAdapter.previousSearchLength > outerAdapter.currentSearchLength) {
                outerAdapter.movies = outerAdapter.allMovies;
            }
            if(outerAdapter.movies !=null) {
                for (StreamItem streamItem : outerAdapter.movies) {
                    // A null movie name throws NullPointerException on the background thread.
                    if (streamItem.getName().toLowerCase().contains(query.toLowerCase())) {
                        outerAdapter.filteredMovies.add(streamItem);

                    }
                }
            }
        }
        ((Activity) outerAdapter.context).runOnUiThread(new MovieSearchUiRunnable(this));
    }
}
