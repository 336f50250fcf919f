package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread, builds the matching categories into categoriesBackup, then posts
 * CategoryFilterUpdater to the UI thread. The context must be an Activity.
 */
class CategoryFilterTask implements Runnable {
    final CategoryAdapter adapter;
    final String query;
    final TextView emptyView;


    CategoryFilterTask(CategoryAdapter categoryAdapter, String query, TextView textView) {
        this.adapter = categoryAdapter;
        this.query = query;
        this.emptyView = textView;
    }

    @Override
    public void run() {
        // The fresh list makes the null check and clear below no-ops.
        this.adapter.filteredList = new ArrayList<>();
        // lastCount holds this query's length; the updater stores it into lastPosition for the
        // next search.
        this.adapter.lastCount = this.query.length();
        if (this.adapter.filteredList != null) {
            this.adapter.filteredList.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredList.addAll(this.adapter.sourceCategories);
        } else {
            // When the query got shorter (lastPosition 5, lastCount 3) or the list is empty,
            // matching restarts from the full source, because the current list holds only matches
            // for the longer text.
            if ((this.adapter.categories != null && this.adapter.categories.size() == 0) || this.adapter.lastPosition > this.adapter.lastCount) {
                this.adapter.categories = this.adapter.sourceCategories;
            }
            if (this.adapter.categories != null) {
                for (LiveCategory category : this.adapter.categories) {
                    // Matching is a case-insensitive substring test; a null category name throws.
                    if (category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredList.add(category);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new CategoryFilterUpdater(this));
    }
}
