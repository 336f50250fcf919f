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
        owner.filteredItems = new ArrayList<>();
        owner.queryLength = query.length();

        if (owner.filteredItems != null)
            owner.filteredItems.clear();

        // An empty query matches everything.
        if (TextUtils.isEmpty(query)) {
            owner.filteredItems.addAll(owner.allItems);
        } else {
            // start again from the full list when the query got shorter
            if(owner.items!=null&&owner.items.size()==0||owner.previousCount>owner.queryLength) owner.items = owner.allItems;
            if (owner.items != null) {
                for (StreamItem item : owner.items) {
                    // Matching is a case-insensitive substring test on the name.
                    if (item.getName().toLowerCase().contains(query.toLowerCase()))
                        owner.filteredItems.add(item);
                }
            }
        }

        ((Activity) owner.context).runOnUiThread(new FilterResultRunnable(this));
    }
}
