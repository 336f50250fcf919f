/*
 * On a tap, opens MovieDetailActivity for the favourite movie in the tapped row, passing its
 * stream id, type, name, extension, icon and category id as extras.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

class FavoriteItemClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteItemClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up at tap time for each field, so all extras come from the row's
        // current item. getStreamId is unboxed into an int here, so a null id throws.
        int mid = this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamId();
        String containerExtension = this.adapter.movies.get(this.holder.getAdapterPosition()).getContainerExtension();
        String movieName = this.adapter.movies.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        // The action string "favlist" travels with the intent, and the detail screen can read it
        // with getAction.
        intent.setAction("favlist");
        intent.putExtra("streamId", mid);
        // The extra keys used here, such as "streamId", "MovieName" and "catid", must stay the
        // same as the keys the detail screen reads.
        intent.putExtra("stream_type", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", this.adapter.movies.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.movies.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
