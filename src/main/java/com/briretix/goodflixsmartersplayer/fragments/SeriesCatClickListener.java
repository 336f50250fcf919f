/*
 * Debounced click handler that hands each accepted click and its view to
 * SeriesCatFragment.onclick; clicks swallowed by the butterknife base class before its posted
 * re-enable runs are not forwarded.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickListener extends DebouncingOnClickListener {
    final SeriesCatFragment fragment;
    final SeriesCatFragment_ViewBinding binding;

    SeriesCatClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
