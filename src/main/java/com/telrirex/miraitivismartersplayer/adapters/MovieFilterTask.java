package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

/**
 * Background filter for series names; the result is published on the UI thread by
 * MovieFilterResultTask.
 */
class MovieFilterTask implements Runnable {
    final MovieAdapter3 owner;
    final String query;
    final LinearLayout layout;

    MovieFilterTask(MovieAdapter3 movieAdapter, String str, LinearLayout linearLayout) {
        this.owner = movieAdapter;
        this.query = str;
        this.layout = linearLayout;
    }

    @Override
    public void run() {
        // A new list is made on each run, so the clear below acts on an empty list.
        owner.filteredList = new ArrayList<>();
        owner.currentLength = query.length();
        if (owner.filteredList != null) {
            owner.filteredList.clear();
        }

        if (TextUtils.isEmpty(query)) {
            owner.filteredList.addAll(owner.allItems);
        } else {
            // Without brackets, && binds before ||: reset when the list is empty, or whenever the
            // query got shorter.
            if (owner.items != null && owner.items.size() == 0 || owner.previousLength > owner.currentLength) {
                owner.items = owner.allItems;
            }
            if (owner.items != null) {
                for (SeriesItem series : owner.items) {
                    // A series with a null name throws and ends the filter thread.
                    if (series.getName().toLowerCase().contains(query.toLowerCase())) {
                        owner.filteredList.add(series);
                    }
                }
            }
        }
        ((Activity) owner.context).runOnUiThread(new MovieFilterResultTask(this));
    }
}
