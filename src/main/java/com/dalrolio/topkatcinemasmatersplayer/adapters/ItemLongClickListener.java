/*
 * Long-press handler for SubCategoryAdapter rows. It collects the pressed item's fields, passes
 * them to the adapter's showPopupMenu, and returns true so the long press is consumed.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

/**
 * The first five values are read at the holder's current adapter position. The rest are read at
 * the position captured when the listener was built, and the two only agree while the list has not
 * shifted since binding. getStreamType is passed twice, once in each group.
 */
class ItemLongClickListener implements View.OnLongClickListener { final SubCategoryAdapter adapter;  final SubCategoryAdapter.SubCategoryViewHolder holder;  final int position;  ItemLongClickListener(SubCategoryAdapter adapter, SubCategoryAdapter.SubCategoryViewHolder holder, int position) { this.adapter = adapter; this.holder = holder; this.position = position; }  public boolean onLongClick(View view) {adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getPlaylistCatId(), this.adapter.items.get(this.position).getPlaylistName(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getYoutubeTrailer(), this.adapter.items.get(this.position).getStreamType(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate());
    // Returning true marks the long press as handled, so the view does not also deliver a click.
    return true; }
}
