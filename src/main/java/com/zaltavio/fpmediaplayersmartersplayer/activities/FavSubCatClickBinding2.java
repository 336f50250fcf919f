/*
 * Butter Knife click hook for another bound view of FavMoviesubCatActivity. The debouncing base
 * class calls doClick, which forwards the clicked view to the activity's shared onclick method.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavSubCatClickBinding2 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;

    FavSubCatClickBinding2(FavMoviesubCatActivity_ViewBinding viewBinding, FavMoviesubCatActivity moviesubCatActivity) {
        binding = viewBinding;
        activity = moviesubCatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
