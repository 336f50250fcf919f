package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread. It builds a filtered list, then posts CategoryFilterUiRunnable, which
 * swaps the list the adapter shows.
 */
class CategoryFilterRunnable implements Runnable {
    final SeriesCategoryAdapter adapter;
    final String query;
    final TextView emptyView;

    CategoryFilterRunnable(SeriesCategoryAdapter adapter, String query, TextView text1) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = text1;
    }

    @Override
    public void run() {

        //filter categories by name
        final ArrayList<VodCategory> results = new ArrayList<>();

        // lastVisible holds this query's length; the UI step keeps it as firstVisible.
        adapter.lastVisible=query.length();
        if (results!=null)
            results.clear();
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allCategories);
        } else {
            // Every query searches allCategories, so an edited query of any length sees every
            // category. The result is handed to the adapter on the UI thread.
            if (adapter.allCategories!=null){
                for (VodCategory category: adapter.allCategories) {
                    // Matches by substring, ignoring case. A category with a null name is skipped.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.sortedCategories = results;
                new CategoryFilterUiRunnable(CategoryFilterRunnable.this).run();
            }
        });

    }
}
