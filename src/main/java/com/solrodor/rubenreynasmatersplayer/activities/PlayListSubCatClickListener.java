/*
 * Click adapter for PlayListSubCatActivity: ButterKnife's DebouncingOnClickListener filters out
 * rapid repeat clicks, and each accepted click is passed with its View to the activity's onclick
 * method.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener extends DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity target;

    PlayListSubCatClickListener(PlayListSubCatActivity_ViewBinding binding, PlayListSubCatActivity playListSubCatActivity) {
        this.binding = binding;
        this.target = playListSubCatActivity;
    }

    @Override
    public void doClick(View v) {
        this.target.onclick(v);
    }
}
