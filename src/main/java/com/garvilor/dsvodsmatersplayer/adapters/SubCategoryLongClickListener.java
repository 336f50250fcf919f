/*
 * Long-press handler for a playlist card: it collects the pressed row's fields and passes them to
 * the adapter's showItemMenu, which builds and shows the options popup.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class SubCategoryLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter2 adapter;
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;

    SubCategoryLongClickListener(SubCategoryAdapter2 adapter, SubCategoryAdapter2.SubCategoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The id, name, stream type, image and container extension come from the holder's current
        // adapter position, while the later fields come from the position captured at bind time;
        // the stream type is passed twice, as both streamType and type.
        adapter.showItemMenu(this.holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(), adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getGenre(), adapter.items.get(position).getDirector(), adapter.items.get(position).getPlaylistCatId(), adapter.items.get(position).getPlaylistName(), adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getYoutubeTrailer(), adapter.items.get(position).getStreamType(), adapter.items.get(position).getRating(), adapter.items.get(position).getReleaseDate());
        // Returning true marks the long press as handled by this listener.
        return true;
    }
}
