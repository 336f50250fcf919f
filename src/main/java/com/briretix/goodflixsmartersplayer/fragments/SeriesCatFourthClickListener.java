/*
 * Debounced click handler that passes each accepted click, with its view, to
 * SeriesCatFragment.onclick; repeated clicks the butterknife base class drops before it re-enables
 * are never forwarded to the fragment.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatFourthClickListener extends DebouncingOnClickListener {
    final SeriesCatFragment fragment;
    final SeriesCatFragment_ViewBinding binding;

    SeriesCatFourthClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
