/*
 * Opens MovieDetailActivity for the tapped favourite, with the action set to "favlist" and the
 * item's stream id, type, name, container extension, icon URL and category id as extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;

class FavoriteMovieClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final FavoriteMovieAdapter adapter;

    FavoriteMovieClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The row is looked up by adapter position at click time, so the item read is the one the
        // row shows now, even if the list changed after the bind.
        int streamId = adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String ext=adapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        String title= adapter.movies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName",title);
        intent.putExtra("ContainerExtension",ext);
        intent.putExtra("ImageUrl",adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid",adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
