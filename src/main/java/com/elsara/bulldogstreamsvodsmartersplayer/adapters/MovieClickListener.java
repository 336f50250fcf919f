/*
 * Opens the movie detail screen when a movie card is tapped. It copies the stream id, stream type,
 * name, container extension, poster URL and category id of the tapped item into intent extras. The
 * item is read from the adapter's visible list at the holder's adapter position at click time, so
 * after a search it is the filtered movie in that slot.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieClickListener(MovieSubcategoryAdapter adapter, MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int streamId = adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamId();
        String extention = adapter.visibleMovies.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.visibleMovies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // The stream id goes in as an int extra and the other values as Strings, so the detail
        // screen must read them with matching types.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", extention);
        intent.putExtra("ImageUrl", adapter.visibleMovies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.visibleMovies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
