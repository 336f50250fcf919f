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
        final ArrayList<SeriesStream> results = new ArrayList<>();
        // The query length is stored for the result step.
        adapter.queryLength = query.length();
        if (results != null)
            results.clear();

        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.displayedItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.displayedItems != null) {
                // Matching ignores case: the query "ab" matches the name "The Abyss".
                for (SeriesStream item : adapter.displayedItems)
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase()))
                        results.add(item);
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new SeriesFilterResultUpdater(SeriesFilterTask.this).run();
            }
        });
    }
}
