package com.garvilor.dsvodsmatersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

/*package-local*/ class FilterRunnable implements Runnable {

    final MovieCategoryAdapter2 owner;
    final String query;
    final LinearLayout layout;

    FilterRunnable(MovieCategoryAdapter2 owner, String query, LinearLayout layout){
        this.owner = owner;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {
        // Builds a fresh result list each run instead of reusing the list the adapter may be
        // showing.
        final ArrayList<StreamItem> results = new ArrayList<StreamItem>();
        owner.queryLength = query.length();

        if (results != null)
            results.clear();

        // An empty query matches everything.
        if (TextUtils.isEmpty(query)) {
            results.addAll(owner.allItems);
        } else {
            // Every query is matched against the full list, so an edited or pasted query sees every
            // item, and the shown list is not swapped here.
            if (owner.allItems != null) {
                for (StreamItem item : owner.allItems) {
                    // Matching is a case-insensitive substring test on the name.
                    if (item.getName() != null && item.getName().toLowerCase().contains(query.toLowerCase()))
                        results.add(item);
                }
            }
        }

        // The results are built in a local list and handed to the adapter on the UI thread, so
        // an overlapping run neither changes the list the screen shows nor this run's results.
        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.filteredItems = results;
                new FilterResultRunnable(FilterRunnable.this).run();
            }
        });
    }
}
