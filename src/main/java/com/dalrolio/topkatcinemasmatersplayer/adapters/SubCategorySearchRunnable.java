/*
 * SubCategoryAdapter2.filterItems starts this on its own thread. It reads allItems and builds a
 * new list of matches. It then posts a step to the UI thread that stores the list in filteredItems
 * before running SubCategorySearchUiUpdater, which depends on that field. The adapter's context
 * must be an Activity, since it is cast to post the result.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

/**
 * Filters series by name, ignoring case, off the UI thread. The result reaches the adapter on the
 * UI thread.
 */
class SubCategorySearchRunnable implements Runnable {
        final SubCategoryAdapter2 adapter;

        final String query;

        final LinearLayout emptyView;


        SubCategorySearchRunnable(SubCategoryAdapter2 adapter, String query, LinearLayout linearLayout) {

            this.adapter = adapter;
            this.query = query;
            emptyView = linearLayout;
        }

        @Override
        public void run() {
            final ArrayList<SeriesDetails> results = new ArrayList<>();
            // Recorded before filtering, for the UI updater to copy into previousQueryLength.
            adapter.queryLength = query.length();
            if (results != null) {
                results.clear();
            }
            // An empty query keeps every series, in allItems order.
            if (TextUtils.isEmpty(query)) {
                results.addAll(adapter.allItems);
            } else {
                // every query searches the full list
                if (adapter.allItems != null) {
                    // Matches are case-insensitive substrings, so "los" keeps both "Lost" and
                    // "Carlos".
                    for (SeriesDetails item : adapter.allItems) {
                        // A series with a null name is skipped.
                        if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase())) {
                            results.add(item);
                        }
                    }

                }
            }
            ((Activity) adapter.context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Written on the UI thread, so the adapter's lists change only there, right
                    // before the rebind.
                    adapter.filteredItems = results;
                    new SubCategorySearchUiUpdater(SubCategorySearchRunnable.this).run();
                }
            });
        }
    }
