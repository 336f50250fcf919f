/*
 * Long-press handler for a row of SubCategoryAdapter that collects the fields of the pressed
 * PlaylistEntry and hands them to the adapter's showPopupMenu. It holds the adapter, the row
 * holder and the position captured when the listener was created, and reads the adapter's items
 * list only when the press happens.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

class PlaylistLongClickListener implements View.OnLongClickListener {
    final SubCategoryAdapter.SubCatHolder holder;
    final int position;
    final SubCategoryAdapter adapter;

    PlaylistLongClickListener(SubCategoryAdapter subCategoryAdapter, SubCategoryAdapter.SubCatHolder subCatHolder, int position) {
        this.adapter = subCategoryAdapter;
        this.holder = subCatHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The id, name, stream type, image and container extension are read at the holder's
        // current adapter position, while the remaining fields are read at the stored position;
        // the id is unboxed with intValue before the call.
        this.adapter.showPopupMenu(this.holder, ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesId().intValue(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getStreamType(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getMovieSeriesImage(), ((PlaylistEntry) this.adapter.items.get(this.holder.getAdapterPosition())).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getPlaylistCatId(), this.adapter.items.get(this.position).getPlaylistName(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getYoutubeTrailer(), this.adapter.items.get(this.position).getStreamType(), this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate());
        // Returning true consumes the long press, so the row's tap listener does not also fire.
        return true;
    }
}
