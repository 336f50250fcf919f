/*
 * Runs on the UI thread after FavoriteFilterTask finishes. It sets the favourites adapter's shown
 * list to all movies or to the search results, updates the no-movies message and redraws the list.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteFilterUiUpdate implements Runnable {
    final FavoriteFilterTask filterTask;

    FavoriteFilterUiUpdate(FavoriteFilterTask favoriteFilterTask) {
        this.filterTask = favoriteFilterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.filterTask.query)) {
            this.filterTask.adapter.movies = this.filterTask.adapter.allMovies;
        } else if (!this.filterTask.adapter.searchResults.isEmpty() || this.filterTask.adapter.searchResults.isEmpty()) {
            this.filterTask.adapter.movies = this.filterTask.adapter.searchResults;
        }
        // A null list also hides the message. Only a list with zero items shows it, and in that
        // case the no-movies text is loaded from resources.
        if (this.filterTask.adapter.movies == null || this.filterTask.adapter.movies.size() != 0) {
            this.filterTask.noSeries.setVisibility(View.GONE);
        } else {
            this.filterTask.noSeries.setVisibility(View.VISIBLE);
            this.filterTask.noSeries.setText(this.filterTask.adapter.context.getResources().getString(R.string.no_movies_found));
        }
        // Stored as the length of the last finished filter run.
        this.filterTask.adapter.previousQueryLength = this.filterTask.adapter.queryLength;
        // Every row is rebound because the backing list may be a different object now.
        this.filterTask.adapter.notifyDataSetChanged();
    }
}
