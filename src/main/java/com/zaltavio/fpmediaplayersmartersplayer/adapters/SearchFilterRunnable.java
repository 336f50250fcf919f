package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Builds the matches off the UI thread by case-insensitive substring match on the name, and the UI
 * thread stores them in filteredList. An empty query copies all series.
 */
class SearchFilterRunnable implements Runnable {
    final FavoriteSeriesGridAdapter adapter;
    final LinearLayout layout;
    final String query;

    SearchFilterRunnable(FavoriteSeriesGridAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public void run() {
        final ArrayList<SeriesItem2> results = new ArrayList<>();
        this.adapter.searchLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allSeries);
        } else {
            // Every query searches the full list
            if (this.adapter.allSeries != null) {
                for (SeriesItem2 item : this.adapter.allSeries) {
                    // A series without a name never matches.
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                new FilterResultUpdater(SearchFilterRunnable.this).run();
            }
        });
    }
}
