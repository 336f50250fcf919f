/*
 * Long-press handler for rows of SubCategoryAdapter2 that passes the pressed entry's fields to the
 * adapter's showPopupMenu and consumes the event.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

class SubCategoryLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;
    final SubCategoryAdapter2 adapter;

    SubCategoryLongClickListener(SubCategoryAdapter2 subCategoryAdapter2, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder, int position) {
        this.adapter = subCategoryAdapter2;
        this.holder = subCategoryViewHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The id, name, stream type, image and extension are read at the holder's current adapter
        // position, and the descriptive fields at the position captured at bind time. The argument
        // order follows showPopupMenu's parameters: plot, cast, backdrop, director, genre, rating,
        // release date, trailer.
        this.adapter.showPopupMenu(this.holder, ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesId().intValue(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamType(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesImage(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate(), this.adapter.items.get(this.position).getYoutubeTrailer());
        // Returning true consumes the press, so the row's tap listener does not also fire.
        return true;
    }
}
