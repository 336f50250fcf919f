package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

/**
 * Builds the filtered list for a search query, then posts a SearchResultsUpdater to the UI thread.
 * That updater swaps the list in and refreshes the view.
 */
class SearchTask implements Runnable {
    final FavPlaylistAdapter adapter;
    final String query;
    final LinearLayout emptyLayout;

    SearchTask(FavPlaylistAdapter favPlaylistAdapter, String str, LinearLayout linearLayout) {
        this.adapter = favPlaylistAdapter;
        this.query = str;
        this.emptyLayout = linearLayout;
    }

    @Override
    public void run() {
        this.adapter.filteredList = new ArrayList();
        this.adapter.lastClickedPosition = this.query.length();
        if (this.adapter.filteredList != null) {
            this.adapter.filteredList.clear();
        }
        // An empty or null query shows every item from originalItems.
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredList.addAll(this.adapter.originalItems);
        } else {
            // lastPosition holds the previous query's length. If the new query is shorter, for
            // example "a" after "ab", or the current list is empty, the search restarts from
            // originalItems. Otherwise it narrows the list already shown, for example "abc" after
            // "ab".
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.lastPosition > this.adapter.lastClickedPosition) {
                this.adapter.items = this.adapter.originalItems;
            }
            if (this.adapter.items != null) {
                for (SeriesInfo seriesInfo : this.adapter.items) {
                    // This is a case-insensitive substring match on the name only.
                    if (seriesInfo.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredList.add(seriesInfo);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SearchResultsUpdater(this));
    }
}
