package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

/**
 * Builds the filtered series list for a query, then hands the result to the UI thread for display.
 */
class SeriesFilterTask implements Runnable {
    final PlaylistMovieAdapter adapter;
    final String query;
    final LinearLayout layout;

    SeriesFilterTask(PlaylistMovieAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        adapter.filteredItems = new ArrayList<>();
        // The query length is stored so the next run can tell whether the query got shorter than
        // the last one.
        adapter.queryLength = query.length();
        if (adapter.filteredItems != null)
            adapter.filteredItems.clear();

        if (TextUtils.isEmpty(query)) {
            adapter.filteredItems.addAll(adapter.displayedItems);
        } else {
            // When the query is shorter than the last one, or the current list is empty, searching
            // starts again from the full displayed list instead of the narrower previous result.
            if ((adapter.items != null && adapter.items.size() == 0) || adapter.lastPosition > adapter.queryLength)
                adapter.items = adapter.displayedItems;

            if (adapter.items != null) {
                // Matching ignores case: the query "ab" matches the name "The Abyss".
                for (SeriesStream item : adapter.items)
                    if (item.getName().toLowerCase().contains(query.toLowerCase()))
                        adapter.filteredItems.add(item);
            }
        }
        ((Activity) adapter.context).runOnUiThread(new FilterResultUpdater2(this));
    }
}
