/*
 * Handles a category row's more button by opening a favourites list screen from the adapter's
 * context. The category id captured at bind time picks the screen.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.FavMoviesubCatActivity;
import com.telrirex.miraitivismartersplayer.activities.FavSeriesSubCatActivity;

class CatItemClickListener implements View.OnClickListener {
    final  MovieCatAdapter activity;
    final MovieCatAdapter.CategoryViewHolder owner;
    final String cat_id;

    CatItemClickListener(MovieCatAdapter adapter, MovieCatAdapter.CategoryViewHolder holder, String catId) {
        this.activity = adapter;
        this.owner = holder;
        this.cat_id = catId;
    }

    @Override
    public void onClick(View view) {
        String catid = activity.categories.get(owner.getAdapterPosition()).getCategoryId();
        String catname = activity.categories.get(owner.getAdapterPosition()).getCategoryName();
        Intent intent;
        // "2" opens the series screen; any other id, including "1", opens the movie screen.
        if(cat_id.equalsIgnoreCase("2")) {
            intent = new Intent(activity.context, FavSeriesSubCatActivity.class);
        } else{
            intent = new Intent(activity.context, FavMoviesubCatActivity.class);

        }
        activity.context.startActivity(intent);

    }
}
