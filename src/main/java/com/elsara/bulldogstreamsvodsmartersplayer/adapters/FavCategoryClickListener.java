/*
 * Opens a favourites sub-category screen when a category row is tapped. The listener is built with
 * the adapter, the row's holder and a category type. On a tap, the type picks the series screen or
 * the movie screen, and the adapter's context starts it.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.FavMoviesubCatActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.activities.FavSeriesSubCatActivity;

class FavCategoryClickListener implements View.OnClickListener {
    final FavouriteCategoryAdapter.CategoryViewHolder holder;
    final FavouriteCategoryAdapter adapter;
    final String categoryType;

    /**
     * categoryType is later compared with equalsIgnoreCase, so it must be non-null or onClick
     * throws.
     */
    FavCategoryClickListener(FavouriteCategoryAdapter adapter, FavouriteCategoryAdapter.CategoryViewHolder holder, String categoryType) {
        this.adapter = adapter;
        this.holder = holder;
        this.categoryType = categoryType;
    }

    @Override
    public void onClick(View view) {

        adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        // "2" marks the series favourites
        Intent i = categoryType.equalsIgnoreCase("2") ?
                new Intent(adapter.context, FavSeriesSubCatActivity.class) :
                new Intent(adapter.context, FavMoviesubCatActivity.class);
        // The intent carries no extras, so the started screen gets neither category name nor id
        // from this tap.
        adapter.context.startActivity(i);
    }
}
