/*
 * Applies a finished category search on the UI thread. The adapter shows allCategories for an
 * empty query and filteredList otherwise. The empty view is then set by the result size,
 * previousLength takes searchLength, and the rows are redrawn. It reads the query, the empty view
 * and the adapter through the CategorySearchTask that created it, so filteredList must be set
 * before run is called.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategorySearchUpdater implements Runnable {
    CategorySearchTask categorySearchTask;

    CategorySearchUpdater(CategorySearchTask categorySearchTask) {
        this.categorySearchTask = categorySearchTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(categorySearchTask.searchText)) {
            // An empty query shows allCategories, the same sorted list the adapter was built with.
            categorySearchTask.movieCategoryAdapter.categories = categorySearchTask.movieCategoryAdapter.allCategories;
        } else if (!categorySearchTask.movieCategoryAdapter.filteredList.isEmpty()) {
            categorySearchTask.movieCategoryAdapter.categories = categorySearchTask.movieCategoryAdapter.filteredList;
        } else if (categorySearchTask.movieCategoryAdapter.filteredList.isEmpty()) {
            categorySearchTask.movieCategoryAdapter.categories = categorySearchTask.movieCategoryAdapter.filteredList;
        }

        // A null categories list leaves the empty view as it was.
        if (categorySearchTask.movieCategoryAdapter.categories != null) {
            // The empty view is shown for an empty result and hidden again when a later search
            // finds matches.
            if (categorySearchTask.movieCategoryAdapter.categories.size() == 0) {
                categorySearchTask.emptyView.setVisibility(View.VISIBLE);
            } else {
                categorySearchTask.emptyView.setVisibility(View.GONE);
            }
        }

        // Records the length of the query applied.
        categorySearchTask.movieCategoryAdapter.previousLength = categorySearchTask.movieCategoryAdapter.searchLength;

        // The whole data set is redrawn because categories now refers to a different list object.
        categorySearchTask.movieCategoryAdapter.notifyDataSetChanged();
    }
}
