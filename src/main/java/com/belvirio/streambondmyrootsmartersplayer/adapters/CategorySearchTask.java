package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.ArrayList;

/**
 * Background filter for categories: builds filteredCategories from the query, then hands off to
 * the UI thread to swap the list in.
 */
class CategorySearchTask implements Runnable {
    final CategoryAdapter adapter;
    final String query;
    final LinearLayout layout;

    CategorySearchTask(CategoryAdapter categoryAdapter, String s, LinearLayout linearLayout) {
        this.adapter = categoryAdapter;
        this.query = s;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        adapter.filteredCategories = new ArrayList<>();
        // The length is compared with previousLength to spot a deleted character, which means the
        // current narrowed list no longer holds every match.
        adapter.currentLength = query.length();

        if (adapter.filteredCategories != null)
            adapter.filteredCategories.clear();

        if (TextUtils.isEmpty(query)) {
            adapter.filteredCategories.addAll(adapter.allCategories);
        } else {
            // Filtering narrows the list currently shown; it goes back to the full list only when
            // that list is empty or the query got shorter. Example: "act" then "ac" gives 3 > 2,
            // so the search restarts from allCategories.
            if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.previousLength > adapter.currentLength) {
                adapter.categories = adapter.allCategories;
            }

            if (adapter.categories != null) {
                for (Category category : adapter.categories) {
                    // Case-insensitive substring match on the category name; a null name throws
                    // here.
                    if (category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredCategories.add(category);
                    }
                }
            }

        }


        ((Activity) adapter.context).runOnUiThread(new CategorySearchResultUpdater(this));
    }
}
