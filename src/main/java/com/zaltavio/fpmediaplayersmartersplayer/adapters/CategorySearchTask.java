package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Builds filteredList off the UI thread. It writes shared adapter fields without synchronisation,
 * so overlapping searches can overwrite each other's results.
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
        movieCategoryAdapter.filteredList = new ArrayList<>();
        // searchLength is compared with previousLength to tell whether the query got shorter.
        movieCategoryAdapter.searchLength = searchText.length();

        if (movieCategoryAdapter.filteredList != null) {
            movieCategoryAdapter.filteredList.clear();
        }

        if (TextUtils.isEmpty(searchText)) {
            movieCategoryAdapter.filteredList.addAll(movieCategoryAdapter.allCategories);
        } else {

            // Typing more characters narrows the current result set. A shorter query, or an empty
            // current result, restarts the search from the full list, because the narrowed set may
            // miss matches. For example, after "ab" shows 3 rows, typing "a" has a length of 1,
            // which is below 2, so the search rescans all categories.
            if ((movieCategoryAdapter.categories != null && movieCategoryAdapter.categories.size() == 0) || movieCategoryAdapter.previousLength > movieCategoryAdapter.searchLength) {
                movieCategoryAdapter.categories = movieCategoryAdapter.allCategories;
            }

            if (movieCategoryAdapter.categories != null) {
                for (final VodCategory category : movieCategoryAdapter.categories) {
                    // This is a case-insensitive substring match. A null category name throws.
                    if (category.getCategoryName().toLowerCase().contains(searchText.toLowerCase())) {
                        movieCategoryAdapter.filteredList.add(category);
                    }
                }
            }
        }

        ((Activity) movieCategoryAdapter.context).runOnUiThread(new CategorySearchUpdater(this));
    }
}
