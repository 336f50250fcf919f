/*
 * On a long press of a favourites row, reads the row's SeriesInfo from the adapter's list at the
 * holder's current position and passes all its fields to showPopupMenu. Returning true consumes
 * the long press, so the row's normal click does not also fire.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

class ItemLongClickListener implements View.OnLongClickListener {
    final FavPlaylistAdapter adapter;
    final FavPlaylistAdapter.FavPlaylistViewHolder holder;

    ItemLongClickListener(FavPlaylistAdapter favPlaylistAdapter, FavPlaylistAdapter.FavPlaylistViewHolder favPlaylistViewHolder) {
        this.adapter = favPlaylistAdapter;
        this.holder = favPlaylistViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Each item is cast to SeriesInfo, so the adapter's list must contain only SeriesInfo
        // objects. The position is read again for every field, so all fields come from whatever
        // row the holder is bound to at the moment of the press.
        adapter.showPopupMenu(this.holder, ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesInfo) this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        return true;
    }
}
