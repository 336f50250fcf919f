package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Runs off the main thread; it builds the matches in allCategories and then hands the result to
 * the UI thread.
 */
class CategoryFilterTask implements Runnable {
    final SeriesCategoryAdapter owner;
    final String query;
    final TextView emptyView;

    CategoryFilterTask(SeriesCategoryAdapter seriesCategoryAdapter, String str, TextView textView) {
        this.owner = seriesCategoryAdapter;
        this.query = str;
        this.emptyView = textView;
    }

    @Override
    public void run() {
        owner.allCategories = new ArrayList<>();
        // lastVisible holds the current query length; it is compared with firstVisible, the
        // previous length, to detect a shortened query.
        owner.lastVisible = query.length();
        if (owner.allCategories != null) {
            owner.allCategories.clear();
        }
        if (TextUtils.isEmpty(query)) {
            owner.allCategories.addAll(owner.categoryCopy);
        } else {
            // With a shorter query or an empty current list, matching restarts from the full copy,
            // since the narrowed list may lack items that now match.
            if ((owner.categories != null && owner.categories.size() == 0) || owner.firstVisible > owner.lastVisible) {
                owner.categories = owner.categoryCopy;
            }
            if (owner.categories != null) {
                for (SeriesCategory seriesCategory : owner.categories) {
                    // A null category name throws here; matching is a substring test that ignores
                    // case.
                    if (seriesCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        owner.allCategories.add(seriesCategory);
                    }
                }
            }
        }
        ((Activity) owner.context).runOnUiThread(new CategoryFilterResultTask(this));
    }
}
