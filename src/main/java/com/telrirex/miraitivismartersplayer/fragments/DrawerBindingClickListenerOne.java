/*
 * ButterKnife debounced click listener that hands clicks on a bound drawer view to the drawer
 * fragment's shared onclick handler.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrawerBindingClickListenerOne extends DebouncingOnClickListener {
    final DrawerFragment_ViewBinding binding;
   final DrawerFragment fragment;


     DrawerBindingClickListenerOne(DrawerFragment_ViewBinding view, DrawerFragment fragment) {
        this.binding=view;
        this.fragment=fragment;
    }

    /**
     * DebouncingOnClickListener filters rapid repeat clicks before calling this, and the clicked
     * view is passed on unchanged.
     */
    @Override
    public void doClick(View view) {

        this.fragment.onclick(view);
    }

}
