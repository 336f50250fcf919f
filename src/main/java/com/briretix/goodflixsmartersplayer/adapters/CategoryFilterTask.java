package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

/**
 * Filters categories by name off the UI thread; it follows the same full-list rule as
 * FavoriteFilterTask.
 */
class CategoryFilterTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final LinearLayout noCat;
    final String query;

    CategoryFilterTask(MovieCategoryAdapter adapter, String query, LinearLayout linearLayout) {
        this.adapter = adapter;
        this.query = query;
        this.noCat = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<Category> results = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allCategories);
        } else {
            // Every query searches allCategories.
            if (this.adapter.allCategories != null) {
                for (Category series : this.adapter.allCategories) {
                    // Matches any part of the name, ignoring case; a category without a name never
                    // matches.
                    if (series.getCategoryName() != null && series.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(series);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.searchResults = results;
                new CategoryFilterUiUpdate(CategoryFilterTask.this).run();
            }
        });
    }
}
