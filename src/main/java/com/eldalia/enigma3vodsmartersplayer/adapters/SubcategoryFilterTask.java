package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Runs on a worker thread, builds the matching categories, then hands them to the UI thread, which
 * stores them in allCategories.
 */
class SubcategoryFilterTask implements Runnable {
    final String query;
    final LinearLayout layout;
    final MovieCategoryAdapter adapter;

    SubcategoryFilterTask(MovieCategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The results are built in a local list and handed to the adapter on the UI thread, so
        // this run changes neither the list the screen is drawing from nor another run's results.
        final ArrayList<VodCategory> results = new ArrayList<VodCategory>();
        final int length = query.length();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.sortedCategories);
        } else {
            // Every query is matched against the full list, so an edited or pasted query finds
            // all its matches; an item without a name never matches.
            if (adapter.sortedCategories != null) {
                for (VodCategory item : adapter.sortedCategories) {
                    if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.allCategories = results;
                adapter.lastPosition = length;
                new SubcategoryFilterUpdater(SubcategoryFilterTask.this).run();
            }
        });
    }
}
