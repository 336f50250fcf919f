/*
 * Butter Knife click hook for a bound view of FavMoviesubCatActivity. The
 * DebouncingOnClickListener base class calls doClick, which hands the clicked view to the
 * activity's onclick handler.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSubCatClickBinding1 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavSubCatClickBinding1(FavMoviesubCatActivity_ViewBinding viewBinding, FavMoviesubCatActivity moviesubCatActivity) {
        binding = viewBinding;
        activity = moviesubCatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
