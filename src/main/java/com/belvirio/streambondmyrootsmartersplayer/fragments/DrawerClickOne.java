/*
 * Debounced drawer click listener built on ButterKnife's DebouncingOnClickListener that hands each
 * accepted click, with its view, to the fragment's shared onclick method, which tells buttons
 * apart.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickOne extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickOne(DrawerFragment_ViewBinding drawerFragment_ViewBinding, DrawerFragment drawerFragment) {
        this.binding = drawerFragment_ViewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
