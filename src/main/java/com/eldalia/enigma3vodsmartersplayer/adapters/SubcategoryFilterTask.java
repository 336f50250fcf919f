package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on a worker thread, builds the matching categories into allCategories, then hands off to
 * the UI thread.
 */
class SubcategoryFilterTask implements Runnable {
    final String query;
    final LinearLayout layout;
    final MovieCategoryAdapter adapter;

    SubcategoryFilterTask(MovieCategoryAdapter c, String s, LinearLayout l) {
        adapter = c;
        query = s;
        layout = l;
    }

    @Override
    public void run() {
        // A fresh list is made on every run, so the null check and clear below never change
        // anything.
        adapter.allCategories = new ArrayList<VodCategory>();
        adapter.lastPosition = query.length();

        if (adapter.allCategories != null) {
            adapter.allCategories.clear();
        }


        if (TextUtils.isEmpty(query)) {
            adapter.allCategories.addAll(adapter.sortedCategories);

        } else {

            // Restarts from the full sorted list when nothing is showing or the query got shorter
            // than the previous one; otherwise narrows the current results.
            if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.scrollOffset > adapter.lastPosition) {
                adapter.categories = adapter.sortedCategories;
            }

            if (adapter.categories != null) {
                Iterator<VodCategory> iterator = adapter.categories.iterator();

                while (iterator.hasNext()) {
                    VodCategory category = iterator.next();
                    // Case-insensitive substring match on the category name; a null name throws.
                    if (category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.allCategories.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SubcategoryFilterUpdater(this));
    }
}
