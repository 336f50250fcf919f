package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Builds the category search result off the UI thread; the context must be an Activity for the
 * UI-thread post at the end.
 */
class CategorySearchTask implements Runnable {
    final MovieCategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    CategorySearchTask(MovieCategoryAdapter adapter1, String query1, LinearLayout layout1) {
        adapter = adapter1;
        query = query1;
        layout = layout1;
    }

    @Override
    public void run() {
        adapter.filteredCategories = new ArrayList<>();
        adapter.queryLength = query.length();
        if (adapter.filteredCategories != null) {
            adapter.filteredCategories.clear();
        }
        if (TextUtils.isEmpty(query)) {
            adapter.filteredCategories.addAll(adapter.allCategories);
        } else {
            // Typing more letters narrows only the current visible list; deleting letters, or an
            // empty current list, restarts from all categories. For example, going from "act" to
            // "ac" searches the full list again.
            if ((adapter.visibleCategories != null && adapter.visibleCategories.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                adapter.visibleCategories = adapter.allCategories;
            }
            if (adapter.visibleCategories != null) {
                for (LiveCategory category : adapter.visibleCategories) {
                    // A null category name throws here and ends the search thread.
                    if (category.getCategoryName().toLowerCase().contains(query.toLowerCase()))
                        adapter.filteredCategories.add(category);
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new CategorySearchResultUpdater(this));
    }
}
