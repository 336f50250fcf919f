/*
 * Passes debounced taps on a view bound for SeriesDetailActivity to that activity's onclick
 * handler.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieNameClickListener extends DebouncingOnClickListener {
    final SeriesDetailActivity_ViewBinding binding;
    final SeriesDetailActivity activity;

    MovieNameClickListener(SeriesDetailActivity_ViewBinding binding, SeriesDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class filters rapid repeats before the view is forwarded here
        // unchanged.
        activity.onclick(view);
    }
}
