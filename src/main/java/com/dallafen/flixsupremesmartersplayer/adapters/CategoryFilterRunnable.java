package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread. It builds a filtered list, then posts CategoryFilterUiRunnable, which
 * swaps the list the adapter shows.
 */
class CategoryFilterRunnable implements Runnable {
    final SeriesCategoryAdapter adapter;
    final String query;
    final TextView emptyView;

    CategoryFilterRunnable(SeriesCategoryAdapter adapter, String query, TextView text1) {
        this.adapter = adapter;
        this.query = query;
        this.emptyView = text1;
    }

    @Override
    public void run() {

        //filter categories by name
        adapter.sortedCategories=new ArrayList<>();

        // lastVisible holds this query's length; it is compared with firstVisible, the previous
        // query's length.
        adapter.lastVisible=query.length();
        if (adapter.sortedCategories!=null)
            adapter.sortedCategories.clear();
        if (TextUtils.isEmpty(query)) {
            adapter.sortedCategories.addAll(adapter.allCategories);
        } else {
            // A shorter query than the last one (firstVisible > lastVisible), or an empty current
            // list, searches again from allCategories. A longer query narrows the list already
            // shown. For example, "ac" then "a" starts over from the full list.
            if ((adapter.categories!=null&&adapter.categories.size()==0)||(adapter.firstVisible>adapter.lastVisible))
                adapter.categories = adapter.allCategories;
            if (adapter.categories!=null){
                for (VodCategory category: adapter.categories) {
                    // Matches by substring, ignoring case. A null category name would throw.
                    if (category.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.sortedCategories.add(category);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new CategoryFilterUiRunnable(this));

    }
}
