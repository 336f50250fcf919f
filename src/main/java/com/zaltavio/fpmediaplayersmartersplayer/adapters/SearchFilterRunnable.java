package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Builds filteredList off the UI thread by case-insensitive substring match on the name. An empty
 * query copies all series.
 */
class SearchFilterRunnable implements Runnable {
    final MovieSubCategoryAdapter4 adapter;
    final LinearLayout layout;
    final String query;

    SearchFilterRunnable(MovieSubCategoryAdapter4 adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.adapter.filteredList = new ArrayList<>();
        this.adapter.searchLength = this.query.length();
        if (this.adapter.filteredList != null) {
            this.adapter.filteredList.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredList.addAll(this.adapter.allSeries);
        } else {
            // Search the full list again when nothing matched before or the query got shorter
            if ((this.adapter.displayedList != null && this.adapter.displayedList.size() == 0) || this.adapter.previousSearchLength > this.adapter.searchLength) {
                this.adapter.displayedList = this.adapter.allSeries;
            }
            if (this.adapter.displayedList != null) {
                for (SeriesItem2 item : this.adapter.displayedList) {
                    // A series with a null name would throw here, ending the search on that
                    // thread.
                    if (item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredList.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new FilterResultUpdater(this));
    }
}
