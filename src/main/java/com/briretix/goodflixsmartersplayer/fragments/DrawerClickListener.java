/*
 * Debounced click handler that forwards each accepted click, with the clicked view, to
 * DrawerFragment.onclick; clicks that the butterknife base class drops before its posted re-enable
 * runs never reach it.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerClickListener extends DebouncingOnClickListener {
    final DrawerFragment fragment;
    final DrawerFragment_ViewBinding binding;

    DrawerClickListener(DrawerFragment_ViewBinding binding, DrawerFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
