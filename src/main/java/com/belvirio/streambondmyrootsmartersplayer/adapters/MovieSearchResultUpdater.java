/*
 * On the UI thread, swaps the adapter's shown movie list for the search result, or back to
 * allMovies for an empty query. It then toggles the no-results layout and refreshes the whole
 * list.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieSearchResultUpdater implements Runnable {
    final MovieSearchTask task;

    MovieSearchResultUpdater(MovieSearchTask movieSearchTask) {
        this.task = movieSearchTask;
    }


    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.movies = task.adapter.allMovies;
        } else {
            if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
                task.adapter.movies = task.adapter.filteredMovies;
            }
        }
        task.layout.setVisibility((task.adapter.movies != null && task.adapter.movies.size() == 0) ? View.VISIBLE : View.GONE);

        task.adapter.previousLength = task.adapter.currentLength;

        // A full refresh is used because the list object itself has been replaced.
        task.adapter.notifyDataSetChanged();
    }
}
