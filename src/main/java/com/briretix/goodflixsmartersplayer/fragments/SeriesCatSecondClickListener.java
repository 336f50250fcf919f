/*
 * Debounced click handler that sends each accepted click and its view to
 * SeriesCatFragment.onclick; clicks filtered out by the butterknife base class before it
 * re-enables never reach the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatSecondClickListener extends DebouncingOnClickListener {
    final SeriesCatFragment fragment;
    final SeriesCatFragment_ViewBinding binding;

    SeriesCatSecondClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
