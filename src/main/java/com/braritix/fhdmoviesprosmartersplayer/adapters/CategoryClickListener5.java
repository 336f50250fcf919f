/*
 * Handles a tap on a category section's "more" button. It picks the series or the movie favourites
 * screen from the type string captured at bind time, then starts that screen with the adapter's
 * context.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.FavMoviesubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.FavSeriesSubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;

class CategoryClickListener5 implements View.OnClickListener {

    final MovieCategoryAdapter3 adapter;
    final MovieCategoryAdapter3.CategoryViewHolder holder;
    /**
     * This is the section's category id, captured when the section was bound. The value "2" (any
     * case) routes to the series screen.
     */
    final String type;

    CategoryClickListener5(MovieCategoryAdapter3 movieCategoryAdapter3,
                                                 MovieCategoryAdapter3.CategoryViewHolder categoryViewHolder,
                                                 String catId) {
        adapter = movieCategoryAdapter3;
        holder = categoryViewHolder;
        type = catId;
    }

    @Override
    public void onClick(View view) {
        // The row is looked up by the holder's adapter position at click time, not at bind time,
        // so a section that has moved still resolves to its own category.
        final Category category = adapter.categories.get(holder.getAdapterPosition());

        String catId = category.getCategoryId();
        String title = category.getCategoryName();
        Intent i;
        // Any type other than "2", including "1", opens the movie screen.
        if (type.equalsIgnoreCase("2")) {
            i = new Intent(adapter.context, FavSeriesSubCatActivity.class);
        } else {
            i = new Intent(adapter.context, FavMoviesubCatActivity.class);
        }
        adapter.context.startActivity(i);
    }
}
