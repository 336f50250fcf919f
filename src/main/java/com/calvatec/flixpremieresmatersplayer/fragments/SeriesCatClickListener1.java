/*
 * ButterKnife debounced click listener for a series category view. The base class calls doClick
 * for each accepted click, and the clicked view is passed to the fragment's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickListener1 extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickListener1(SeriesCatFragment_ViewBinding seriesCatFragment_ViewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = seriesCatFragment_ViewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
