/*
 * Butter Knife click listener for a bound view on FavMoviesubCatActivity. The debouncing base
 * class invokes doClick, and doClick routes the clicked view to the activity's common onclick
 * handler.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSubCatClickBinding4 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavSubCatClickBinding4(FavMoviesubCatActivity_ViewBinding viewBinding, FavMoviesubCatActivity moviesubCatActivity) {
        binding = viewBinding;
        activity = moviesubCatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
