/*
 * Click hook generated in the Butter Knife style for FavMoviesubCatActivity.
 * DebouncingOnClickListener filters the click and calls doClick, which passes the clicked view to
 * the activity's onclick.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSubCatClickBinding5 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavSubCatClickBinding5(FavMoviesubCatActivity_ViewBinding viewBinding, FavMoviesubCatActivity moviesubCatActivity) {
        binding = viewBinding;
        activity = moviesubCatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
