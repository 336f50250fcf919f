/*
 * Handles a tap on a favourite movie row by opening MovieDetailActivity. When clicked, it reads
 * the item at the holder's current adapter position and sends its stream id, stream type, name,
 * container extension, icon url and category id as extras, with the intent action set to
 * "favlist".
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;

class MovieOpenListener implements View.OnClickListener {
    final FavMovieAdapter adapter;
    final FavMovieAdapter.FavMovieViewHolder holder;

    MovieOpenListener(FavMovieAdapter adapter, FavMovieAdapter.FavMovieViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    public void onClick(View view) {
        // The position is read at click time rather than bind time, so a row that has moved still
        // opens its own movie.
        int serieId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.items.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", serieId);
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", name);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
