/*
 * ButterKnife debounced click listener for a drawer view. The base class calls doClick for each
 * accepted click, and the clicked view goes on to the fragment's onclick.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickListener2 extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickListener2(DrawerFragment_ViewBinding drawerFragment_ViewBinding, DrawerFragment drawerFragment) {
        this.binding = drawerFragment_ViewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
