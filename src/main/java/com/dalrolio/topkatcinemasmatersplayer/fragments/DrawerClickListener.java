/*
 * Sends debounced clicks from views bound through DrawerFragment_ViewBinding on to
 * DrawerFragment.onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DrawerClickListener.java
 * <p/>
 * Click listener for DrawerFragment
 */
class DrawerClickListener extends DebouncingOnClickListener {

    final DrawerFragment fragment;
    private final DrawerFragment_ViewBinding binding;

    DrawerClickListener(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife's base class calls this only after it has filtered out rapid repeat taps. The
     * view is passed through so onclick can tell which view was pressed.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }

}
