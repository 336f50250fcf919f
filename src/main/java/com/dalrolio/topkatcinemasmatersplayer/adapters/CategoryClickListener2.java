/*
 * Opens the movie detail screen for a tapped card, passing the item's stream id, name, stream
 * type, container extension, icon URL and category id as intent extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

class CategoryClickListener2 implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    final CategoryAdapter2.CategoryHolder holder;

    CategoryClickListener2(CategoryAdapter2 categoryAdapter, CategoryAdapter2.CategoryHolder categoryHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryHolder;
    }

    /**
     * The position is read from the holder when the tap happens, so a recycled or moved holder
     * gives the item it shows now rather than the one it was first bound to.
     */
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
