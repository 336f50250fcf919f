/*
 * Finishes a favourites filter pass on the UI thread: it chooses the list the adapter shows, shows
 * or hides the not-found message, and refreshes the rows.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteFilterResultRunnable implements Runnable {
    final FavoriteFilterRunnable task;

    FavoriteFilterResultRunnable(FavoriteFilterRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.visibleMovies = task.adapter.allMovies;
        } else if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
            task.adapter.visibleMovies = task.adapter.filteredMovies;
        }

        if (task.adapter.visibleMovies != null && task.adapter.visibleMovies.size() == 0) {
            task.resultView.setVisibility(View.VISIBLE);
            task.resultView.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.resultView.setVisibility(View.GONE);
        }

        // Stores the length of the last finished pass.
        task.adapter.lastQueryLength = task.adapter.queryLength;
        // A full refresh is needed because the list reference itself may have been swapped.
        task.adapter.notifyDataSetChanged();
    }
}
