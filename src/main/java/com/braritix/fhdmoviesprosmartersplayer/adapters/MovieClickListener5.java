/*
 * Opens the movie detail screen for a tapped card in a SubCategoryAdapter. The intent is tagged
 * with the action "favlist", and the movie's stream id, name, stream type, container extension,
 * icon and category id are copied into extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;

class MovieClickListener5 implements View.OnClickListener {

    final SubCategoryAdapter adapter;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    MovieClickListener5(SubCategoryAdapter subCategoryAdapter,
                                         SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        adapter = subCategoryAdapter;
        holder = subCategoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // Each extra re-reads the item at the holder's current adapter position at click time, so
        // a card that has moved since binding still maps to its own movie.
        intent.putExtra("streamId", adapter.movies.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.movies.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.movies.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.movies.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.movies.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.movies.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
