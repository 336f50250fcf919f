/*
 * Opens the movie detail screen for a tapped row of MovieSubCategoryAdapter, passing that row's
 * item fields as intent extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
   final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;


    MovieItemClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Each value is read from the item at the holder's position at the moment of the click, not
     * the position it was bound at, so a row that has moved since binding still opens its own
     * item.
     */
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // Each key string must match the name the receiving activity reads that value under.
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
      adapter.context.startActivity(intent);

    }
}
