/*
 * Click handler created by the series category view binding. ButterKnife's debouncing base filters
 * quick repeat taps, and each accepted tap is forwarded to the fragment's onclick.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickListener3 extends DebouncingOnClickListener {
    final SeriesCatFragment fragment;
    final SeriesCatFragment_ViewBinding binding;

    SeriesCatClickListener3(SeriesCatFragment_ViewBinding fragmentSeriesBinding, SeriesCatFragment seriesFragment) {
        this.binding = fragmentSeriesBinding;
        this.fragment = seriesFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
