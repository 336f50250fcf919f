package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

/**
 * Opens the detail screen for the tapped row, reading the item at tap time so recycled holders
 * stay correct.
 */
class MovieClickListener implements View.OnClickListener {
    final FavoriteMoviesAdapter adapter;
    final FavoriteMoviesAdapter.MovieViewHolder holder;

    MovieClickListener(FavoriteMoviesAdapter adapte2, FavoriteMoviesAdapter.MovieViewHolder holde2) {
        this.adapter =adapte2;
        this.holder=holde2;

    }

    @Override
    public void onClick(View v) {
        int streamId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String ext =adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String nam = adapter.items.get(holder.getAdapterPosition()).getName();

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // The "favlist" action marks the detail screen as opened from the favourites list.
        intent.setAction("favlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", nam);
        intent.putExtra("ContainerExtension", ext);
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
