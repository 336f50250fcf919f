/*
 * Forwards a debounced click on a bound view to SeriesCatFragment.onclick with that view. The
 * fragment uses the view to decide which control was pressed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatBindingClickA extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatBindingClickA(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
