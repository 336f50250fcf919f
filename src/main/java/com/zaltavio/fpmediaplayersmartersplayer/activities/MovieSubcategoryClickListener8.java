/*
 * Forwards a click on a view wired up by MovieSubcategoryActivity_ViewBinding to the activity's
 * onclick method, passing the clicked view along unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickListener8 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryClickListener8(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
        this.binding = movieSubcategoryActivity_ViewBinding;
        this.activity = movieSubcategoryActivity;
    }

    /**
     * ButterKnife's base class calls this only while its shared enabled flag is set, so a second
     * tap before that flag is restored never reaches onclick.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
