package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread, builds the matching categories, then stores them in filteredList and runs
 * CategoryFilterUpdater on the UI thread. The context must be an Activity.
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
        final ArrayList<LiveCategory> results = new ArrayList<>();
        // lastCount holds this query's length; the updater stores it into lastPosition for the
        // next search.
        this.adapter.lastCount = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.sourceCategories);
        } else {
            // Matching always runs over the full source, because the current list may hold only
            // matches for another text.
            if (this.adapter.sourceCategories != null) {
                for (LiveCategory category : this.adapter.sourceCategories) {
                    // Matching is a case-insensitive substring test; a category without a name
                    // never matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredList = results;
                new CategoryFilterUpdater(CategoryFilterTask.this).run();
            }
        });
    }
}
