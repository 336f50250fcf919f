package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class CategorySearchUiRunnable implements Runnable {
    final CategorySearchRunnable searchTask;

    CategorySearchUiRunnable(CategorySearchRunnable categorySearchRunnable) {
        this.searchTask = categorySearchRunnable;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(searchTask.query)) {
            this.searchTask.outerAdapter.displayedCategories = searchTask.outerAdapter.allCategories;
        } else if (!searchTask.outerAdapter.filteredCategories.isEmpty() || this.searchTask.outerAdapter.filteredCategories.isEmpty()) {
           searchTask.outerAdapter.displayedCategories = searchTask.outerAdapter.filteredCategories;
        }

        // The empty-result layout is shown for an empty result and hidden again for a later
        // non-empty one.
        if (this.searchTask.outerAdapter.displayedCategories != null && this.searchTask.outerAdapter.displayedCategories.size() == 0){
            searchTask.layout.setVisibility(View.VISIBLE);
        } else {
            searchTask.layout.setVisibility(View.GONE);
        }
        // Stores the length; every search runs over all categories whatever it is.
        searchTask.outerAdapter.previousSearchLength = searchTask.outerAdapter.currentSearchLength;
        searchTask.outerAdapter.notifyDataSetChanged();

    }
}
