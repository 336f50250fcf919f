/*
 * Handles a long press on a favourites row. It reads the series at the holder's current position
 * from the adapter's playlists list and passes that series' fields to the adapter's popup-menu
 * method, which FavoritePopupMenuListener then serves.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

class FavoriteLongClickListener implements View.OnLongClickListener {
    final PlaylistAdapter3 adapter;
    final PlaylistAdapter3.PlaylistViewHolder holder;

    FavoriteLongClickListener(PlaylistAdapter3 playlistAdapter, PlaylistAdapter3.PlaylistViewHolder playlistViewHolder) {
        this.adapter = playlistAdapter;
        this.holder = playlistViewHolder;
    }

    /**
     * The position comes from getAdapterPosition at press time, not from bind time, so it follows
     * rows that have moved since binding. Returning true consumes the long press, so no ordinary
     * click fires after it.
     */
    public boolean onLongClick(View view) {
        this.adapter.showPlaylistPopupMenu(this.holder, ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getName(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getCover(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getCast(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getRating(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesInfo) this.adapter.playlists.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        return true;
    }
}
