/*
 * Opens the movie detail screen for a tapped favourite movie row. It sends the stream's id, name,
 * type, container extension, icon and category id as intent extras. The action string marks the
 * launch as coming from the favourites list.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;

class FavMovieClickListener implements View.OnClickListener {
    final FavMovieAdapter.MovieViewHolder holder;
    final FavMovieAdapter adapter;

    FavMovieClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        Intent in = new Intent(adapter.context, MovieDetailActivity.class);
        in.setAction("favlist");
        // Each extra re-reads getAdapterPosition at tap time, so the data belongs to the row's
        // current position; a holder with no position (-1) would make these get calls throw.
        in.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        in.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        in.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        in.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        in.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        in.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(in);

    }
}
