/*
 * Debounced click handler that forwards the tapped view to FavMoviesubCatActivity.onclick;
 * ButterKnife's DebouncingOnClickListener calls doClick and drops repeat taps until clicks are
 * re-enabled.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstButtonClickListener extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;
    FirstButtonClickListener(FavMoviesubCatActivity_ViewBinding b, FavMoviesubCatActivity act) {
        this.binding = b; this.activity = act;
    }
    @Override
    public void doClick(View view) { activity.onclick(view); }
}
