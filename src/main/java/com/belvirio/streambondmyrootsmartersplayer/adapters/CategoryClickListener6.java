/*
 * Opens a favourites sub-category screen when a category row's "more" button is tapped. It picks
 * the series screen for type "2" and the movie screen for any other type. The row is looked up
 * from the holder's current adapter position at the moment of the click.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.FavMoviesubCatActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.FavSeriesSubCatActivity;

class CategoryClickListener6 implements View.OnClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.CategoryViewHolder holder;
    final String type;
    
    CategoryClickListener6(MovieCategoryAdapter2 adapter, 
                          MovieCategoryAdapter2.CategoryViewHolder holder, 
                          String type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        String catId = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        String catName = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();

        Intent intent;
        // The match ignores case, and type is the category id the adapter passed in when it bound
        // the row.
        if (type.equalsIgnoreCase("2")) {
            intent = new Intent(adapter.context, FavSeriesSubCatActivity.class);
        } else {
            intent = new Intent(adapter.context, FavMoviesubCatActivity.class);
        }
        adapter.context.startActivity(intent);
    }
}
