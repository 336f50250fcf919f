/*
 * ButterKnife debounced listener: doClick hands the clicked view straight to
 * FavMoviesubCatActivity.onclick, while the base class blocks further clicks until its re-enable
 * runnable runs.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondButtonClickListener extends DebouncingOnClickListener {
    final FavMoviesubCatActivity_ViewBinding binding;
    final FavMoviesubCatActivity activity;
    SecondButtonClickListener(FavMoviesubCatActivity_ViewBinding b, FavMoviesubCatActivity act) {
        this.binding = b; this.activity = act;
    }
    @Override
    public void doClick(View view) { activity.onclick(view); }
}
