/*
 * Click handler for a drawer view, created by the drawer's view binding. ButterKnife's debouncing
 * base filters repeat taps and then forwards the view to the fragment's onclick.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickListener3 extends DebouncingOnClickListener {
    final DrawerFragment fragment;
    final DrawerFragment_ViewBinding binding;

    DrawerClickListener3(DrawerFragment_ViewBinding fragmentDrawerBinding, DrawerFragment drawerFragment) {
        this.binding = fragmentDrawerBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
