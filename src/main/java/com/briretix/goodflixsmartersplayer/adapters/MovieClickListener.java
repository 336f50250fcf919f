/*
 * Opens MovieDetailActivity for a tapped grid card, reading the movie from
 * MovieCategoryAdapter2.displayedMovies at the holder's current adapter position.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;

/**
 * Click listener for movie items
 */
class MovieClickListener implements View.OnClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.MovieHolder holder;

    MovieClickListener(MovieCategoryAdapter2 adapter, MovieCategoryAdapter2.MovieHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Because this reads displayedMovies rather than allMovies, a tap in a filtered grid maps
        // to the filtered row; for example, if the search "bat" matches two of fifty films,
        // position 1 is the second match.
        int streamId = adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.displayedMovies.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.displayedMovies.get(holder.getAdapterPosition()).getName();
        
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // The extra keys must match those that MovieDetailActivity reads; FavoriteClickListener
        // sends the same set.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", adapter.displayedMovies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.displayedMovies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
