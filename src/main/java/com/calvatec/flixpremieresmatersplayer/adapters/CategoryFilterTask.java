package com.calvatec.flixpremieresmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Builds the filtered category list off the UI thread. It writes adapter fields that the UI thread
 * also reads.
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
        adapter.filteredCategories = new ArrayList<>();
        adapter.currentLength = query.length();
        if (adapter.filteredCategories != null) {
            adapter.filteredCategories.clear();
        }
        if (TextUtils.isEmpty(query)) {
            adapter.filteredCategories.addAll(adapter.allCategories);
        } else {
            // Searches normally narrow the currently displayed list. When the query got shorter
            // (for example "acti" after "actio") or the last result was empty, the search restarts
            // from the full list.
            if ((adapter.displayedCategories != null && adapter.displayedCategories.size() == 0) || (adapter.previousLength > adapter.currentLength)) {
                adapter.displayedCategories = adapter.allCategories;
            }
            if (adapter.displayedCategories != null) {

                for (VodCategory vodCategory : adapter.displayedCategories) {
                    // Case-insensitive substring match. A category with a null name throws here.
                    if (vodCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredCategories.add(vodCategory);

                    }
                }
            }
        }
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) adapter.context;
        activity.runOnUiThread(new CategoryFilterResultUpdater(this));
    }
}
