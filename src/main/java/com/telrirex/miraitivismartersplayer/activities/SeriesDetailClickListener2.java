/*
 * Butter Knife click handler for a view on the series detail screen; the debouncing base class
 * filters rapid repeat clicks, then doClick passes the view to the activity's onclick.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener2 extends DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity target;

    SeriesDetailClickListener2(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onclick(view);
    }
}
