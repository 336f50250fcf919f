/*
 * Opens MovieDetailActivity for the tapped movie, copying the item's stream id, type, name,
 * extension, icon URL and category id into intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;

class MovieClickListener implements View.OnClickListener {
    final MovieSubcategoryAdapter adapter;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieClickListener(MovieSubcategoryAdapter adapter, MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Create intent for MovieDetailActivity
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);

        // Get data from the clicked item
        int streamId = adapter.items.get(holder.getAdapterPosition()).getStreamId();
        // Each field is fetched through getAdapterPosition at tap time, so after filtering it
        // reflects the item now in that row.
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = adapter.items.get(holder.getAdapterPosition()).getName();

        // Add extras to the intent
        intent.putExtra("streamId", streamId);
        // These key strings must match the ones MovieDetailActivity reads;
        // MovieFragmentClickListener uses the same set.
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", movieName);
        intent.putExtra("ContainerExtension", containerExtension);
        // The raw icon string is passed on and may be null or empty; bindHolder shows the
        // placeholder in those cases.
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());

        // Start the activity
        adapter.context.startActivity(intent);
    }
}
