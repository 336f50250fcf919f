package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

/**
 * Filters movies by name off the UI thread. Every query is matched against allItems.
 */
class MovieSearchTask implements Runnable {
    final MovieSubcategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    MovieSearchTask(MovieSubcategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        final ArrayList<LiveStream> results = new ArrayList<>();
        adapter.queryLength = query.length();

        if (results != null) {
            results.clear();
        }

        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allItems != null) {
                for (LiveStream movie : adapter.allItems) {
                    // A movie without a name never matches, as bindHolder also allows a null name.
                    if (movie.getName() != null && movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(movie);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new MovieSearchResultUpdater(MovieSearchTask.this).run();
            }
        });
    }
}
