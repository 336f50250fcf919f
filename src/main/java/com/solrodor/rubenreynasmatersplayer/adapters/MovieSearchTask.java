package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

/**
 * Filters movies by name off the UI thread. It resets to allItems when the query gets shorter,
 * because the current items only hold the matches for a longer query.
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
        adapter.filteredItems = new ArrayList<>();
        adapter.queryLength = query.length();

        if (adapter.filteredItems != null) {
            adapter.filteredItems.clear();
        }

        if (TextUtils.isEmpty(query)) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            // For example, going from "star" (4) to "st" (2) gives 4 > 2, so matching starts again
            // from the full list.
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                adapter.items = adapter.allItems;
            }

            if (adapter.items != null) {
                for (LiveStream movie : adapter.items) {
                    // getName() is dereferenced here with no null check, unlike the title shown in
                    // bindHolder.
                    if (movie.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredItems.add(movie);
                    }
                }
            }
        }

        ((Activity) adapter.context).runOnUiThread(new MovieSearchResultUpdater(this));
    }
}
