/*
 * Routes clicks from a view bound by SeriesSubcategoryActivity_ViewBinding to the activity's
 * onclick through ButterKnife's DebouncingOnClickListener, which runs doClick only while its
 * shared debounce flag is on, so rapid repeat clicks are dropped.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeriesSubcatClickListener6 extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity activity;
    final SeriesSubcategoryActivity_ViewBinding binding;

    SeriesSubcatClickListener6(SeriesSubcategoryActivity_ViewBinding seriesSubCategoryActivity_ViewBinding, SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.binding = seriesSubCategoryActivity_ViewBinding;
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
