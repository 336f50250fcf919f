/*
 * Applies a finished series search on the UI thread. It chooses the list SubCategoryAdapter2
 * shows, toggles the empty view and rebinds all tiles.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SubCategorySearchUiUpdater implements Runnable {
        final SubCategorySearchRunnable searchTask;

        SubCategorySearchUiUpdater(SubCategorySearchRunnable searchTask) {
            this.searchTask = searchTask;
        }

        @Override
        public void run() {
            if (TextUtils.isEmpty(searchTask.query)) {
                // An empty query restores allItems; otherwise the search result is shown even when
                // it is empty.
                searchTask.adapter.currentList = searchTask.adapter.allItems;
            } else {
                if (!searchTask.adapter.filteredItems.isEmpty()) {
                    searchTask.adapter.currentList = searchTask.adapter.filteredItems;
                } else if (searchTask.adapter.filteredItems.isEmpty()) {
                    searchTask.adapter.currentList = searchTask.adapter.filteredItems;
                }
            }
            // The empty view appears only for a non-null, empty list; a null list hides it.
            searchTask.emptyView.setVisibility((searchTask.adapter.currentList == null || searchTask.adapter.currentList.size() != 0) ? View.GONE : View.VISIBLE);
            searchTask.adapter.previousQueryLength = searchTask.adapter.queryLength;
            searchTask.adapter.notifyDataSetChanged();
        }
    }
