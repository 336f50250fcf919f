package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Movie search. It works the same way as CategorySearchTask but matches on the movie name.
 */
class MovieSearchTask implements Runnable {

    final LinearLayout emptyView;
    final String searchText;
    MovieSubCategoryAdapter movieSubCategoryAdapter;

    MovieSearchTask(MovieSubCategoryAdapter movieSubCategoryAdapter, final String text, final LinearLayout empty) {
        this.movieSubCategoryAdapter = movieSubCategoryAdapter;
        this.searchText = text;
        this.emptyView = empty;
    }

    @Override
    public void run() {
        movieSubCategoryAdapter.filteredList = new ArrayList<>();
        movieSubCategoryAdapter.searchLength = searchText.length();

        if (movieSubCategoryAdapter.filteredList != null) {
            movieSubCategoryAdapter.filteredList.clear();
        }

        if (TextUtils.isEmpty(searchText)) {
            movieSubCategoryAdapter.filteredList.addAll(movieSubCategoryAdapter.allMovies);
        } else {

            // A shorter query, or an empty current result, restarts from allMovies. Otherwise the
            // already-filtered movies are narrowed further.
            if ((movieSubCategoryAdapter.movies != null && movieSubCategoryAdapter.movies.size() == 0) || movieSubCategoryAdapter.previousLength > movieSubCategoryAdapter.searchLength) {
                movieSubCategoryAdapter.movies = movieSubCategoryAdapter.allMovies;
            }

            if (movieSubCategoryAdapter.movies != null) {
                for (final StreamItem movie : movieSubCategoryAdapter.movies) {
                    // This is a case-insensitive substring match. A null movie name throws.
                    if (movie.getName().toLowerCase().contains(searchText.toLowerCase())) {
                        movieSubCategoryAdapter.filteredList.add(movie);
                    }
                }
            }
        }

        ((Activity) movieSubCategoryAdapter.context).runOnUiThread(new MovieSearchUpdater(this));
    }
}
