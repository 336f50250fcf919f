/*
 * Opens a subcategory screen when a category row is tapped, for one of three adapters. Each
 * constructor fills only its own adapter and holder pair and leaves the rest null. onClick picks
 * the branch by testing which adapter field is set: series first, then favourites, else movie
 * categories. Every branch reads the row's category from that adapter's list at the holder's
 * current adapter position, so the tapped row maps to whatever list the adapter holds when the
 * click happens.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.FavMoviesubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.FavSeriesSubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.MovieSubcategoryActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter2.CategoryViewHolder holder;
    final MovieCategoryAdapter2 outerAdapter;
    final SeriesCategoryAdapter adapter;
    final SeriesCategoryAdapter.CategoryViewHolder seriesHolder;
    final FavCategoryAdapter favAdapter;
    final FavCategoryAdapter.CategoryHolder favHolder;
    /**
     * Only the favourites constructor sets this. "2", compared without case, routes to the series
     * favourites screen and anything else to movie favourites.
     */
    final String type;

     CategoryClickListener(MovieCategoryAdapter2 movieCategoryAdapter2, MovieCategoryAdapter2.CategoryViewHolder categoryViewHolder) {
        this.outerAdapter = movieCategoryAdapter2;
        this.holder = categoryViewHolder;
        this.adapter = null;
        this.seriesHolder = null;
        this.favAdapter = null;
        this.favHolder = null;
        this.type = null;
    }

    CategoryClickListener(SeriesCategoryAdapter adapter, SeriesCategoryAdapter.CategoryViewHolder holder) {
        this.outerAdapter = null;
        this.holder = null;
        this.adapter = adapter;
        this.seriesHolder = holder;
        this.favAdapter = null;
        this.favHolder = null;
        this.type = null;
    }

    CategoryClickListener(FavCategoryAdapter favCategoryAdapter, FavCategoryAdapter.CategoryHolder categoryHolder, String type) {
        this.outerAdapter = null;
        this.holder = null;
        this.adapter = null;
        this.seriesHolder = null;
        this.favAdapter = favCategoryAdapter;
        this.favHolder = categoryHolder;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The null checks act as a type tag: each constructor sets only its own adapter, so at
        // most one of these tests can succeed.
        if (adapter != null) {
            onSeriesCategoryClick();
            return;
        }
        if (favAdapter != null) {
            onFavouriteCategoryClick();
            return;
        }
        String categoryId;
        String categoryName;

        // displayedCategories is the adapter's current, possibly filtered and sorted list, so the
        // position indexes the rows on screen rather than the full category list.
        categoryId = outerAdapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryId();
        categoryName = outerAdapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryName();
        Context context;
        Intent intent;
        intent = new Intent(outerAdapter.context, MovieSubcategoryActivity.class);
        // The key is spelled "CategeoryId" as it stands, and the series branch uses the same key.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        context = outerAdapter.context;
        context.startActivity(intent);
    }

    private void onSeriesCategoryClick() {
        String id = adapter.categories.get((seriesHolder.getAdapterPosition())).getCategoryId();
        String categoryName = adapter.categories.get(seriesHolder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, SeriesSubcategoryActivity.class);
        intent.putExtra("CategeoryId",id);
        intent.putExtra("categoryName",categoryName);
        adapter.context.startActivity(intent);
    }

    private void onFavouriteCategoryClick() {
        String categoryId = this.favAdapter.categories.get(this.favHolder.getAdapterPosition()).getCategoryId();
        String categoryName = this.favAdapter.categories.get(this.favHolder.getAdapterPosition()).getCategoryName();
        // type must be non-null on this path, since equalsIgnoreCase is called on it.
        Intent intent = this.type.equalsIgnoreCase("2") ? new Intent(this.favAdapter.context, FavSeriesSubCatActivity.class) : new Intent(this.favAdapter.context, FavMoviesubCatActivity.class);
        this.favAdapter.context.startActivity(intent);
    }
}
