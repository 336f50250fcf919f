package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.ArrayList;

/**
 * Runs off the UI thread but writes adapter fields directly; the swap of displayedCategories must
 * still happen on the UI thread.
 */
class CategorySearchRunnable implements Runnable {
    final MovieCategoryAdapter2 outerAdapter;
    final String query;
    final LinearLayout layout;

    CategorySearchRunnable(MovieCategoryAdapter2 movieCategoryAdapter2, String str, LinearLayout linearLayout) {
        this.outerAdapter = movieCategoryAdapter2;
        this.query = str;
        this.layout = linearLayout;
    }

    @Override
    public void run() {

        outerAdapter.filteredCategories = new ArrayList();
        // query must be non-null here; length() runs before the TextUtils.isEmpty check.
        outerAdapter.currentSearchLength = query.length();
        if (outerAdapter.filteredCategories != null) {
            outerAdapter.filteredCategories.clear();
        }
        if (TextUtils.isEmpty(query)) {
            outerAdapter.filteredCategories.addAll(outerAdapter.allCategories);
        } else {
            // A shorter query than the last one, or an empty current list, restarts from all
            // categories; otherwise the search narrows the current results.
            if ((outerAdapter.displayedCategories != null && outerAdapter.displayedCategories.size() == 0) || outerAdapter.previousSearchLength > outerAdapter.currentSearchLength) {
                outerAdapter.displayedCategories = outerAdapter.allCategories;
            }
            if (outerAdapter.displayedCategories != null) {
                for (LiveCategory liveCategory : outerAdapter.displayedCategories) {
                    // A null category name throws NullPointerException on this background thread.
                    if (liveCategory.getCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        outerAdapter.filteredCategories.add(liveCategory);

                    }
                }

            }
        }
        ((Activity) outerAdapter.context).runOnUiThread(new CategorySearchUiRunnable(this));
    }
}
