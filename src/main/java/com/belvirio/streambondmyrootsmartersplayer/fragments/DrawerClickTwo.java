/*
 * ButterKnife debounced listener that passes each accepted drawer click, together with the clicked
 * view, to the fragment's common onclick method, so one handler serves several buttons.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickTwo extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerClickTwo(DrawerFragment_ViewBinding drawerFragment_ViewBinding, DrawerFragment drawerFragment) {
        this.binding = drawerFragment_ViewBinding;
        this.fragment = drawerFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onclick(view);
    }
}
