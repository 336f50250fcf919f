/*
 * Opens the movie detail screen for the clicked row with the action "favlist" and the stream id,
 * name, stream type, container extension, icon and category id as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

class MovieDetailClickListener implements View.OnClickListener {
    final MovieSubCatAdapter owner;
    final MovieSubCatAdapter.MovieViewHolder holder;

    MovieDetailClickListener(MovieSubCatAdapter owner, MovieSubCatAdapter.MovieViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // The position is read at click time rather than at bind time, so after an earlier removal
        // the row still opens the movie it now shows.
        intent.putExtra("streamId", owner.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", owner.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", owner.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", owner.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", owner.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", owner.movies.get(holder.getAdapterPosition()).getCategoryId());

        owner.context.startActivity(intent);


    }
}
