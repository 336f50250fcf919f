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
        final ArrayList<LiveStream> results = new ArrayList<>();
        adapter.searchLength = searchText.length();
        
        if (results != null) {
            results.clear();
        }
        
        if (TextUtils.isEmpty(searchText)) {
            results.addAll(adapter.allMovies);
        } else {
            // Every query searches the full list, since an edited query of the same or greater
            // length need not extend the previous one.
            if (adapter.allMovies != null) {
                for (LiveStream movie : adapter.allMovies) {
                    // Movies with a null name never match a non-empty query.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(searchText.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }

        //Update the search result in UI, where the results are handed to the adapter
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredMovies = results;
                new SearchFilterUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
