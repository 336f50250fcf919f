/*
 * Forwards a debounced click from a movie subcategory view to MovieSubcategoryActivity.onclick,
 * unchanged; since every relay calls the same method, the view argument is what identifies the
 * source button.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class MovieSubcategoryButtonClick12 extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryButtonClick12(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
