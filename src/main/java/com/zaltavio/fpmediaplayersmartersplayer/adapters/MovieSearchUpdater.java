/*
 * Applies a finished movie search on the UI thread. The adapter's movies becomes allMovies for an
 * empty query and filteredList otherwise. The empty view is shown only when that list is empty,
 * previousLength takes searchLength, and every row is redrawn.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieSearchUpdater implements Runnable {
    MovieSearchTask movieSearchTask;

    MovieSearchUpdater(MovieSearchTask movieSearchTask) {
        this.movieSearchTask = movieSearchTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(movieSearchTask.searchText)) {
            movieSearchTask.movieSubCategoryAdapter.movies = movieSearchTask.movieSubCategoryAdapter.allMovies;
        } else if (!movieSearchTask.movieSubCategoryAdapter.filteredList.isEmpty()) {
            movieSearchTask.movieSubCategoryAdapter.movies = movieSearchTask.movieSubCategoryAdapter.filteredList;
        } else if (movieSearchTask.movieSubCategoryAdapter.filteredList.isEmpty()) {
            movieSearchTask.movieSubCategoryAdapter.movies = movieSearchTask.movieSubCategoryAdapter.filteredList;
        }

        // A null movies list hides the empty view, just as any non-empty result does.
        if (movieSearchTask.movieSubCategoryAdapter.movies != null && movieSearchTask.movieSubCategoryAdapter.movies.size() == 0) {
            movieSearchTask.emptyView.setVisibility(View.VISIBLE);
        } else {
            movieSearchTask.emptyView.setVisibility(View.GONE);
        }

        // Stored as the length of the last finished search.
        movieSearchTask.movieSubCategoryAdapter.previousLength = movieSearchTask.movieSubCategoryAdapter.searchLength;

        // Needed because movies now refers to a different list object, and both the rows and the
        // count are read from it.
        movieSearchTask.movieSubCategoryAdapter.notifyDataSetChanged();
    }
}
