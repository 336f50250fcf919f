/*
 * Opens the movie detail screen for a tapped favourite poster, passing the stream's identity and
 * playback details as intent extras read from the poster's current slot in the adapter's list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;

class FavMovieClickListener implements View.OnClickListener {
    final FavMovieAdapter adapter;
    final FavMovieAdapter.FavHolder holder;

    FavMovieClickListener(FavMovieAdapter favMovieAdapter, FavMovieAdapter.FavHolder favHolder) {
        this.adapter = favMovieAdapter;
        this.holder = favHolder;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // Each extra reads the item at the holder's current adapter position when the click
        // happens, so a poster that moved after a removal still opens its own movie.
        intent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);

    }
}
