/*
 * Opens MovieDetailActivity with the action "favlist" for the tapped favourite, copying its stream
 * id, stream type, name, container extension, icon URL and category id into extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

class FavoriteItemClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteItemClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every field comes from the item at the holder's adapter position at tap time, so it
        // matches what the row shows after list changes. The detail screen must read the exact
        // keys used below, such as "streamId" and "MovieName".
        final int movieId = adapter.movies.get(holder.getAdapterPosition()).getStreamId();
        final String ext = adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        final String title = adapter.movies.get(holder.getAdapterPosition()).getName();


        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", movieId);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", title);
        intent.putExtra("ContainerExtension", ext);
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
