/*
 * Opens MovieDetailActivity for the tapped favourite, copying the movie's id, type, name,
 * extension, icon and category from the visible list into intent extras under the action favlist.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

class FavoriteOpenListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteOpenListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // Each lookup uses the position at tap time, so after filtering it addresses the row now
        // shown.
        int streamId = adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.visibleMovies.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.visibleMovies.get(holder.getAdapterPosition()).getName();

        Intent i = new Intent(adapter.context, MovieDetailActivity.class);
        i.setAction("favlist");
        // These key names are the contract with the detail screen, which must read them by the
        // same strings.
        i.putExtra("streamId", streamId);
        i.putExtra("stream_type", adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName", movieName);
        i.putExtra("ContainerExtension", containerExtension);
        i.putExtra("ImageUrl", adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", adapter.visibleMovies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);

    }

}
