/*
 * ButterKnife DebouncingOnClickListener subclass that forwards accepted series-category clicks,
 * together with the tapped view, to the fragment's onclick, letting one method handle several
 * buttons.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatClickThree extends DebouncingOnClickListener {
    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatClickThree(SeriesCatFragment_ViewBinding seriesCatFragment_ViewBinding, SeriesCatFragment seriesCatFragment) {
        this.binding = seriesCatFragment_ViewBinding;
        this.fragment = seriesCatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
