/*
 * Opens MovieDetailActivity for the tapped movie row. It copies the row's stream id, name, type,
 * container extension, icon URL and category id into the intent.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

class OpenMovieDetailListener implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    OpenMovieDetailListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Open Movie with new MovieDetailActivity

        Intent movie_catid = new Intent(adapter.context, MovieDetailActivity.class);
        // The row is read at the holder's current adapter position, so the extras match the item
        // shown now rather than the one first bound. The extra keys are the contract with
        // MovieDetailActivity; renaming one here needs the same change where it is read.
        movie_catid.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        movie_catid.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        movie_catid.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        movie_catid.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        movie_catid.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        movie_catid.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(movie_catid);
    }
}
