/*
 * Passes debounced clicks from a ButterKnife view binding to PlayListSubCatActivity.onclick, with
 * the clicked view handed over unchanged.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class PlayListSubCatClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity activity;

    PlayListSubCatClickListener(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity target) {
        super();
        this.binding = binding;
        activity = target;
    }

    /**
     * The base class calls this only for clicks it does not suppress as repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
