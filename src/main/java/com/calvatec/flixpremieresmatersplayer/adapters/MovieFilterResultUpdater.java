package com.calvatec.flixpremieresmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

/**
 * Applies a MovieFilterTask result on the UI thread. The UI-thread side sets previousLength to the
 * length of the last finished search.
 */
class MovieFilterResultUpdater implements Runnable {
    final MovieFilterTask task;
    MovieFilterResultUpdater(MovieFilterTask task) {
           this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.movies = task.adapter.allMovies;
        } else if (!task.adapter.filteredMovies.isEmpty()) {
            task.adapter.movies= task.adapter.filteredMovies;
        } else if (task.adapter.filteredMovies.isEmpty()) {
            task.adapter.movies = task.adapter.filteredMovies;

        }
        if (task.adapter.movies != null && task.adapter.movies.size() == 0) {
            task.layout.setVisibility(View.VISIBLE);
        } else {
            task.layout.setVisibility(View.GONE);
        }
        task.adapter.previousLength = task.adapter.currentLength;
        task.adapter.notifyDataSetChanged();
    }
}
