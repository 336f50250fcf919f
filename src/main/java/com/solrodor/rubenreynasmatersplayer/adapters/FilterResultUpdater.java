package com.solrodor.rubenreynasmatersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Applies a finished filter on the UI thread and refreshes the adapter.
 */
class FilterResultUpdater implements Runnable {
    /**
     * Filter task whose result is shown
     */
    final CategoryFilterTask task;


    FilterResultUpdater(CategoryFilterTask filterTask) {
        this.task = filterTask;
    }

    public void run() {

        //empty search query case, reset current list to original list
        if (TextUtils.isEmpty(this.task.query)) {
            this.task.owner.currentList = this.task.owner.originalList;
            //otherwise show the filtered result, even when it is empty
        } else if (!this.task.owner.filteredList.isEmpty() || this.task.owner.filteredList.isEmpty()) {
            this.task.owner.currentList = this.task.owner.filteredList;
        }

        //set no result visible
        if (this.task.owner.currentList != null && this.task.owner.currentList.size() == 0) {
            this.task.emptyView.setVisibility(View.VISIBLE);
            this.task.emptyView.setText(this.task.owner.context.getResources().getString(R.string.no_movie_category_found));
        } else {
            this.task.emptyView.setVisibility(View.GONE);
        }

        // Records the length of the query applied.
        this.task.owner.shownLength = this.task.owner.queryLength;

        this.task.owner.notifyDataSetChanged();


    }
}
