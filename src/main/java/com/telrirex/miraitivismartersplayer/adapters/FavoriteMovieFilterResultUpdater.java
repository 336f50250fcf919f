/*
 * Applies a finished filter on the UI thread: it picks allMovies or filteredMovies as the shown
 * list, toggles the empty-result message and refreshes the adapter.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMovieFilterResultUpdater implements Runnable {
    final FavoriteMovieFilterTask task;

    FavoriteMovieFilterResultUpdater(FavoriteMovieFilterTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        if (TextUtils.isEmpty(task.query)) {
            task.adapter.movies = task.adapter.allMovies;
        } else {
            // The condition is true for any list, so a non-empty query always shows
            // filteredMovies, even when it has no matches.
            if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
                task.adapter.movies = task.adapter.filteredMovies;
            }
        }

        // A null list also hides the message.
        if (task.adapter.movies != null && task.adapter.movies.size()==0) {
            task.view.setVisibility(View.VISIBLE);
            task.view.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.view.setVisibility(View.GONE);
        }
        // Saves this query length as the length of the last finished filter.
        task.adapter.selectedPosition = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();

    }


}
