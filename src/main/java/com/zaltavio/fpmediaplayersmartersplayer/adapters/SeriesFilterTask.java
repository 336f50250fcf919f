package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

/**
 * Same scheme as CategoryFilterTask: matching happens off the UI thread, then the UI thread stores
 * the result in filteredItems and runs SeriesFilterUpdater. The context must be an Activity.
 */
class SeriesFilterTask implements Runnable {
    final SeriesSubcategoryAdapter adapter;
    final String query;
    final LinearLayout emptyView;


    SeriesFilterTask(SeriesSubcategoryAdapter movieSubCategoryAdapter, String query, LinearLayout linearLayout) {
        this.adapter = movieSubCategoryAdapter;
        this.query = query;
        this.emptyView = linearLayout;
    }

    @Override
    public void run() {
        final ArrayList<SeriesItem2> results = new ArrayList<>();
        this.adapter.queryLength = this.query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(this.query)) {
            results.addAll(this.adapter.allItems);
        } else {
            // Every query searches allItems, so deleted or edited characters can bring matches
            // back.
            if (this.adapter.allItems != null) {
                for (SeriesItem2 item : this.adapter.allItems) {
                    // An item without a name never matches.
                    if (item.getName() != null && item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        results.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredItems = results;
                new SeriesFilterUpdater(SeriesFilterTask.this).run();
            }
        });
    }
}
