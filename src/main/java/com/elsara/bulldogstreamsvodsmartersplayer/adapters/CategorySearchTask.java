package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Builds the category search result off the UI thread; the context must be an Activity for the
 * UI-thread post at the end.
 */
class CategorySearchTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    CategorySearchTask(MovieCategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<LiveCategory> results = new ArrayList<LiveCategory>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allCategories);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.allCategories != null) {
                for (LiveCategory item : adapter.allCategories) {
                    if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredCategories = results;
                adapter.queryLength = length;
                new CategorySearchResultUpdater(CategorySearchTask.this).run();
            }
        });
    }
}
