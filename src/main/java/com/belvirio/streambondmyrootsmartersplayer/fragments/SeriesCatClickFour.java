/*
 * Series-category click listener based on ButterKnife's debouncing, so rapid repeat taps are
 * ignored; each accepted click is forwarded with its view to the fragment's onclick.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickFour extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickFour(SeriesCatFragment_ViewBinding seriesCatFragment_ViewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = seriesCatFragment_ViewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
