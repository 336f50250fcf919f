/*
 * Forwards a debounced ButterKnife click to MovieSubcategoryActivity.onclick with the clicked
 * view; the view passed along, not this class, tells the activity which button was pressed.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class MovieSubcategoryButtonClick1 extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryButtonClick1(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
