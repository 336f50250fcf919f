package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.ArrayList;

/**
 * Filters categories by name, ignoring case, off the UI thread, then hands the result to
 * CategorySearchUiUpdater.
 */
class CategorySearchRunnable implements Runnable {
        final MovieCategoryAdapter adapter;

        final String query;

        final TextView view;


        CategorySearchRunnable(MovieCategoryAdapter movieCategoryAdapter, String str, TextView textView) {


            adapter = movieCategoryAdapter;
            query = str;
            view = textView;
        }

        @Override
        public void run() {
            // A fresh list is created on every run, so the clear() below never has anything to
            // remove.
            adapter.filteredCategories = new ArrayList<>();
            adapter.queryLength = query.length();
            if (adapter.filteredCategories != null) {
                adapter.filteredCategories.clear();
            }
            if (TextUtils.isEmpty(query)) {
                adapter.filteredCategories.addAll(adapter.allCategories);
            } else {
                // a shorter query than the last one searches the full list again
                if ((adapter.categories != null && adapter.categories.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                    // For a longer query the search narrows the current list. For example, "ac"
                    // after "a" only rescans the matches for "a".
                    adapter.categories = adapter.allCategories;
                }

                if (adapter.categories != null) {
                    for (CategoryBase item : adapter.categories) {
                        // A category with a null name throws here.
                        if (item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                            adapter.filteredCategories.add(item);
                        }
                    }

                }
            }
            ((Activity) adapter.context).runOnUiThread(new CategorySearchUiUpdater(this));
        }
    }
