package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

/**
 * Builds the filtered series list off the UI thread, then hands the result to the UI thread.
 */
class SeriesSearchRunnable implements Runnable {
    final String query;
    final LinearLayout layout;
    final FavSeriesAdapter adapter;

    SeriesSearchRunnable(FavSeriesAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // A new list is made each run, so the null check and clear below never have any effect.
        final ArrayList<SeriesStream> results = new ArrayList<>();
        adapter.currentQueryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        // An empty query copies the full list.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(adapter.allSeries);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (adapter.allSeries != null) {
                for (SeriesStream ls : adapter.allSeries) {
                    // Case-insensitive substring match on the name; a series without a name never
                    // matches.
                    if (ls.getName() != null && ls.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(ls);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredSeries = results;
                new SeriesSearchResultRunnable(SeriesSearchRunnable.this).run();
            }
        });
    }
}
