/*
 * Handles a tap on a category row's more button. It reads the id and name of the category now at
 * the holder's position in the adapter's shown list, then opens MovieSubcategoryActivity with them
 * as extras.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener{

    MovieCategoryAdapter.CategoryViewHolder categoryViewHolder;
    MovieCategoryAdapter movieCategoryAdapter;

    CategoryClickListener(MovieCategoryAdapter movieCategoryAdapter, MovieCategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.movieCategoryAdapter = movieCategoryAdapter;
        this.categoryViewHolder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, not at bind time, so after a search has replaced the
        // shown list the tap maps to the category on screen.
        String catId = movieCategoryAdapter.categories.get(categoryViewHolder.getAdapterPosition()).getCategoryId();
        String catName = movieCategoryAdapter.categories.get(categoryViewHolder.getAdapterPosition()).getCategoryName();
        Intent i = new Intent(movieCategoryAdapter.context, MovieSubcategoryActivity.class);
        // Extras are looked up by exact key, so the receiving screen must use these spellings as
        // written.
        i.putExtra("CategeoryId",catId);
        i.putExtra("categoryName",catName);
        movieCategoryAdapter.context.startActivity(i);
    }
}
