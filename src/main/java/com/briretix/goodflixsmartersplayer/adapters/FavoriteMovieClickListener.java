/*
 * Opens the movie detail screen when a favourite card is tapped, copying the tapped stream's
 * fields into intent extras.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;

class FavoriteMovieClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter3 adapter;
    final FavoriteMovieAdapter3.MovieViewHolder holder;

    FavoriteMovieClickListener(FavoriteMovieAdapter3 adapter, FavoriteMovieAdapter3.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row is fetched again through getAdapterPosition for each value, at tap time; the
        // boxed stream id from getStreamId is unboxed into an int here.
        int streamId = adapter.items.get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent movieDetailIntent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // Readers of this intent must match the literal action and key spellings exactly,
        // including the mixed-case MovieName, ContainerExtension and ImageUrl keys alongside
        // stream_type and catid.
        movieDetailIntent.setAction("favlist");
        movieDetailIntent.putExtra("streamId", streamId);
        movieDetailIntent.putExtra("stream_type", adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        movieDetailIntent.putExtra("MovieName", movieName);
        movieDetailIntent.putExtra("ContainerExtension", containerExtension);
        movieDetailIntent.putExtra("ImageUrl", adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        movieDetailIntent.putExtra("catid", adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(movieDetailIntent);
    }
}
