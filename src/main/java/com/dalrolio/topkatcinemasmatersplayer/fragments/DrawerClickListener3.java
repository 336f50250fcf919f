/*
 * Routes debounced clicks from a bound drawer view to the fragment's single onclick handler.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DrawerClickListener3.java
 * <p/>
 * Click listener for DrawerFragment
 */
class DrawerClickListener3 extends DebouncingOnClickListener {

    final DrawerFragment fragment;
    private final DrawerFragment_ViewBinding binding;

    DrawerClickListener3(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only for taps that pass the base class's debounce. Every drawer click listener ends
     * in the same onclick, which receives the pressed view.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
