package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.FavMoviesubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.FavSeriesSubCatActivity;

class CategoryClickListener implements View.OnClickListener {
    final FavCategoryAdapter adapter;
    final FavCategoryAdapter.CategoryHolder holder;
    final String type;

    CategoryClickListener(FavCategoryAdapter favCategoryAdapter, FavCategoryAdapter.CategoryHolder categoryHolder, String type) {
        this.adapter = favCategoryAdapter;
        this.holder = categoryHolder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows the row even after items above it were
        // removed.
        String categoryId = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        String categoryName = this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        // Type "2" opens the series screen; every other type opens the movie screen.
        Intent intent = this.type.equalsIgnoreCase("2") ? new Intent(this.adapter.context, FavSeriesSubCatActivity.class) : new Intent(this.adapter.context, FavMoviesubCatActivity.class);
        this.adapter.context.startActivity(intent);
    }
}
