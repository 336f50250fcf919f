/*
 * Butter Knife click listener that passes each click to the detail activity's shared onclick
 * handler, which uses the clicked view to decide the action.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickAction11 extends DebouncingOnClickListener {
    final MovieDetailActivity activity;
    final MovieDetailActivity_ViewBinding binding;

    MovieDetailClickAction11(MovieDetailActivity_ViewBinding movieDetailActivity_ViewBinding, MovieDetailActivity movieDetailActivity) {
        this.binding = movieDetailActivity_ViewBinding;
        this.activity = movieDetailActivity;
    }

    /**
     * Reached through the superclass's onClick, which filters out rapid repeat clicks first.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
