/*
 * ButterKnife click listener for a third SeriesCatFragment view. Once the debouncing base accepts
 * a click, doClick forwards the clicked view to the fragment's onclick handler.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatOnClick3 extends DebouncingOnClickListener {
    final SeriesCatFragment fragment;
    final SeriesCatFragment_ViewBinding binding;

    SeriesCatOnClick3(SeriesCatFragment_ViewBinding viewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = viewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
