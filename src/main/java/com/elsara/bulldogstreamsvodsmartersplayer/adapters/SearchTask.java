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

    SearchTask(FavPlaylistAdapter favPlaylistAdapter, String query, LinearLayout linearLayout) {
        this.adapter = favPlaylistAdapter;
        this.query = query;
        this.emptyLayout = linearLayout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<SeriesInfo> results = new ArrayList<SeriesInfo>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.originalItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.originalItems != null) {
                for (SeriesInfo item : adapter.originalItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                adapter.lastClickedPosition = length;
                new SearchResultsUpdater(SearchTask.this).run();
            }
        });
    }
}
