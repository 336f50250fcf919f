/*
 * Runs on the UI thread after a favourites search. It chooses the full or the filtered list to
 * show, toggles the no-movies message, and then refreshes the whole list.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteSearchResultUpdater implements Runnable {
    final FavoriteSearchTask task;

    FavoriteSearchResultUpdater(FavoriteSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // An empty query shows allMovies again; a non-empty one shows the filtered list, even when
        // it is empty.
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.movies = task.adapter.allMovies;
        } else {

            if (!task.adapter.filteredMovies.isEmpty() || task.adapter.filteredMovies.isEmpty()) {
                task.adapter.movies = task.adapter.filteredMovies;
            }
        }
        // An empty shown list makes the message visible; a non-empty list, or a null one, hides
        // it.
        if (task.adapter.movies != null && task.adapter.movies.size() == 0) {
            task.resultView.setVisibility(View.VISIBLE);
            task.resultView.setText(task.adapter.context.getResources().getString(R.string.no_movies_found));
        } else {
            task.resultView.setVisibility(View.GONE);
        }
        // Saves the query length; every search runs over all favourites whatever it is.
        task.adapter.lastQueryLength = task.adapter.queryLength;
        task.adapter.notifyDataSetChanged();
    }
}
