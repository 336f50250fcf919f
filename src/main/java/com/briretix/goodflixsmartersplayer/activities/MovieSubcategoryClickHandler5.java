/*
 * Passes each click that gets through ButterKnife's debounce to the subcategory activity's
 * onclick, along with the clicked view, so that one shared method can tell controls apart.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieSubcategoryClickHandler5 extends DebouncingOnClickListener {
    final MovieSubcategoryActivity target;
    final MovieSubcategoryActivity_ViewBinding binding;

    MovieSubcategoryClickHandler5(MovieSubcategoryActivity_ViewBinding binding, MovieSubcategoryActivity movieSubcategoryActivity) {
        super();
        this.binding = binding;
        this.target = movieSubcategoryActivity;
    }

    /**
     * The base class calls this only after it has dropped rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
