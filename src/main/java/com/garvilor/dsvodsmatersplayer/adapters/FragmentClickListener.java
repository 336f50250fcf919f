/*
 * Opens MovieDetailActivity for a tapped row of FragmentCategoryAdapter. It passes the item's
 * stream id, name, stream type, container extension, icon URL and category id as intent extras.
 * Each value is read from the adapter's shared items list at the holder's adapter position at tap
 * time. The activity is started from the adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;

/*package-local*/ class FragmentClickListener implements View.OnClickListener {
    final FragmentCategoryAdapter owner;
    final FragmentCategoryAdapter.FragmentViewHolder viewHolder;

    FragmentClickListener(FragmentCategoryAdapter owner, FragmentCategoryAdapter.FragmentViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, MovieDetailActivity.class);
        intent.putExtra("streamId", owner.items.get(viewHolder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", owner.items.get(viewHolder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", owner.items.get(viewHolder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", owner.items.get(viewHolder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", owner.items.get(viewHolder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", owner.items.get(viewHolder.getAdapterPosition()).getCategoryId());
        owner.context.startActivity(intent);

    }
}
