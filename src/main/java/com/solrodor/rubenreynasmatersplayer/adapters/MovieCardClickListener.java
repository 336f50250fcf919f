/*
 * Opens the movie detail screen when a movie card in MovieSubCategoryAdapter is tapped. It keeps
 * the adapter and the card's view holder rather than a position. Each tap therefore reads the row
 * at the holder's current adapter position and copies that row's fields into the Intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;

class MovieCardClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.SubCategoryViewHolder holder;

    MovieCardClickListener(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        //new activity for moview details
        intent.setAction("backdrop");
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
