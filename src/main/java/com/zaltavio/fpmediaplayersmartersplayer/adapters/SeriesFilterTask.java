package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Same scheme as CategoryFilterTask: matching happens off the UI thread into filteredItems, then
 * SeriesFilterUpdater posts the result. The context must be an Activity.
 */
class SeriesFilterTask implements Runnable {
    final MovieSubCategoryAdapter3 adapter;
    final String query;
    final LinearLayout emptyView;


    SeriesFilterTask(MovieSubCategoryAdapter3 movieSubCategoryAdapter, String query, LinearLayout linearLayout) {
        this.adapter = movieSubCategoryAdapter;
        this.query = query;
        this.emptyView = linearLayout;
    }

    @Override
    public void run() {
        this.adapter.filteredItems = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // A shorter query than last time (lastFilteredLength 4, queryLength 2) or an empty
            // list restarts from allItems, so deleted characters can bring matches back.
            if ((this.adapter.items != null && this.adapter.items.size() == 0) || this.adapter.lastFilteredLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                for (SeriesItem2 item : this.adapter.items) {
                    // A null item name throws here.
                    if (item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredItems.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new SeriesFilterUpdater(this));
    }
}
