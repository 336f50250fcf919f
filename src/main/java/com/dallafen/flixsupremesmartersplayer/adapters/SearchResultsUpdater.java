/*
 * Runs on the UI thread after FavoriteMovieSearchTask has stored its results. It chooses which
 * list the adapter shows, toggles the empty-list message and redraws.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SearchResultsUpdater implements Runnable {
    final FavoriteMovieSearchTask searchTask;

    SearchResultsUpdater(FavoriteMovieSearchTask favoriteMovieSearchTask) {
        this.searchTask = favoriteMovieSearchTask;
    }

    @Override
    public void run() {
        // An empty query restores allMovies; any other query shows searchResults, whether or not
        // it is empty.
        if (TextUtils.isEmpty(this.searchTask.query)) {
            this.searchTask.adapter.movies = this.searchTask.adapter.allMovies;
        } else if (!this.searchTask.adapter.searchResults.isEmpty()) {
            this.searchTask.adapter.movies = this.searchTask.adapter.searchResults;
        } else if (this.searchTask.adapter.searchResults.isEmpty()) {
            this.searchTask.adapter.movies = this.searchTask.adapter.searchResults;
        }
        // Example: a query "zz" with no matches leaves movies empty, so the no-movies text
        // appears; a null list also hides the text.
        if (this.searchTask.adapter.movies == null || this.searchTask.adapter.movies.size() != 0) {
            this.searchTask.tvNomovies.setVisibility(View.GONE);
        } else {
            this.searchTask.tvNomovies.setVisibility(View.VISIBLE);
            this.searchTask.tvNomovies.setText(this.searchTask.adapter.context.getResources().getString(R.string.no_movies_found));
        }
        // Saves the length; every search runs over the full list whatever it is.
        this.searchTask.adapter.searchLength = this.searchTask.adapter.currentLength;
        // Redraws the whole list because the shown list object may have been swapped.
        this.searchTask.adapter.notifyDataSetChanged();
    }
}
