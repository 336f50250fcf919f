/*
 * Passes a debounced click on a bound view to MovieSubcategoryActivity.onclick, holding the view
 * binding and activity given at construction.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickBinding10 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity activity;

    MovieSubcategoryClickBinding10(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener runs this only for clicks it does not drop as
     * near-simultaneous repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
