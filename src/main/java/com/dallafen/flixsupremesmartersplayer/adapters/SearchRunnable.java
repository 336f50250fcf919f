package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Builds filteredList off the UI thread. It writes adapter fields directly, so overlapping
 * searches can interleave.
 */
class SearchRunnable implements Runnable {
    final SeriesListAdapter adapter;
    final String query;
    final LinearLayout layout;

    SearchRunnable(SeriesListAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        this.adapter.filteredList = new ArrayList<>();
        // The query length is stored before filtering so the result step can save it as
        // lastQueryLength.
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredList != null) {
            this.adapter.filteredList.clear();
        }
        // An empty query copies every item from allItems.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredList.addAll(this.adapter.allItems);
        } else {
            // Narrowing filters the currently shown list. An empty shown list or a shorter query
            // resets to allItems first, because otherwise removed items could never return.
            if ((this.adapter.displayList != null && this.adapter.displayList.size() == 0) || this.adapter.lastQueryLength > this.adapter.queryLength) {
                this.adapter.displayList = this.adapter.allItems;
            }
            if (this.adapter.displayList != null) {
                for (SeriesInfo item : this.adapter.displayList) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredList.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultRunnable(this));
    }
}
