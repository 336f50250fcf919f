/*
 * Filters the adapter's full category list off the UI thread and hands the result back to it. run
 * builds a fresh result list, then posts a Runnable that stores it as filteredItems and runs
 * CategorySearchUpdater right there, so the adapter's shown list changes only on the UI thread.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

class CategorySearchTask implements Runnable {
    final CategoryAdapter adapter;
    final LinearLayout linearLayout;
    final String text;

     CategorySearchTask(CategoryAdapter categoryAdapter, String text, LinearLayout linearLayout) {
        this.adapter = categoryAdapter;
        this.text = text;
        this.linearLayout = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<VodCategory> results = new ArrayList<>();
        // Written on this worker thread before the search; the updater later copies it to
        // lastQueryLength.
        this.adapter.queryLength = this.text.length();
        if (results != null) {
            results.clear();
        }
        // An empty query returns every category.
        if (TextUtils.isEmpty(this.text)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query searches the full list
            if (this.adapter.allItems != null) {
                // Example: the query "act" matches "Action" and "Fact Shows" because both sides
                // are lowercased before the contains check.
                for (VodCategory item : this.adapter.allItems) {
                    // A category without a name never matches.
                    if (item.getCategoryName() != null && item.getCategoryName().toLowerCase().contains(this.text.toLowerCase())){
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new CategorySearchUpdater(CategorySearchTask.this).run();
            }
        });
    }
}
