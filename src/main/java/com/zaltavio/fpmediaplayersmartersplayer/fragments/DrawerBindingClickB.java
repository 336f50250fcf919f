/*
 * Relays a click to DrawerFragment.onclick along with the clicked view. The ButterKnife debouncing
 * base class first drops any click that arrives before it has re-enabled itself after the previous
 * one.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerBindingClickB extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerBindingClickB(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
