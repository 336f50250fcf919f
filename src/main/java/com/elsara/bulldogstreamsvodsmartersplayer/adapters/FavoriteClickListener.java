/*
 * Opens MovieDetailActivity for the tapped favourite, sending its stream id, type, name, container
 * extension, icon URL and category id as extras under the action favlist.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;

class FavoriteClickListener implements View.OnClickListener{

    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteClickListener(final FavoriteMovieAdapter adapter, final FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // The item is looked up by the holder's adapter position at tap time, from whichever list
        // displayedItems points at then, not by the position it was bound with.
        int streamId = adapter.displayedItems.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.displayedItems.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.displayedItems.get(holder.getAdapterPosition()).getName();

        Intent i = new Intent(adapter.context, MovieDetailActivity.class);
        i.setAction("favlist");
        i.putExtra("streamId", streamId);
        i.putExtra("stream_type", adapter.displayedItems.get(holder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName", movieName);
        i.putExtra("ContainerExtension", containerExtension);
        i.putExtra("ImageUrl", adapter.displayedItems.get(holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid",adapter.displayedItems.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);


    }
}
