package com.solrodor.rubenreynasmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters categories by name off the UI thread and hands the result to the UI thread.
 */
class CategoryFilterTask implements Runnable {
    /**
     * Owning adapter instance
     */
    final SeriesCategoryAdapter owner;
    /**
     * Text to search for
     */
    final String query;
    /**
     * View showing the no-result message
     */
    final TextView emptyView;



    CategoryFilterTask(SeriesCategoryAdapter adapter, String name, TextView view) {
        this.owner = adapter;
        this.query = name;
        this.emptyView = view;
       
    }

    public void run() {
        this.owner.filteredList = new ArrayList();
        this.owner.queryLength = this.query.length();

        if (this.owner.filteredList != null) {
            this.owner.filteredList.clear();
        }

        //empty search query: take every category of the original list
        if (TextUtils.isEmpty(this.query)) {
            // An empty query restores every category from the original list.
            this.owner.filteredList.addAll(this.owner.originalList);
        } else {
            // The search narrows the current list, so it restarts from the original list when the
            // current list is empty or the query got shorter than the last shown one, e.g. going
            // from "dra" to "dr".
            if (this.owner.currentList != null && this.owner.currentList.size() == 0 || this.owner.shownLength > this.owner.queryLength) {
                //reset the search scope to the original list
                this.owner.currentList = this.owner.originalList;
            }

            if (this.owner.currentList != null) {
                Iterator iterator = this.owner.currentList.iterator();

                while(iterator.hasNext()) {
                    SeriesCategory category = (SeriesCategory)iterator.next();
                    // Matching is a case-insensitive substring test; a null category name throws
                    // here.
                    if (category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.owner.filteredList.add(category);
                    }
                }
            }
        }
        //update ui
        ((Activity)this.owner.context).runOnUiThread(new FilterResultUpdater(this));

    }
}
