/*
 * Applies a finished category filter on the UI thread. It picks which list the adapter shows,
 * shows or hides the empty-message view, and carries the query length over. Then it refreshes the
 * adapter. It reads the results the filter task stored on the shared adapter, so it must run only
 * after that store.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterResultTask implements Runnable {
    final CategoryFilterTask filterTask;

    CategoryFilterResultTask(CategoryFilterTask categoryFilterTask) {
        this.filterTask = categoryFilterTask;
    }

    @Override
    public void run() {
        // An empty query restores the unfiltered copy; any other query, including one with no
        // matches, shows the list the filter run just stored.
        if (TextUtils.isEmpty(filterTask.query)) {
            filterTask.owner.categories = filterTask.owner.categoryCopy;
        } else if (!filterTask.owner.allCategories.isEmpty() || filterTask.owner.allCategories.isEmpty()) {
            filterTask.owner.categories = filterTask.owner.allCategories;
        }
        // A null list shows no message.
        if (filterTask.owner.categories != null && filterTask.owner.categories.size() == 0) {
            filterTask.emptyView.setVisibility(View.VISIBLE);
            filterTask.emptyView.setText(filterTask.owner.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            filterTask.emptyView.setVisibility(View.GONE);
        }
        filterTask.owner.firstVisible = filterTask.owner.lastVisible;
        filterTask.owner.notifyDataSetChanged();
    }
}
