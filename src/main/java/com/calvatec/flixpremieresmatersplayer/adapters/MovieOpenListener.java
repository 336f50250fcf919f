/*
 * Opens the detail screen for the tapped movie card. The movie is looked up by the holder's
 * adapter position at click time, so it follows rows shifted by earlier removals. Its stream id,
 * name, type, container extension, image and category are sent as intent extras under fixed keys,
 * and the intent action is "favlist".
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;

class MovieOpenListener implements View.OnClickListener {
    final MovieSubCategoryAdapter3 adapter;
    final MovieSubCategoryAdapter3.MovieViewHolder holder;

    MovieOpenListener(MovieSubCategoryAdapter3 movieSubCategoryAdapter3, MovieSubCategoryAdapter3.MovieViewHolder holder) {
        adapter = movieSubCategoryAdapter3;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }

}
