/*
 * Opens MovieDetailActivity for the tapped favourite movie. It sets the action "favlist" and adds
 * the stream id, name, stream type, container extension, icon URL and category id as extras, all
 * read from SubCategoryAdapter3's list.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;

class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter3 adapter;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;
    SubCategoryClickListener(SubCategoryAdapter3 subCategoryAdapter3, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.holder = subCategoryViewHolder;
    }

    /**
     * Uses the holder's current adapter position at click time, so the right item is used even
     * after inserts or removals. If the holder is no longer bound, the position is NO_POSITION
     * (-1) and the list get throws.
     */
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MovieDetailActivity.class);
        intent.setAction("favlist");
        // The extra keys mix styles ("streamId", "MovieName", "stream_type", "catid"), and the
        // detail screen must read them by these exact strings.
        intent.putExtra("streamId", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamId());
        intent.putExtra("MovieName", this.adapter.items.get(this.holder.getAdapterPosition()).getName());
        intent.putExtra("stream_type", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
        intent.putExtra("ContainerExtension", this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
        intent.putExtra("ImageUrl", this.adapter.items.get(this.holder.getAdapterPosition()).getStreamIcon());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
