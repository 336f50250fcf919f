/*
 * Routes debounced taps from a view bound for PlayListSubCatActivity into that activity's onclick
 * method.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener4 extends DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity activity;

    PlayListSubCatClickListener4(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several listeners call the same onclick, so the passed view is what selects the action.
        activity.onclick(view);
    }
}
