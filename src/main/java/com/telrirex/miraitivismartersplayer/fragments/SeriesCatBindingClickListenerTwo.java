/*
 * ButterKnife debounced click listener that forwards clicks on a bound series category view to the
 * fragment's onclick handler.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatBindingClickListenerTwo extends DebouncingOnClickListener {
final SeriesCatFragment_ViewBinding binding;
final SeriesCatFragment fragment;


    SeriesCatBindingClickListenerTwo(SeriesCatFragment_ViewBinding view, SeriesCatFragment fragment) {
        this.binding=view;
        this.fragment=fragment;
    }

    /**
     * DebouncingOnClickListener drops rapid repeat clicks before this runs, and the clicked view
     * is passed through so the fragment sees which control fired.
     */
    @Override
    public void doClick(View view) {

        this.fragment.onclick(view);
    }

}
