/*
 * Opens MovieDetailActivity for the tapped movie row, passing that movie's id, name, stream type,
 * container extension, icon URL and category id as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {


    /**
     * Holds the holder instead of a position, so the row is resolved when the click happens.
     */
    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // Each extra re-reads the entry at getAdapterPosition, which is the holder's current index
        // in adapter.movies when clicked.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
