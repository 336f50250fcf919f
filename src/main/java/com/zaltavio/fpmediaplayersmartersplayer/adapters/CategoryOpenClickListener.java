/*
 * Opens the favourites sub-category screen for a tapped category row. It picks the series screen
 * when the id captured at bind time is "2" and the movie screen for any other id, then starts that
 * screen from the adapter's context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.FavMoviesubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.FavSeriesSubCatActivity;

class CategoryOpenClickListener implements View.OnClickListener {
    final FavCategoryAdapter adapter;
    final FavCategoryAdapter.CategoryViewHolder holder;
    final String categoryId;


    CategoryOpenClickListener(FavCategoryAdapter adapter, FavCategoryAdapter.CategoryViewHolder holder, String categoryId) {
        this.adapter = adapter;
        this.holder = holder;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View v) {
        String catType = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String catName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();


        Intent intent;
        // The id is compared ignoring case. It comes from the constructor and was captured when
        // the row was bound, so a later change in the row's position does not change which screen
        // opens.
        if (categoryId.equalsIgnoreCase("2")){
            intent = new Intent(adapter.context, FavSeriesSubCatActivity.class);
        }else {
            intent = new Intent(adapter.context, FavMoviesubCatActivity.class);
        }

        adapter.context.startActivity(intent);
    }
}
