/*
 * Forwards debounced clicks from views bound by SeriesCatFragment_ViewBinding to
 * SeriesCatFragment.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SeriesCatClickListener.java
 * <p/>
 * Click listener for SeriesCatFragment
 */
class SeriesCatClickListener extends DebouncingOnClickListener {

    final SeriesCatFragment fragment;
    private final SeriesCatFragment_ViewBinding binding;

    SeriesCatClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called by Butter Knife's DebouncingOnClickListener only for taps it accepts. The view is
     * passed through so the fragment's onclick can tell which control was pressed.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
