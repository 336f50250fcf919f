/*
 * Debounced click relay from the drawer view binding to DrawerFragment.onclick. ButterKnife's base
 * class drops repeat clicks until the main thread re-enables it.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickFour extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickFour(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment tells the bound views apart by the view passed here.
        fragment.onclick(view);
    }
}
