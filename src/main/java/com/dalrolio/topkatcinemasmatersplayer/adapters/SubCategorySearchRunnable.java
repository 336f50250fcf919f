package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

/**
 * Filters series by name, ignoring case, off the UI thread. The adapter's fields are written from
 * this background thread.
 */
class SubCategorySearchRunnable implements Runnable {
        final SubCategoryAdapter2 adapter;

        final String query;

        final LinearLayout emptyView;


        SubCategorySearchRunnable(SubCategoryAdapter2 adapter, String str, LinearLayout linearLayout) {

            this.adapter = adapter;
            query = str;
            emptyView = linearLayout;
        }

        @Override
        public void run() {
            adapter.filteredItems = new ArrayList<>();
            adapter.queryLength = query.length();
            if (adapter.filteredItems != null) {
                adapter.filteredItems.clear();
            }
            if (TextUtils.isEmpty(query)) {
                // An empty query matches every item.
                adapter.filteredItems.addAll(adapter.allItems);
            } else {
                // a shorter query than the last one searches the full list again
                if ((adapter.currentList != null && adapter.currentList.size() == 0) || adapter.previousQueryLength > adapter.queryLength) {
                    // A shorter query or an empty current list rescans all items. A longer query
                    // only narrows the previous result.
                    adapter.currentList = adapter.allItems;
                }


                if (adapter.currentList != null) {
                    for (SeriesDetails item : adapter.currentList) {
                        // A series with a null name throws here.
                        if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                            adapter.filteredItems.add(item);
                        }
                    }

                }
            }
            ((Activity) adapter.context).runOnUiThread(new SubCategorySearchUiUpdater(this));
        }
    }
