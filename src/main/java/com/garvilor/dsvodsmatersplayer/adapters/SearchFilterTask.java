package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

/**
 * Filters the adapter's series by name. The result goes into allSeries and is handed to the UI
 * thread through SearchResultUpdater.
 */
class SearchFilterTask implements Runnable {
    final SeriesListAdapter adapter;
    final String text;
    final LinearLayout layout;

    SearchFilterTask(SeriesListAdapter adapter, String text, LinearLayout layout) {
        this.adapter = adapter;
        this.text = text;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The matches go to a fresh list, so a new search never appends to the previous results.
        final ArrayList<SeriesDetail> results = new ArrayList<SeriesDetail>();
        SeriesListAdapter seriesListAdapter = this.adapter;
        // unusedInt2 holds this query's length; the result step stores it for the next run.
        seriesListAdapter.unusedInt2 = this.text.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.text)) {
            results.addAll(this.adapter.seriesCopy);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (this.adapter.seriesCopy != null) {
                for (SeriesDetail item : this.adapter.seriesCopy) {
                    // Matching is a case-insensitive substring test. A series without a name never matches.
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.text.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchFilterTask.this.adapter.allSeries = results;
                new SearchResultUpdater(SearchFilterTask.this).run();
            }
        });
    }
}
