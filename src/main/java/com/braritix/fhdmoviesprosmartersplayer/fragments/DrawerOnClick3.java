/*
 * ButterKnife click listener for a third DrawerFragment view. Repeat clicks are filtered by the
 * debouncing base class before doClick forwards the clicked view to the fragment's onclick.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerOnClick3 extends DebouncingOnClickListener {
    final DrawerFragment fragment;
    final DrawerFragment_ViewBinding binding;

    DrawerOnClick3(DrawerFragment_ViewBinding viewBinding, DrawerFragment drawerFragment) {
        this.binding = viewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
