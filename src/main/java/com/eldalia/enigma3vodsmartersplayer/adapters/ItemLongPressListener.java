/*
 * Long-press handler for a playlist row that reads the entry's fields from the adapter's items
 * list, passes them to PlaylistSubCatAdapter.showPopupMenu, and consumes the press.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class ItemLongPressListener implements View.OnLongClickListener {
    final PlaylistSubCatAdapter adapter;
    final PlaylistSubCatAdapter.PlaylistItemHolder holder;
    final int position;
    ItemLongPressListener(PlaylistSubCatAdapter adapter, PlaylistSubCatAdapter.PlaylistItemHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Arguments match showPopupMenu by order: the id fills its position parameter, the
        // container extension fills imagePosterUrl, the playlist name fills title, and the stream
        // type is sent a second time in its containerExtension slot, which later becomes the menu
        // listener's type.
        adapter.showPopupMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getStreamType(),
                adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(),
                adapter.items.get(holder.getAdapterPosition()).getContainerExtension(),
                adapter.items.get(position).getPlot(),
                adapter.items.get(position).getCast(),
                adapter.items.get(position).getGenre(),
                adapter.items.get(position).getDirector(),
                adapter.items.get(position).getPlaylistCatId(),
                adapter.items.get(position).getPlaylistName(),
                adapter.items.get(position).getBackdropPath(),
                adapter.items.get(position).getYoutubeTrailer(),
                adapter.items.get(position).getStreamType(),
                adapter.items.get(position).getRating(),
                adapter.items.get(position).getReleaseDate()
        );
        // Returning true consumes the long press, so the row's click handler does not also run.
        return true;
    }
}
