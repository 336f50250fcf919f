/*
 * Applies a finished movie search on the UI thread. An empty query restores the full list;
 * otherwise the filtered list becomes the visible list, even when it is empty. The given layout
 * shows only when the visible list exists and has no items.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class MovieSearchResultUpdater implements Runnable {
    final MovieSearchTask task;

    MovieSearchResultUpdater(MovieSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.visibleMovies = task.adapter.allMovies;
        } else if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
            task.adapter.visibleMovies = task.adapter.filteredMovies;
        }

        if ((task.adapter.visibleMovies != null && task.adapter.visibleMovies.size() == 0)) {
            task.layout.setVisibility(View.VISIBLE);
        } else task.layout.setVisibility(View.GONE);

        // Records the length of the query applied.
        task.adapter.previousQueryLength = task.adapter.queryLength;
        // Every visible card is bound again, which repeats its favourite lookup.
        task.adapter.notifyDataSetChanged();
    }
}
