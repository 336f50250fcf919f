/*
 * One of the Butter Knife click listeners for FavMoviesubCatActivity. Clicks pass through the
 * DebouncingOnClickListener base class into doClick, then go on to the activity's onclick.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSubCatClickBinding3 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavSubCatClickBinding3(FavMoviesubCatActivity_ViewBinding viewBinding, FavMoviesubCatActivity moviesubCatActivity) {
        binding = viewBinding;
        activity = moviesubCatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
