/*
 * Debounced listener that sends each accepted click on the series-category screen, with the view
 * that was clicked, to the fragment's shared onclick method for dispatch.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickOne extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickOne(SeriesCatFragment_ViewBinding seriesCatFragment_ViewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = seriesCatFragment_ViewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
