/*
 * Opens MovieDetailActivity for the tapped card with the item's id, name, stream type, extension,
 * icon URL and category, using the same extra keys as the main movie list and no intent action.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;

class SubcategoryFragmentClickListener implements View.OnClickListener {
    final SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder holder;
    final SubcategoryFragmentAdapter adapter;

    SubcategoryFragmentClickListener(SubcategoryFragmentAdapter adapter, SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Each lookup reads getAdapterPosition when the tap happens, so the extras describe the
        // item now in that row even if the list changed after binding.
        Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
        intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
