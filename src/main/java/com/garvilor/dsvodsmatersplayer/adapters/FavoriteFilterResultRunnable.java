/*
 * Applies a finished favourites search on the UI thread: it picks the full or the filtered list,
 * shows a no-movies message when that list is empty, and rebinds the list.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteFilterResultRunnable implements Runnable {
    final FavoriteFilterTask task;

    FavoriteFilterResultRunnable(FavoriteFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        if (TextUtils.isEmpty(task.query)) {

            task.adapter.movies = task.adapter.allMovies;

        } else if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {

            task.adapter.movies = task.adapter.filteredMovies;

        }

        // A null list skips this test and hides the message; an empty one shows it, with the text
        // set here.
        if (task.adapter.movies != null && task.adapter.movies.size() == 0) {
            task.view.setVisibility(View.VISIBLE);
            task.view.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.view.setVisibility(View.GONE);
        }

        task.adapter.previousQueryLength = task.adapter.queryLength;


        task.adapter.notifyDataSetChanged();

    }
}
