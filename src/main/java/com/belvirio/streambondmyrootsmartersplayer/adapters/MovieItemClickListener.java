/*
 * Opens the movie detail screen when a row of MovieSubCategoryAdapter2 is tapped. The row's item
 * is looked up in the adapter's list at click time, using the holder's current adapter position.
 * Its fields travel to MovieDetailActivity as intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieItemClickListener(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context starts the activity.
        Intent intent=new Intent(adapter.context,MovieDetailActivity.class);
        intent.setAction("backdrop");
        // Each extra reads items at getAdapterPosition, so the listener follows the row even if
        // items moved after it was bound. The receiving activity looks the values up by these key
        // strings.
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());

        adapter.context.startActivity(intent);
    }
}
