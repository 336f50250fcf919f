/*
 * Click handler that holds an adapter, a view holder and a category id fixed when it is built. On
 * click it reads the row at the holder's current position. It then starts one of two favourite
 * list screens through the adapter's context, chosen by the stored id and not by that row.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.FavMoviesubCatActivity;
import com.garvilor.dsvodsmatersplayer.activities.FavSeriesSubCatActivity;

/**
 * Opens the full favourite list for a section from its "more" link.
 */
class FavouriteCategoryClickListener implements View.OnClickListener {
    final MovieCatAdapter adapter;
    final MovieCatAdapter.CatViewHolder holder;
    final String categoryId;

    FavouriteCategoryClickListener(MovieCatAdapter moviecatadapter, MovieCatAdapter.CatViewHolder catviewholder, String categoryId) {
        adapter = moviecatadapter;
        holder = catviewholder;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(View view) {
        // These two reads discard their results; they still throw if the holder position is
        // NO_POSITION (-1).
        adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
        adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
        // Id "2" opens the series list; every other id opens the movie list.
        Intent FavSeries = categoryId.equalsIgnoreCase("2")
                ? new Intent(adapter.context, FavSeriesSubCatActivity.class)
                : new Intent(adapter.context, FavMoviesubCatActivity.class);
        // No extras are added, so the launched screen gets neither the stored id nor the row
        // values read above.
        adapter.context.startActivity(FavSeries);
    }
}
