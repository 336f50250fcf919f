/*
 * Routes a click on a bound view of the series subcategory screen to the activity's shared onclick
 * handler, passing the clicked view along.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

class SeriesClickListenerTwelve extends DebouncingOnClickListener {
    final SeriesSubcategoryActivity_ViewBinding binding;
    final SeriesSubcategoryActivity activity;

    SeriesClickListenerTwelve(SeriesSubcategoryActivity_ViewBinding seriesSubcategoryActivity_ViewBinding, SeriesSubcategoryActivity series) {
        binding = seriesSubcategoryActivity_ViewBinding;
        activity = series;
    }

    /**
     * ButterKnife's base class calls this only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view){
        activity.onclick(view);
    }
}
