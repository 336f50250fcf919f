/*
 * ButterKnife click binding for another view of the favourite-movies screen;
 * DebouncingOnClickListener filters quick repeated taps before doClick runs.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener2 extends DebouncingOnClickListener {
    final FavMoviesubCatActivity activity;
    final FavMoviesubCatActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        // Forwards the clicked View itself, so the shared activity.onclick can branch on it.
        this.activity.onclick(view);
    }

    ViewBindingClickListener2(FavMoviesubCatActivity_ViewBinding favMoviesubCatActivity_ViewBinding, FavMoviesubCatActivity favMoviesubCatActivity) {
        this.binding = favMoviesubCatActivity_ViewBinding;
        this.activity = favMoviesubCatActivity;
    }
}
