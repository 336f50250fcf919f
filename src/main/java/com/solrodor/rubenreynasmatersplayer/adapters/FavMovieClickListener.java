/*
 * Opens the movie detail screen for the tapped favourite row, passing that row's stream id, stream
 * type, name, container extension, icon URL and category id as extras under the action "favlist".
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;

class FavMovieClickListener implements View.OnClickListener {
    final FavMovieSubCatAdapter.MovieViewHolder holder;
    final FavMovieSubCatAdapter adapter;

    FavMovieClickListener(FavMovieSubCatAdapter adapter, FavMovieSubCatAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Each lookup goes through the holder's adapter position at tap time rather than an index
        // captured at bind time, so a row that has moved still resolves to the movie now shown
        // there.
        int streamId = (adapter.movies).get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = (adapter.movies).get(this.holder.getAdapterPosition()).getContainerExtension();
        String nameOfMovie = (adapter.movies).get(this.holder.getAdapterPosition()).getName();
        
        Intent intent = new Intent((adapter).context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", (adapter.movies).get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", nameOfMovie);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", (adapter.movies).get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", (adapter.movies).get(this.holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
