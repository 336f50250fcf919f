/*
 * Sends debounced clicks on a view bound through SeriesCatFragment_ViewBinding to
 * SeriesCatFragment.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SeriesCatClickListener4.java
 * <p/>
 * Click listener for SeriesCatFragment
 */
class SeriesCatClickListener4 extends DebouncingOnClickListener {

    final SeriesCatFragment fragment;
    private final SeriesCatFragment_ViewBinding binding;

    SeriesCatClickListener4(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked by DebouncingOnClickListener once a tap passes its debounce. The fragment receives
     * the clicked view and decides which action to run for it.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
