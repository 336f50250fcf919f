/*
 * Debounced click handler for MovieSubcategoryActivity. The ButterKnife base class filters rapid
 * repeat clicks, then doClick passes the clicked view to the activity's onclick, so every view
 * bound this way shares one handler that receives the view.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickListener10 extends DebouncingOnClickListener {

    final MovieSubcategoryActivity activity;
    final MovieSubcategoryActivity_ViewBinding binding;

    MovieSubcategoryClickListener10(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
        super();
        binding = movieSubcategoryActivity_ViewBinding;
        activity = movieSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }

}
