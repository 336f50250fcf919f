/*
 * Passes clicks on a bound series category view to SeriesCatFragment.onclick, after Butter Knife
 * filters out rapid repeats.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SeriesCatClickListener2.java
 * <p/>
 * Click listener for SeriesCatFragment
 */
class SeriesCatClickListener2 extends DebouncingOnClickListener {

    final SeriesCatFragment fragment;
    private final SeriesCatFragment_ViewBinding binding;

    SeriesCatClickListener2(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the debouncing base class accepts the tap. Every series category click
     * listener ends in the same onclick, which receives the pressed view.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
