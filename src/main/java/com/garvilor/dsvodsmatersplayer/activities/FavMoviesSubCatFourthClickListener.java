/*
 * Butter Knife click handler for a bound view. DebouncingOnClickListener filters repeated clicks
 * before doClick runs, and each accepted click goes to the activity's shared onclick method with
 * the clicked view.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavMoviesSubCatFourthClickListener extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavMoviesSubCatFourthClickListener(FavMoviesubCatActivity_ViewBinding binding, FavMoviesubCatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
