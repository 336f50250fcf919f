/*
 * Debounced click listener for MovieSubcategoryActivity; ButterKnife's inherited onClick filters
 * out repeat clicks and then runs doClick.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickDelegate2 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryClickDelegate2(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every MovieSubcategory delegate calls the same onclick, which gets the clicked view as
        // is and must pick its action from it.
        this.activity.onclick(view);
    }
}
