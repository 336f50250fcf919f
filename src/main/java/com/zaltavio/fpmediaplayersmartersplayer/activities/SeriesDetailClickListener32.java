/*
 * Routes clicks from a view bound by SeriesDetailActivity_ViewBinding to the activity's onclick
 * through ButterKnife's DebouncingOnClickListener, which runs doClick only while its shared
 * debounce flag is on, so rapid repeat clicks are dropped.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesDetailClickListener32 extends DebouncingOnClickListener {
    final SeriesDetailActivity activity;
    final SeriesDetailActivity_ViewBinding binding;

    SeriesDetailClickListener32(SeriesDetailActivity_ViewBinding seriesDetailActivity_ViewBinding, SeriesDetailActivity seriesDetailActivity) {
        this.binding = seriesDetailActivity_ViewBinding;
        this.activity = seriesDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
