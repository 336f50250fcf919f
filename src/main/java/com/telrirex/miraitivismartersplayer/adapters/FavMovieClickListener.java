/*
 * Click handler created for each row holder. On a tap it reads the FavMovieAdapter's movie at the
 * holder's current position and starts MovieDetailActivity with that movie's id, type, name,
 * extension, icon and category as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

/**
 * Opens the movie detail screen for the tapped favourite, marking the launch with the "favlist"
 * action.
 */
class FavMovieClickListener implements View.OnClickListener {

    final FavMovieAdapter adapter;
    final FavMovieAdapter.MovieViewHolder holder;

    FavMovieClickListener(FavMovieAdapter adapter, FavMovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position is read at click time so the correct movie opens after rows shift.
        int streamId = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String extension = this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String movieName = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The "favlist" action lets the detail screen tell this launch apart from launches made
        // elsewhere.
        intent.setAction("favlist");
        // The extra keys, such as "MovieName" and "catid", are case-sensitive strings that the
        // detail screen reads back under the same names.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", extension);
        intent.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
