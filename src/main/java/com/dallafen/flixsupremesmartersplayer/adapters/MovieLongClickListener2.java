/*
 * Long-press handler for a SubCategoryAdapter card: it gathers the item's fields and passes them
 * to showPopupMenu, which builds the playlist and favourite popup for that item.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class MovieLongClickListener2 implements View.OnLongClickListener {
    final SubCategoryAdapter adapter;
    final SubCategoryAdapter.SubCategoryViewHolder holder;
    /**
     * The id, name, stream type, image and container extension are looked up at the holder's
     * current adapter position. Every later argument reads this stored bind-time index instead.
     */
    final int position;

    MovieLongClickListener2(SubCategoryAdapter SubCategoryAdapter, SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder, int position) {
        this.adapter = SubCategoryAdapter;
        this.holder = subCategoryViewHolder;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        // Two arguments come from getStreamType: the type itself and the kind parameter,
        // which PlaylistMenuListener receives.
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(), this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(),
                this.adapter.items.get(this.position).getPlot(),
                this.adapter.items.get(this.position).getCast(),
                this.adapter.items.get(this.position).getGenre(),
                this.adapter.items.get(this.position).getDirector(),
                this.adapter.items.get(this.position).getPlaylistCatId(),
                this.adapter.items.get(this.position).getPlaylistName(),
                this.adapter.items.get(this.position).getBackdropPath(),
                this.adapter.items.get(this.position).getYoutubeTrailer(),
                this.adapter.items.get(this.position).getStreamType(),
                this.adapter.items.get(this.position).getRating(),
                this.adapter.items.get(this.position).getReleaseDate());
        // Returning true consumes the gesture, so the card's click listener does not also fire.
        return true;
    }
}
