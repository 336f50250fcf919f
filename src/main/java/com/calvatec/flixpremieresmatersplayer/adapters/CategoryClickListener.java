/*
 * Opens the subcategory screen for a category row when its "more" control is clicked. It holds the
 * adapter and row holder, and looks up the category at click time from whichever list the adapter
 * is displaying.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final  MovieCategoryAdapter adapter;
    final  MovieCategoryAdapter.CategoryViewHolder holder;
    CategoryClickListener(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
        this.adapter =adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is resolved at click time, so a filter applied after binding is honoured.
        // The holder must still be bound; an unbound holder reports -1.
        String catid = adapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryId();
        String catname = adapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryName();
        Intent intent = new Intent(adapter.context, MovieSubcategoryActivity.class);
        intent.putExtra("CategeoryId", catid);
        intent.putExtra("categoryName", catname);
        adapter.context.startActivity(intent);
    }
}
