/*
 * Handles the "more" tap on a favourites category row by opening the full favourites screen for
 * that row's kind. The category id captured at bind time decides which screen opens.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.FavMoviesubCatActivity;
import com.briretix.goodflixsmartersplayer.activities.FavSeriesSubCatActivity;
import com.briretix.goodflixsmartersplayer.e.Category;

class CategoryMoreClickListener implements View.OnClickListener {
    final FavCategoryAdapter adapter;
    final FavCategoryAdapter.CategoryViewHolder holder;
    final String categoryId;

    CategoryMoreClickListener(FavCategoryAdapter favCategoryAdapter, FavCategoryAdapter.CategoryViewHolder categoryViewHolder, String categoryId) {
        this.adapter = favCategoryAdapter;
        this.holder = categoryViewHolder;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId();
        this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryName();
        // An id of "2", compared ignoring case, opens the series favourites screen. Every other
        // id, including the "1" used for the movie row, opens the movie favourites screen.
        if (this.categoryId.equalsIgnoreCase("2")) {
            intent = new Intent(this.adapter.context, FavSeriesSubCatActivity.class);
        } else {
            intent = new Intent(this.adapter.context, FavMoviesubCatActivity.class);
        }
        this.adapter.context.startActivity(intent);
    }
}
