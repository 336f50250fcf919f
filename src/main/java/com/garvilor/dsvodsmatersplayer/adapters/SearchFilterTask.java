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
        // allSeries is replaced with a fresh list before any matches are added, so a new search
        // never appends to the previous results.
        this.adapter.allSeries = new ArrayList();
        SeriesListAdapter seriesListAdapter = this.adapter;
        // unusedInt2 holds this query's length. Comparing it with unusedInt, the previous length,
        // tells whether the query got shorter.
        seriesListAdapter.unusedInt2 = this.text.length();
        if (this.adapter.allSeries != null) {
            this.adapter.allSeries.clear();
        }
        if (TextUtils.isEmpty(this.text)) {
            this.adapter.allSeries.addAll(this.adapter.seriesCopy);
        } else {
            // Search the full list again when nothing is shown or the query got shorter
            if ((this.adapter.series != null && this.adapter.series.size() == 0) || this.adapter.unusedInt > this.adapter.unusedInt2) {
                this.adapter.series = this.adapter.seriesCopy;
            }
            if (this.adapter.series != null) {
                for (SeriesDetail item : this.adapter.series) {
                    // Matching is a case-insensitive substring test. A null name would throw here.
                    if (item.getName().toLowerCase().contains(this.text.toLowerCase())) {
                        this.adapter.allSeries.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultUpdater(this));
    }
}
