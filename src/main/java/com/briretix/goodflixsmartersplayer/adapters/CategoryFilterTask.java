package com.briretix.goodflixsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

/**
 * Filters categories by name off the UI thread; it follows the same narrowing rule as
 * FavoriteFilterTask.
 */
class CategoryFilterTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final LinearLayout noCat;
    final String query;

    CategoryFilterTask(MovieCategoryAdapter adapter, String str, LinearLayout linearLayout) {
        this.adapter = adapter;
        this.query = str;
        this.noCat = linearLayout;
    }

    @Override
    public void run() {
        this.adapter.searchResults = new ArrayList();
        this.adapter.queryLength = this.query.length();
        if (this.adapter.searchResults != null) {
            this.adapter.searchResults.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.searchResults.addAll(this.adapter.allCategories);
        } else {
            // A shorter query or an empty list restarts from allCategories; otherwise only the
            // categories already shown are searched again.
            if ((this.adapter.categories != null && this.adapter.categories.size() == 0) || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.categories = this.adapter.allCategories;
            }
            if (this.adapter.categories != null) {
                for (Category series : this.adapter.categories) {
                    // Matches any part of the name, ignoring case; a null category name throws.
                    if (series.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.searchResults.add(series);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new CategoryFilterUiUpdate(this));
    }
}
