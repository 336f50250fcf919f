/*
 * Opens the movie detail screen when a movie cell from MovieSubCategoryAdapter2 is tapped. It
 * passes the tapped item's stream id, name, type, container extension, icon URL and category id as
 * intent extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;

class MovieClickListener2 implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieClickListener2(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        // Each extra reads the row at the holder's current adapter position, taken at tap time
        // rather than bind time. The extras therefore match the item now shown, even if the list
        // shifted after binding.
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        // The adapter's context both builds the intent and starts the activity.
        adapter.context.startActivity(intent);
    }
}
