/*
 * Debounced click handler that hands each accepted click and its view to DrawerFragment.onclick;
 * repeated clicks swallowed by the butterknife base class before it re-enables are not forwarded.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerFourthClickListener extends DebouncingOnClickListener {
    final DrawerFragment fragment;
    final DrawerFragment_ViewBinding binding;

    DrawerFourthClickListener(DrawerFragment_ViewBinding binding, DrawerFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
