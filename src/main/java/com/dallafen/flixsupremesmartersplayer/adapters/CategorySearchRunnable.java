package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread and builds its result locally; the result and the swap of
 * displayedCategories reach the adapter on the UI thread.
 */
class CategorySearchRunnable implements Runnable {
    final MovieCategoryAdapter2 outerAdapter;
    final String query;
    final LinearLayout layout;

    CategorySearchRunnable(MovieCategoryAdapter2 movieCategoryAdapter2, String query, LinearLayout linearLayout) {
        this.outerAdapter = movieCategoryAdapter2;
        this.query = query;
        this.layout = linearLayout;
    }

    @Override
    public void run() {

        final ArrayList<LiveCategory> results = new ArrayList<>();
        // query must be non-null here; length() runs before the TextUtils.isEmpty check.
        outerAdapter.currentSearchLength = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            results.addAll(outerAdapter.allCategories);
        } else {
            // Every query searches all categories, so an edited query sees every category.
            if (outerAdapter.allCategories != null) {
                for (LiveCategory liveCategory : outerAdapter.allCategories) {
                    // A category with a null name is skipped.
                    if (liveCategory.getCategoryName() != null && liveCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(liveCategory);

                    }
                }

            }
        }
        ((Activity) outerAdapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                outerAdapter.filteredCategories = results;
                new CategorySearchUiRunnable(CategorySearchRunnable.this).run();
            }
        });
    }
}
