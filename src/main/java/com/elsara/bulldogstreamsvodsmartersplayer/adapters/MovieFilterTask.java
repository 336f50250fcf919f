package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Filters favourites by case-insensitive name substring off the UI thread. The result goes into
 * filteredItems, and FilterResultUpdater applies it on the UI thread.
 */
class MovieFilterTask implements Runnable{

    final FavoriteMovieAdapter adapter;
    final String query;
    final TextView emptyView;

    MovieFilterTask(final FavoriteMovieAdapter adapter,final String query, final TextView emptyView) {

        this.adapter = adapter;
        this.query = query;
        this.emptyView=emptyView;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<StreamItem> results = new ArrayList<StreamItem>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allItems != null) {
                for (StreamItem item : adapter.allItems) {
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                adapter.queryLength = length;
                new FilterResultUpdater(MovieFilterTask.this).run();
            }
        });
    }
}
