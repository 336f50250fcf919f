/*
 * Click relay for the movie subcategory screen that passes the tapped view to
 * MovieSubcategoryActivity.onclick after ButterKnife's debouncing base class has let the click
 * through, dropping rapid repeat taps.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class MovieSubcategoryButtonClick11 extends butterknife.internal.DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryButtonClick11(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
