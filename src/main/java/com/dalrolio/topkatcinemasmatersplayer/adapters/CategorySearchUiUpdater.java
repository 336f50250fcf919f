/*
 * Applies a finished category search on the UI thread. It picks which list MovieCategoryAdapter
 * displays, toggles the "no category" text and rebinds every row. It must run only after
 * CategorySearchRunnable has stored its result in filteredCategories.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategorySearchUiUpdater implements Runnable {
        final CategorySearchRunnable searchTask;

        CategorySearchUiUpdater(CategorySearchRunnable searchTask) {
            this.searchTask = searchTask;
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(searchTask.query)) {
                // An empty query shows allCategories itself, the same list object the adapter was
                // built with.
                searchTask.adapter.categories = searchTask.adapter.allCategories;
            } else {
                // A non-empty query shows the search result even when it is empty, so getItemCount
                // becomes 0.
                if (!searchTask.adapter.filteredCategories.isEmpty()) {
                    searchTask.adapter.categories = searchTask.adapter.filteredCategories;
                } else if (searchTask.adapter.filteredCategories.isEmpty()) {

                    searchTask.adapter.categories = searchTask.adapter.filteredCategories;
                }
            }
            // The "no category" text is shown for an empty result and hidden again after later
            // matches.
            if (searchTask.adapter.categories != null && searchTask.adapter.categories.size() == 0) {
                searchTask.view.setVisibility(View.VISIBLE);
                searchTask.view.setText(searchTask.adapter.context.getResources().getString(R.string.no_movie_category_found));
            } else {
                searchTask.view.setVisibility(View.GONE);
            }
            // notifyDataSetChanged rebinds all rows, so each visible row queries the series
            // database again.
            searchTask.adapter.previousQueryLength = searchTask.adapter.queryLength;
            searchTask.adapter.notifyDataSetChanged();
        }
    }
