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

    SeriesSearchRunnable(FavSeriesAdapter adapter2, String query, LinearLayout layout) {
        this.adapter = adapter2;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // A new list is made each run, so the null check and clear below never have any effect.
        adapter.filteredSeries = new ArrayList<>();
        adapter.currentQueryLength = this.query.length();
        if (adapter.filteredSeries != null) {
            adapter.filteredSeries.clear();
        }
        // An empty query copies the full list.
        if (TextUtils.isEmpty(this.query)) {
            adapter.filteredSeries.addAll(adapter.allSeries);
        } else {
            // A shorter query than the last one searches the full list again
            if ((adapter.displayedSeries != null && adapter.displayedSeries.size() == 0) || adapter.lastQueryLength > adapter.currentQueryLength) {
                // Otherwise a longer query narrows the list already shown. For example, "ab" after
                // "a" searches only the "a" matches.
                adapter.displayedSeries = adapter.allSeries;
            }
            if (adapter.displayedSeries != null) {
                for (SeriesStream ls : adapter.displayedSeries) {
                    // Case-insensitive substring match on the name; a series with a null name
                    // throws here.
                    if (ls.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        adapter.filteredSeries.add(ls);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SeriesSearchResultRunnable(this));
    }
}
