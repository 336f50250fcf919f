package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

/**
 * Background filter by case-insensitive name substring; results are applied on the UI thread by
 * SearchUiUpdate.
 */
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
        this.adapter.filteredList = new ArrayList();
        this.adapter.queryLength = this.query.length();
        // The list was just created, so this check is always true and clear has no effect.
        if (this.adapter.filteredList != null) {
            this.adapter.filteredList.clear();
        }

        if (TextUtils.isEmpty(this.query)) {
            this.adapter.filteredList.addAll(this.adapter.allItems);
        } else {
            // Restart from the full list when it is empty or the query got shorter
            if (this.adapter.items != null && this.adapter.items.size() == 0 || this.adapter.previousQueryLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                for (StreamItem item : this.adapter.items) {
                    if (item.getName().toLowerCase().contains(this.query.toLowerCase())) {
                        this.adapter.filteredList.add(item);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SearchUiUpdate(this));
    }
}
