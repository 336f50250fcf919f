package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Builds the filtered category list off the UI thread. The result reaches the adapter fields that
 * the UI thread reads only on the UI thread.
 */
class CategoryFilterTask implements Runnable {
    final  MovieCategoryAdapter adapter;
    final  String query;
    final  LinearLayout layout;
    CategoryFilterTask(MovieCategoryAdapter adapter, String query, LinearLayout layout) {
        this.adapter =adapter;
        this.query = query;
        this.layout =layout;
    }

    @Override
    public void run() {
        // The list is freshly created, so the null check and clear below never change anything.
        final ArrayList<VodCategory> results = new ArrayList<>();
        adapter.currentLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            results.addAll(adapter.allCategories);
        } else {
            // Every search runs over the full list, since an edited query of the same or greater
            // length need not extend the previous one.
            if (adapter.allCategories != null) {

                for (VodCategory vodCategory : adapter.allCategories) {
                    // Case-insensitive substring match. A category without a name never matches.
                    if (vodCategory.getCategoryName() != null && vodCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(vodCategory);

                    }
                }
            }
        }
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) adapter.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredCategories = results;
                new CategoryFilterResultUpdater(CategoryFilterTask.this).run();
            }
        });
    }
}
