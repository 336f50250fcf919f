/*
 * Opens MovieDetailActivity for a tapped favourite movie, with action "favlist" and the entry's
 * id, name, stream type, container extension, icon URL and category id as extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

class FavMovieClickListener implements View.OnClickListener {
    private final FavMovieAdapter.FavMovieViewHolder holder;
    final FavMovieAdapter adapter;

    FavMovieClickListener(FavMovieAdapter adapter, FavMovieAdapter.FavMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // getAdapterPosition is read at tap time, so the extras describe the entry at the holder's
        // current position, even after earlier removals have shifted the list.
        intent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
