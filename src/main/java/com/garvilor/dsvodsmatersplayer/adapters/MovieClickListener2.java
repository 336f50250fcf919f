/*
 * Opens MovieDetailActivity when a movie card is tapped, copying the tapped item's id, name, type,
 * extension, icon and category into intent extras. The item is looked up through the holder's
 * current adapter position at click time, so a card that has moved since binding opens the movie
 * it now shows.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;

class MovieClickListener2 implements View.OnClickListener {

    final MovieAdapter adapter;
    final MovieAdapter.MovieViewHolder holder;

        MovieClickListener2(MovieAdapter movieadapter,   MovieAdapter.MovieViewHolder movieViewHolder) {
            this.adapter = movieadapter;
            this.holder=movieViewHolder;
        }

    @Override
    public void onClick(View view) {
        // The activity gets the movie only through this action string and these extra keys, so any
        // rename here must be matched wherever they are read.
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        intent.putExtra("streamId", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getStreamId());
        intent.putExtra("MovieName", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getName());
        intent.putExtra("stream_type", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getStreamType());
        intent.putExtra("ContainerExtension", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getContainerExtension());
        intent.putExtra("ImageUrl", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getStreamIcon());
        intent.putExtra("catid", ((StreamItem) adapter.movies.get(this.holder.getAdapterPosition())).getCategoryId());
        this.adapter.context.startActivity(intent);


    }


}
