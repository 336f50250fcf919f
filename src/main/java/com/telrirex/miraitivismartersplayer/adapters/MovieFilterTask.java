/*
 * Filters an adapter's series by name on a background thread and hands the matches to the UI
 * thread. There, MovieFilterResultTask applies them. The background part reads allItems and writes
 * currentLength. Only the posted UI step touches filteredList and the views.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

class MovieFilterTask implements Runnable {
    final SeriesSubcategoryAdapter owner;
    final String query;
    final LinearLayout layout;

    MovieFilterTask(SeriesSubcategoryAdapter movieAdapter, String query, LinearLayout linearLayout) {
        this.owner = movieAdapter;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        // Each run owns a fresh list, so an earlier run still in flight never sees this run's
        // matches.
        final ArrayList<SeriesItem> results = new ArrayList<>();
        // Written from the worker thread; MovieFilterResultTask later copies it into
        // previousLength on the UI thread.
        owner.currentLength = query.length();
        if (results != null) {
            results.clear();
        }

        // An empty query copies every series, so the full list comes back through the same UI path
        // as a filtered one.
        if (TextUtils.isEmpty(query)) {
            results.addAll(owner.allItems);
        } else {
            // Every query searches the full list, so an edited query sees every series.
            if (owner.allItems != null) {
                for (SeriesItem series : owner.allItems) {
                    // A series without a name never matches.
                    if (series.getName() != null && series.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(series);
                    }
                }
            }
        }
        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.filteredList = results;
                new MovieFilterResultTask(MovieFilterTask.this).run();
            }
        });
    }
}
