/*
 * ButterKnife debounced click listener for the drawer: repeat clicks arriving too quickly are
 * dropped by the base class, and each accepted click is forwarded to the fragment's onclick with
 * the clicked view.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickFour extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickFour(DrawerFragment_ViewBinding drawerFragment_ViewBinding, DrawerFragment drawerFragment) {
        this.binding = drawerFragment_ViewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
