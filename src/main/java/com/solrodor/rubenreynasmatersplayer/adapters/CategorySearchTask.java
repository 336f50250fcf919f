package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.ArrayList;

/**
 * Filters categories by name on a background thread, then posts the result to the UI thread. The
 * context must be an Activity or the cast fails.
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
        adapter.sortedCategories = new ArrayList<>();
        // The query length is recorded so the UI step can store it as lastPosition for the next
        // search.
        adapter.lastCount = query.length();

        if (adapter.sortedCategories != null) {
            adapter.sortedCategories.clear();
        }

        if (TextUtils.isEmpty(query)) {
            adapter.sortedCategories.addAll(adapter.displayCategories);
        } else {
            // A shorter query than last time widens the match, so the search restarts from the
            // full list instead of the previous result. For example, going from "acti" (4) to "ac"
            // (2) gives 4 > 2, so the search resets. An empty current list also resets.
            if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.lastPosition > adapter.lastCount) {
                adapter.categories = adapter.displayCategories;
            }
            if (adapter.categories != null) {
                for (LiveCategory category : adapter.categories) {
                    // Matching is a case-insensitive substring test on the category name, not the
                    // display name.
                    if (category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.sortedCategories.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new CategorySearchResultUpdater(this));
    }
}
