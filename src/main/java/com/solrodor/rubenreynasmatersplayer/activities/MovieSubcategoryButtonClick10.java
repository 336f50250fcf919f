/*
 * One of the movie subcategory click relays: ButterKnife's debouncing base class filters repeated
 * taps, then doClick hands the same clicked view to MovieSubcategoryActivity.onclick for handling.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class MovieSubcategoryButtonClick10 extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryButtonClick10(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
