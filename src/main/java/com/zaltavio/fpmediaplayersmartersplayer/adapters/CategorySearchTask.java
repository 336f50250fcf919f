package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Builds the matches off the UI thread into a list of its own, which the UI thread stores in
 * filteredList, so overlapping searches do not share a result list.
 */
class CategorySearchTask implements Runnable {

    final LinearLayout emptyView;
    final String searchText;
    MovieCategoryAdapter movieCategoryAdapter;
    CategorySearchTask(MovieCategoryAdapter movieCategoryAdapter, final String text, final LinearLayout empty) {
        this.movieCategoryAdapter = movieCategoryAdapter;
        this.searchText = text;
        this.emptyView = empty;
    }

    @Override
    public void run() {
        final ArrayList<VodCategory> results = new ArrayList<>();
        // searchLength is copied into previousLength by the UI step.
        movieCategoryAdapter.searchLength = searchText.length();

        if (results != null) {
            results.clear();
        }

        if (TextUtils.isEmpty(searchText)) {
            results.addAll(movieCategoryAdapter.allCategories);
        } else {

            // Every query searches the full list, because a narrowed set may miss matches of an
            // edited query.
            if (movieCategoryAdapter.allCategories != null) {
                for (final VodCategory category : movieCategoryAdapter.allCategories) {
                    // This is a case-insensitive substring match. A category without a name never
                    // matches.
                    if (category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(searchText.toLowerCase())) {
                        results.add(category);
                    }
                }
            }
        }

        ((Activity) movieCategoryAdapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                movieCategoryAdapter.filteredList = results;
                new CategorySearchUpdater(CategorySearchTask.this).run();
            }
        });
    }
}
