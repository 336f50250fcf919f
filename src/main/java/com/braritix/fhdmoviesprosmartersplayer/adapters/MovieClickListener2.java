/*
 * Opens MovieDetailActivity for a tapped movie card. When clicked, it reads the movie at the
 * holder's current adapter position and passes that movie's fields as intent extras, with the
 * action set to "backdrop".
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {

    /**
     * The holder is stored instead of a position so that each tap uses the item's position at that
     * moment.
     */
    final MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;

    MovieClickListener2(MovieAdapter adapter, MovieAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the adapter's context, the same one used to inflate the
        // cards.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        // The extras are read back by key in the receiving activity, so renaming a key here means
        // renaming it where it is read.
        intent.putExtra("streamId", (adapter.movies.get(holder.getAdapterPosition())).getStreamId());
        intent.putExtra("MovieName", (adapter.movies.get(holder.getAdapterPosition())).getName());
        intent.putExtra("stream_type", (adapter.movies.get(holder.getAdapterPosition())).getStreamType());
        intent.putExtra("ContainerExtension", (adapter.movies.get(holder.getAdapterPosition())).getContainerExtension());
        intent.putExtra("ImageUrl", (adapter.movies.get(holder.getAdapterPosition())).getStreamIcon());
        intent.putExtra("catid", (adapter.movies.get(holder.getAdapterPosition())).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
