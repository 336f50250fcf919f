/*
 * Butter Knife click listener that passes each click to the subcategory activity's shared onclick
 * handler, which receives the clicked view and uses it to pick the action.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubcategoryClickAction7 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity activity;
    final MovieSubcategoryActivity_ViewBinding binding;

    SubcategoryClickAction7(MovieSubcategoryActivity_ViewBinding movieSubcategoryActivity_ViewBinding, MovieSubcategoryActivity movieSubcategoryActivity) {
        this.binding = movieSubcategoryActivity_ViewBinding;
        this.activity = movieSubcategoryActivity;
    }

    /**
     * Called by the superclass's onClick only after that onClick has filtered out rapid repeat
     * clicks.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
