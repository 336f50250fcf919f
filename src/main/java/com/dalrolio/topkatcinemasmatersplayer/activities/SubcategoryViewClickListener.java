/*
 * ButterKnife debouncing click listener for the movie subcategory screen. The base class drops
 * rapid repeat clicks, and doClick forwards the clicked view to the activity's onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SubcategoryViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    SubcategoryViewClickListener(MovieSubcategoryActivity_ViewBinding viewBinding, MovieSubcategoryActivity subcategoryActivity) {
        this.binding = viewBinding;
        this.activity = subcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
