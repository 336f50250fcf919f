/*
 * Opens the movie detail screen for the tapped favourite card. The movie's fields go as extras,
 * with the action "favlist".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

class FavMovieClickListener implements View.OnClickListener {
    final FavMovieSubCatAdapter adapter;
    final FavMovieSubCatAdapter.MovieViewHolder holder;

    FavMovieClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, FavMovieSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = favMovieSubCatAdapter;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // Each field is read from the item at the holder's current adapter position at tap time.
        // The details therefore follow moves and removals made after binding.
        intent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
