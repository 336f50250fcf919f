/*
 * Sends clicks from one bound button, after ButterKnife debouncing, to
 * FavMoviesubCatActivity.onclick along with the view that was clicked.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class FavMovieButtonClickListener3  extends butterknife.internal.DebouncingOnClickListener
{
    final FavMoviesubCatActivity_ViewBinding binding;
    final  FavMoviesubCatActivity activity;

    /**
     * Stores the view binding and the activity that doClick forwards to.
     */
    FavMovieButtonClickListener3(final FavMoviesubCatActivity_ViewBinding binding,final FavMoviesubCatActivity activity)
    {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {activity.onclick(view);
    }
}
