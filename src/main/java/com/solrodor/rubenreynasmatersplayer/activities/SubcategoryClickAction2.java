/*
 * Debounced click handler for one subcategory-screen view that sends each click to the activity's
 * shared onclick, which tells the views apart by the view argument; the ButterKnife base class
 * drops rapid repeats.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubcategoryClickAction2 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity_ViewBinding binding;
    final MovieSubcategoryActivity target;

    SubcategoryClickAction2(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity movieSubcategoryActivity) {
        this.binding = binding;
        target = movieSubcategoryActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
