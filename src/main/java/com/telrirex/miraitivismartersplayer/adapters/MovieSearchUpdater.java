/*
 * Applies a finished movie search on the UI thread: it picks the list to show, toggles the
 * no-results layout and refreshes the adapter.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.widget.LinearLayout;

class MovieSearchUpdater implements Runnable {
    final MovieSearchTask task;

     MovieSearchUpdater(MovieSearchTask movieSearchTask) {
        this.task = movieSearchTask;
    }

    @Override
    public void run() {
        LinearLayout linearLayout;
        int visibility;
        // An empty query restores the full list.
        if (TextUtils.isEmpty(this.task.text)) {
            this.task.adapter.movies = this.task.adapter.allMovies;
        } else if (!this.task.adapter.filteredMovies.isEmpty() || this.task.adapter.filteredMovies.isEmpty()) {
            this.task.adapter.movies = this.task.adapter.filteredMovies;
        }
        if (this.task.adapter.movies != null && this.task.adapter.movies.size() == 0) {
            linearLayout = this.task.linearLayout;
            // 0 and 8 are the values of View.VISIBLE and View.GONE; a null movies list takes the
            // GONE branch.
            visibility = 0;
        } else {
            linearLayout = this.task.linearLayout;
            visibility = 8;
        }
        linearLayout.setVisibility(visibility);
        this.task.adapter.lastQueryLength = this.task.adapter.queryLength;
        // Rebinds every row because the shown list object may have been replaced.
        this.task.adapter.notifyDataSetChanged();
    }
}
