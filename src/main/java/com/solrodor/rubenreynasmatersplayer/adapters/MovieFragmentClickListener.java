/*
 * Opens MovieDetailActivity for a movie tapped in this list. It gathers the item's fields first,
 * then writes them as extras under the same keys that MovieClickListener uses.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;

class MovieFragmentClickListener implements View.OnClickListener {
    final MovieSubcategoryFragmentAdapter adapter;
    final MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder;

    MovieFragmentClickListener(MovieSubcategoryFragmentAdapter adapter, MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);

        // Extract movie details from the clicked item
        int streamId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        // Each getter re-reads the item through getAdapterPosition at tap time, so the values
        // describe the row shown now rather than the one first bound.
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();
        String streamType = adapter.items.get(holder.getAdapterPosition()).getStreamType();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String categoryId = adapter.items.get(holder.getAdapterPosition()).getCategoryId();
        String imageUrl = adapter.items.get(holder.getAdapterPosition()).getStreamIcon();


        // Set extras in the intent
        intent.putExtra("streamId", streamId);
        // streamId goes in as an int extra and the rest as strings, so the receiver must read them
        // with matching types and keys.
        intent.putExtra("MovieName", movieName);
        intent.putExtra("stream_type", streamType);
        intent.putExtra("ContainerExtension", containerExtension);
        intent.putExtra("ImageUrl", imageUrl);
        // catid carries the item's own category id, not the adapter's categoryId field.
        intent.putExtra("catid", categoryId);

        // Start the movie detail activity
        adapter.context.startActivity(intent);
    }
}
