package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;

/**
 * Task for filtering movies based on search text
 * Runs on a background thread
 */
class SearchFilterTask implements Runnable {
    /**
     * Filters by a case-insensitive substring match on the movie name, then passes the results to
     * the UI thread.
     */
    final MovieCategoryAdapter2 adapter;
    final String searchText;
    final LinearLayout emptyView;

    SearchFilterTask(MovieCategoryAdapter2 adapter, String searchText, LinearLayout emptyView) {
        this.adapter = adapter;
        this.searchText = searchText;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        adapter.filteredMovies = new ArrayList<>();
        adapter.searchLength = searchText.length();
        
        if (adapter.filteredMovies != null) {
            adapter.filteredMovies.clear();
        }
        
        if (TextUtils.isEmpty(searchText)) {
            adapter.filteredMovies.addAll(adapter.allMovies);
        } else {
            // When the new query is shorter than the previous one, or the shown list is empty, the
            // search starts again from the full list. Otherwise the search narrows the rows
            // already shown. For example, after "ab" a query of "abc" searches only the "ab"
            // matches.
            if ((adapter.displayedMovies != null && adapter.displayedMovies.size() == 0) || adapter.previousSearchLength > adapter.searchLength) {
                adapter.displayedMovies = adapter.allMovies;
            }
            
            if (adapter.displayedMovies != null) {
                for (LiveStream movie : adapter.displayedMovies) {
                    // Movies with a null name never match a non-empty query.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(searchText.toLowerCase())) {
                        adapter.filteredMovies.add(movie);
                    }
                }
            }
        }

        //Update the search result in UI
        ((Activity) adapter.context).runOnUiThread(new SearchFilterUpdater(this));
    }
}
