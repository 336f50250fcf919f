/*
 * Drawer click listener that inherits ButterKnife's debouncing, which ignores rapid repeat taps,
 * and forwards each accepted click with the tapped view to the fragment's onclick handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickThree extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickThree(DrawerFragment_ViewBinding drawerFragment_ViewBinding, DrawerFragment drawerFragment) {
        this.binding = drawerFragment_ViewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
