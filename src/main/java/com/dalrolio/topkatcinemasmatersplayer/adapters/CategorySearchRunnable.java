/*
 * Runs a category name search on a worker thread for MovieCategoryAdapter.filterCategories. It
 * reads the adapter's full list and builds a fresh result list. It then posts back to the UI
 * thread, which stores the result in filteredCategories before running CategorySearchUiUpdater,
 * since the updater needs that field set. The adapter's context must be an Activity, because it is
 * cast to post the result.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.ArrayList;

class CategorySearchRunnable implements Runnable {
        final MovieCategoryAdapter adapter;

        final String query;

        final TextView view;


        CategorySearchRunnable(MovieCategoryAdapter movieCategoryAdapter, String query, TextView textView) {


            adapter = movieCategoryAdapter;
            this.query = query;
            view = textView;
        }

        @Override
        public void run() {
            final ArrayList<CategoryBase> results = new ArrayList<>();
            // Recorded before filtering; the UI updater copies it into previousQueryLength once
            // the result is applied.
            adapter.queryLength = query.length();
            if (results != null) {
                results.clear();
            }
            // An empty query copies the whole list in its current order, restoring every category.
            if (TextUtils.isEmpty(query)) {
                results.addAll(adapter.allCategories);
            } else {
                // every query searches the full list
                if (adapter.allCategories != null) {
                    // Matching is a case-insensitive substring test, so "act" keeps both "Action"
                    // and "Fact Files".
                    for (CategoryBase item : adapter.allCategories) {
                        // A category with a null name is skipped.
                        if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                            results.add(item);
                        }
                    }

                }
            }
            ((Activity) adapter.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Assigned on the UI thread, so the adapter's lists change only there, right
                    // before the rebind.
                    adapter.filteredCategories = results;
                    new CategorySearchUiUpdater(CategorySearchRunnable.this).run();
                }
            });
        }
    }
