/*
 * Forwards a debounced ButterKnife click to MovieSubcategoryActivity.onclick with the clicked
 * view, so the shared onclick method can tell this button apart from the others by that view.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class MovieSubcategoryButtonClick2 extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryButtonClick2(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
