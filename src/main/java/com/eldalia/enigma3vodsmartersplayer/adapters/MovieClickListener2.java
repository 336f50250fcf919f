/*
 * Opens the movie detail screen when a card in the second movie adapter is tapped. It passes the
 * tapped entry's id, name, type, container extension, icon URL and category id as intent extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieClickListener2(MovieSubCategoryAdapter2 movieSubCategoryAdapter2, MovieSubCategoryAdapter2.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter2;
        this.holder = movieViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // Differs from the "playlist" action that StreamClickListener sets for its movie entries.
        intent.setAction("backdrop");

        // Each extra reads the holder's current adapter position, so the values follow the row
        // even after items move.
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
