/*
 * Click handler bound to one category row of MovieCategoryAdapter2. It keeps the adapter, the row
 * holder and the category type given at construction, and on a tap starts one of two favourites
 * activities from the adapter's context.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.FavMoviesubCatActivity;
import com.calvatec.flixpremieresmatersplayer.activities.FavSeriesSubCatActivity;

/**
 * Opens the full favourites list for the row's category; id "2" goes to series, everything else to
 * movies.
 */
class FavoriteCategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.CategoryViewHolder holder;
    /**
     * Compared case-insensitively against "2" on every click; a null value would throw at that
     * comparison.
     */
    final String categoryType;

    FavoriteCategoryClickListener(MovieCategoryAdapter2 adapter, MovieCategoryAdapter2.CategoryViewHolder holder, String s) {
        this.adapter = adapter;
        this.holder = holder;
        categoryType = s;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // These values are looked up at click time but never put on the intent, so the started
        // activity gets no category data.
        String s = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String s1 = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        // Example: a type of "2" opens FavSeriesSubCatActivity, while "1" or any other text opens
        // FavMoviesubCatActivity.
        if(categoryType.equalsIgnoreCase("2")) {
            intent = new Intent(adapter.context, FavSeriesSubCatActivity.class);
        } else {
            intent = new Intent(adapter.context, FavMoviesubCatActivity.class);
        }

        adapter.context.startActivity(intent);
    }
}
