package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.ArrayList;

/**
 * Runs off the main thread; it builds the matches and then hands them to the UI thread, which
 * stores them in allCategories.
 */
class CategoryFilterTask implements Runnable {
    final SeriesCategoryAdapter owner;
    final String query;
    final TextView emptyView;

    CategoryFilterTask(SeriesCategoryAdapter seriesCategoryAdapter, String query, TextView textView) {
        this.owner = seriesCategoryAdapter;
        this.query = query;
        this.emptyView = textView;
    }

    @Override
    public void run() {
        final ArrayList<SeriesCategory> results = new ArrayList<>();
        // lastVisible holds the current query length; the UI step copies it into firstVisible.
        owner.lastVisible = query.length();
        if (results != null) {
            results.clear();
        }
        if (TextUtils.isEmpty(query)) {
            results.addAll(owner.categoryCopy);
        } else {
            // Matching always runs over the full copy, since a narrowed list may lack items that
            // now match.
            if (owner.categoryCopy != null) {
                for (SeriesCategory seriesCategory : owner.categoryCopy) {
                    // A category without a name never matches; matching is a substring test that
                    // ignores case.
                    if (seriesCategory.getCategoryName() != null && seriesCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(seriesCategory);
                    }
                }
            }
        }
        ((Activity) owner.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.allCategories = results;
                new CategoryFilterResultTask(CategoryFilterTask.this).run();
            }
        });
    }
}
