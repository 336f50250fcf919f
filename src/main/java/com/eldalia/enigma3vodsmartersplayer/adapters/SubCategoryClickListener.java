/*
 * Opens a favourites sub-category screen from a category row. A categoryType of "2" opens the
 * series screen and any other value opens the movies screen, using the adapter's context.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.FavMoviesubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.FavSeriesSubCatActivity;

class SubCategoryClickListener implements View.OnClickListener {

    final FavouriteCategoryAdapter adapter;
    final FavouriteCategoryAdapter.CategoryViewHolder holder;
    final String categoryType;

    SubCategoryClickListener(FavouriteCategoryAdapter adapter, FavouriteCategoryAdapter.CategoryViewHolder holder, String categoryType) {

        this.adapter = adapter;
        this.holder = holder;
        this.categoryType = categoryType;
    }

    @Override
    public void onClick(View v) {

        // The position is read from the holder at click time rather than captured at bind, so it
        // follows the row's current place in the adapter.
        adapter.categories.get(holder.getAdapterPosition()).getCategoryId();

        adapter.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent i;

        // categoryType must not be null, since equalsIgnoreCase is called on it; for example, "2"
        // leads to FavSeriesSubCatActivity and "1" to FavMoviesubCatActivity.
        if(categoryType.equalsIgnoreCase("2")){

            i = new Intent(adapter.context, FavSeriesSubCatActivity.class);
        } else {
            i = new Intent(adapter.context, FavMoviesubCatActivity.class);
        }

        adapter.context.startActivity(i);
    }
}
