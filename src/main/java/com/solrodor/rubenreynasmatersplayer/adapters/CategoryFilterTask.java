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
        final ArrayList<SeriesCategory> results = new ArrayList<>();
        this.owner.queryLength = this.query.length();

        if (results != null) {
            results.clear();
        }

        //empty search query: take every category of the original list
        if (TextUtils.isEmpty(this.query)) {
            // An empty query restores every category from the original list.
            results.addAll(this.owner.originalList);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (this.owner.originalList != null) {
                Iterator iterator = this.owner.originalList.iterator();

                while(iterator.hasNext()) {
                    SeriesCategory category = (SeriesCategory)iterator.next();
                    // Matching is a case-insensitive substring test; a category without a name
                    // never matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }
        //update ui
        ((Activity)this.owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.filteredList = results;
                new FilterResultUpdater(CategoryFilterTask.this).run();
            }
        });

    }
}
