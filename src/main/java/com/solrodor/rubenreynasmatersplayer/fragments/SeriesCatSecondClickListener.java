/*
 * Click handler created by SeriesCatFragment_ViewBinding for a further SeriesCatFragment view.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesCatSecondClickListener extends DebouncingOnClickListener {

    final SeriesCatFragment_ViewBinding binding;
    final SeriesCatFragment fragment;

    SeriesCatSecondClickListener(SeriesCatFragment_ViewBinding binding, SeriesCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * After ButterKnife's debouncing filters rapid repeats, the clicked view goes to
     * fragment.onclick, the same method the other SeriesCat listeners call.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
