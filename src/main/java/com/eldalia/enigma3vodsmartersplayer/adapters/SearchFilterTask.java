package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Builds the filtered list off the UI thread, then hands the result to FilterResultUpdater on the
 * UI thread.
 */
class SearchFilterTask implements Runnable {
    final PlaylistAdapter adapter;
    final String searchText;
    final LinearLayout layout;

    SearchFilterTask(PlaylistAdapter adapter, String searchText, LinearLayout layout) {
        this.adapter = adapter;
        this.searchText = searchText;
        this.layout = layout;
    }

    @Override
    public void run() {
        this.adapter.pendingItems = new ArrayList<>();
        // maxCount holds the length of the current query. FilterResultUpdater copies it into
        // lastPosition, so the next run can tell whether the query has become shorter.
        this.adapter.maxCount = this.searchText.length();
        if (this.adapter.pendingItems != null) {
            this.adapter.pendingItems.clear();
        }

        if (TextUtils.isEmpty(this.searchText)) {
            this.adapter.pendingItems.addAll(this.adapter.displayItems);
        } else {
            // When the list is empty or the query is shorter than the last one (for example "abc"
            // after "abcd"), the search restarts from displayItems rather than narrowing the
            // previous result.
            if ((this.adapter.items != null && this.adapter.items.size() == 0) || this.adapter.lastPosition > this.adapter.maxCount) {
                this.adapter.items = this.adapter.displayItems;
            }

            if (this.adapter.items != null) {
                for (SeriesItem s : this.adapter.items) {
                    // The match is case-insensitive, and a null name would throw here.
                    if (s.getName().toLowerCase().contains(this.searchText.toLowerCase())) {
                        this.adapter.pendingItems.add(s);
                    }
                }
            }
        }

        ((Activity) this.adapter.context).runOnUiThread(new FilterResultUpdater(this));
    }
}
