/*
 * Handles the "more" link of a CategoryAdapter4 row. A type of "2", ignoring case, opens
 * FavSeriesSubCatActivity, and any other value opens FavMoviesubCatActivity. The intent carries no
 * extras, so the opened screen receives no category from this listener.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.FavMoviesubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.FavSeriesSubCatActivity;

class CategoryMoreClickListener implements View.OnClickListener {
    final CategoryAdapter4 adapter;
    final CategoryAdapter4.CategoryViewHolder holder;
    final String type;

    CategoryMoreClickListener(CategoryAdapter4 categoryAdapter4, CategoryAdapter4.CategoryViewHolder categoryViewHolder, String type) {
        this.adapter = categoryAdapter4;
        this.holder = categoryViewHolder;
        this.type = type;
    }

    /**
     * The holder's adapter position is read at click time; if the holder is no longer bound, that
     * position is NO_POSITION (-1) and the list lookups throw.
     */
    public void onClick(View view) {
        this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryId();
        this.adapter.categories.get(this.holder.getAdapterPosition()).getCategoryName();
        Intent intent = this.type.equalsIgnoreCase("2") ? new Intent(this.adapter.context, FavSeriesSubCatActivity.class) : new Intent(this.adapter.context, FavMoviesubCatActivity.class);
        this.adapter.context.startActivity(intent);
    }
}
