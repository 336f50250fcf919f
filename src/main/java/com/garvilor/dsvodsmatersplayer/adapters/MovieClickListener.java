/*
 * Opens MovieDetailActivity for a tapped row of MovieCategoryAdapter2. It passes the item's stream
 * id, stream type, name, container extension, icon URL and category id as intent extras, under the
 * same keys that FragmentClickListener uses. The activity is started from the adapter's context.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;

//click listener for the items of recyclerview in MovieCategoryAdapter2
/*package-local*/ class MovieClickListener implements View.OnClickListener {
    final MovieCategoryAdapter2 owner;
    final MovieCategoryAdapter2.CategoryViewHolder viewHolder;

    MovieClickListener(MovieCategoryAdapter2 owner, MovieCategoryAdapter2.CategoryViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Every lookup uses getAdapterPosition at tap time, so after a filter swaps the items
        // list, the tap maps to the row shown now.
        int streamId = owner.items.get(viewHolder.getAdapterPosition()).getStreamId();
        String containerExt = owner.items.get(viewHolder.getAdapterPosition()).getContainerExtension();
        String title = owner.items.get(viewHolder.getAdapterPosition()).getName();
        Intent intent = new Intent(owner.context, MovieDetailActivity.class);
        intent.putExtra("streamId", streamId);
        intent.putExtra("stream_type", owner.items.get(viewHolder.getAdapterPosition()).getStreamType());
        intent.putExtra("MovieName", title);
        intent.putExtra("ContainerExtension", containerExt);
        intent.putExtra("ImageUrl", owner.items.get(viewHolder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", owner.items.get(viewHolder.getAdapterPosition()).getCategoryId());
        owner.context.startActivity(intent);
    }
}
