/*
 * Opens the detail screen for a tapped favorites row. On click it reads the LiveStream at the
 * holder's current adapter position in adapter.items and starts MovieDetailActivity from the
 * adapter's context. The intent carries action "favlist" and extras for the stream id, type, name,
 * container extension, icon and category id.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;

class FavoriteItemClickListener implements View.OnClickListener {
    final FavoriteMovieAdapter adapter;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;

    FavoriteItemClickListener(FavoriteMovieAdapter adapter, FavoriteMovieAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reading the position when clicked, not when bound, ties the extras to the row the holder
        // shows now.
        int streamdID = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();

        Intent subCategoryIntent = new Intent(adapter.context, MovieDetailActivity.class);
        subCategoryIntent.setAction("favlist");
        subCategoryIntent.putExtra("streamId", streamdID);
        subCategoryIntent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        subCategoryIntent.putExtra("MovieName", movieName);
        subCategoryIntent.putExtra("ContainerExtension", containerExtension);
        subCategoryIntent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        subCategoryIntent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(subCategoryIntent);
    }
}
