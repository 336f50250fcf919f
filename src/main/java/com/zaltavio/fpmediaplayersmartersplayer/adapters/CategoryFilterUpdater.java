/*
 * Applies a finished category filter on the UI thread by choosing the list the adapter shows,
 * setting the empty-state text and redrawing. It reads the query and the filteredList that
 * CategoryFilterTask stored just before, so it must run after that assignment.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterUpdater implements Runnable {
    final CategoryFilterTask task;


    CategoryFilterUpdater(CategoryFilterTask categoryFilterTask) {
        this.task = categoryFilterTask;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(this.task.query)) {
            // An empty query restores the source list itself, not the task's copy of it.
            this.task.adapter.categories = this.task.adapter.sourceCategories;
        } else if (!this.task.adapter.filteredList.isEmpty() || this.task.adapter.filteredList.isEmpty()) {
            this.task.adapter.categories = this.task.adapter.filteredList;
        }
        // The empty view is shown for an empty result and hidden again otherwise.
        if (this.task.adapter.categories != null && this.task.adapter.categories.size() == 0) {
            this.task.emptyView.setVisibility(View.VISIBLE);
            this.task.emptyView.setText(this.task.adapter.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            this.task.emptyView.setVisibility(View.GONE);
        }
        // Keeps the task's query length as lastPosition before the redraw.
        this.task.adapter.lastPosition = this.task.adapter.lastCount;
        this.task.adapter.notifyDataSetChanged();
    }
}
