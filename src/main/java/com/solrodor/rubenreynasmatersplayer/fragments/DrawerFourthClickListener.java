/*
 * Click handler created by DrawerFragment_ViewBinding for another DrawerFragment view.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerFourthClickListener extends DebouncingOnClickListener {

    final DrawerFragment_ViewBinding binding;
    final DrawerFragment fragment;

    DrawerFourthClickListener(DrawerFragment_ViewBinding binding, DrawerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class drops quick repeat taps; surviving clicks reach doClick, which
     * passes the view on to the shared fragment.onclick handler.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
