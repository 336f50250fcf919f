/*
 * Opens MovieDetailActivity with action "favlist" for the tapped favourite card. It passes the
 * movie's stream id, stream type, name, container extension, icon URL and category id as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

class FavoriteMovieClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    FavoriteMovieClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteMovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at click time, so it indexes whatever list movies
        // holds after filtering. getAdapterPosition returns -1 when the holder no longer has an
        // item.
        int streamId = adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String title = adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent i = new Intent(adapter.context, MovieDetailActivity.class);
        i.setAction("favlist");
        i.putExtra("streamId", streamId);
        i.putExtra("stream_type", adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        i.putExtra("MovieName", title);
        i.putExtra("ContainerExtension", containerExtension);
        i.putExtra("ImageUrl", adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        i.putExtra("catid", adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(i);
    }

}
