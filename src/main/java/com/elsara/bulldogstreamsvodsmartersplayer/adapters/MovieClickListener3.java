/*
 * Opens MovieDetailActivity for the tapped movie card, passing the stream's id, name, type,
 * container extension, icon URL and category id as intent extras under the action "backdrop".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener3 implements View.OnClickListener {
    final MovieCategoryAdapter2 adapter;
    final MovieCategoryAdapter2.MovieViewHolder holder;

    MovieClickListener3(MovieCategoryAdapter2 adapter, MovieCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    //click from list to get details
    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("backdrop");
        // Each extra rereads the holder's current adapter position at click time instead of a
        // position saved at bind, so a moved card still opens its own movie. The key names are the
        // contract with the receiver, so renaming one here needs the matching change where it is
        // read.
        intent.putExtra("streamId", adapter.movies.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);


    }
}
