/*
 * Opens a favourites sub-category screen when a category row's "more" control is tapped: the
 * series screen when the row's id is "2", the movie screen otherwise. The row's category is looked
 * up again at click time, through the holder's current adapter position.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.FavMoviesubCatActivity;
import com.solrodor.rubenreynasmatersplayer.activities.FavSeriesSubCatActivity;

class CategoryClickListener5 implements View.OnClickListener {
    final FavCategoryAdapter adapter;
    final FavCategoryAdapter.CategoryViewHolder holder;
    final String id;

    CategoryClickListener5(FavCategoryAdapter favCategoryAdapter, FavCategoryAdapter.CategoryViewHolder categoryViewHolder, String id) {
        this.adapter = favCategoryAdapter;
        this.holder = categoryViewHolder;
        this.id = id;
    }

    public void onClick(View v) {
        String categoryId = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent myIntent;
        // Only the string "2", compared case-insensitively, picks series; every other id, "1"
        // included, falls through to the movie screen.
        if (this.id.equalsIgnoreCase("2")) {
            myIntent = new Intent(this.adapter.context, FavSeriesSubCatActivity.class);
            this.adapter.context.startActivity(myIntent);
            return;
        }
        myIntent = new Intent(this.adapter.context, FavMoviesubCatActivity.class);
        this.adapter.context.startActivity(myIntent);
    }
}
