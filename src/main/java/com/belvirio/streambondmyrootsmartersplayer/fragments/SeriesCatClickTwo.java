/*
 * Series-category click listener that relies on ButterKnife to drop fast repeat taps, then calls
 * the fragment's onclick with the clicked view for each accepted click.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickTwo extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickTwo(SeriesCatFragment_ViewBinding seriesCatFragment_ViewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = seriesCatFragment_ViewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
