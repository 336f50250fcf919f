/*
 * Filters the adapter's full movie list off the UI thread, then posts the result to the activity's
 * UI thread, where SearchUiUpdate applies it. The background part builds a new list and sets
 * queryLength; filteredList, items and the empty-state view change only on the UI thread.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

class SearchTask implements Runnable {
    final MovieAdapter adapter;
    final TextView emptyView;
    final String query;

    SearchTask(MovieAdapter adapter, String query, TextView emptyView) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = emptyView;
    }

    @Override
    public void run() {
        final ArrayList<StreamItem> results = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }

        // An empty or null query matches everything by copying allItems, so this path needs
        // allItems to be non-null.
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query searches the full list
            if (this.adapter.allItems != null) {
                for (StreamItem item : this.adapter.allItems) {
                    // Matching is a case-insensitive substring test on the name, and items without
                    // a name never match; for example, the query "Man" matches "Batman Begins".
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Assigned inside the posted Runnable so filteredList is only written on the UI
                // thread.
                adapter.filteredList = results;
                new SearchUiUpdate(SearchTask.this).run();
            }
        });
    }
}
