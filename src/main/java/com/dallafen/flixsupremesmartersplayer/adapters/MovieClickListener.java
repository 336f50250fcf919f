/*
 * Opens MovieDetailActivity for the tapped movie tile. The movie's stream id, type, name,
 * container extension, icon URL and category id go in as intent extras.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

class MovieClickListener implements View.OnClickListener {
    final MovieSubcategoryAdapter.MovieViewHolder holder;
    final MovieSubcategoryAdapter outerAdapter;

     MovieClickListener(MovieSubcategoryAdapter movieSubcategoryAdapter, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.outerAdapter = movieSubcategoryAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        int streamId;
        String containerExtension;
        String movieName;
        // The position is read when the tap happens, from the adapter's current movies list, so
        // after a search it indexes the filtered rows. Each extra re-reads the same position.
        streamId = outerAdapter.movies.get(holder.getAdapterPosition()).getStreamId();
        containerExtension = outerAdapter.movies.get(holder.getAdapterPosition()).getContainerExtension();
        movieName = outerAdapter.movies.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(outerAdapter.context, MovieDetailActivity.class);
        // streamId goes in as an int extra. The other values go in as the strings their getters
        // return.
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", outerAdapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", outerAdapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", outerAdapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        outerAdapter.context.startActivity(intent);
    }
}
