/*
 * Opens MovieDetailActivity for the tapped movie with the action set to backdrop. It passes the
 * movie's id, name, stream type, container extension, icon URL and category id as intent extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
                final MovieAdapter adapter;
                final MovieAdapter.MovieViewHolder holder;

                MovieItemClickListener(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
                    this.adapter = adapter;
                    this.holder = holder;
                }

    @Override
    public void onClick(View view) {
        // Every extra is read from the list at the holder's current adapter position, so a row
        // that moved since binding opens the movie it now shows.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
