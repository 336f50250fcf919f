/*
 * Applies a finished movie search on the UI thread. It picks the list to show, toggles the
 * no-result layout, records the search length and refreshes the adapter.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieSearchUiRunnable implements Runnable {
    final MovieSearchRunnable searchTask;

     MovieSearchUiRunnable(MovieSearchRunnable movieSearchRunnable) {
        this.searchTask = movieSearchRunnable;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(searchTask.query)) {
            // An empty query shows allMovies itself rather than the copy held in filteredMovies.
            searchTask.outerAdapter.movies = searchTask.outerAdapter.allMovies;
        } else if (!searchTask.outerAdapter.filteredMovies.isEmpty() || searchTask.outerAdapter.filteredMovies.isEmpty()) {
            searchTask.outerAdapter.movies = searchTask.outerAdapter.filteredMovies;
        }
        if(searchTask.outerAdapter.movies != null &&searchTask.outerAdapter.movies.size() ==0){
            searchTask.layout.setVisibility(View.VISIBLE);
        }else {
            searchTask.layout.setVisibility(View.GONE);
        }
        searchTask.outerAdapter.previousSearchLength = searchTask.outerAdapter.currentSearchLength;
        // The refresh comes last, so rows rebind against the list just assigned.
        searchTask.outerAdapter.notifyDataSetChanged();
    }
}
