/*
 * Opens the movie detail screen when a movie card is tapped. On each click it reads the holder's
 * current adapter position and looks up that movie in the adapter's list. It copies the movie's
 * stream id, name, stream type, container extension, icon URL and category id into Intent extras
 * under fixed keys, then starts the activity from the adapter's context.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final MovieSubCategoryAdapter adapter;

    MovieItemClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(adapter.context, MovieDetailActivity.class);
        // The position is read at click time rather than captured at bind time, so the extras
        // follow the row even after the list has shifted.
        in.putExtra("streamId", (adapter.movies.get(holder.getAdapterPosition()).getStreamId()));
        in.putExtra("MovieName", (adapter.movies.get(holder.getAdapterPosition()).getName()));
        in.putExtra("stream_type", (adapter.movies.get(holder.getAdapterPosition()).getStreamType()));
        in.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        in.putExtra("ImageUrl", (adapter.movies.get(holder.getAdapterPosition()).getStreamIcon()));
        in.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(in);
    }
}
