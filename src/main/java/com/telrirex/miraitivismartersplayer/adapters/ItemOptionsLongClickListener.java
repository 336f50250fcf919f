/*
 * Long-press handler for a playlist item row. It collects that row's fields and opens
 * PlaylistItemAdapter.showPopupMenu anchored to the holder's title.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

class ItemOptionsLongClickListener implements View.OnLongClickListener {
    final PlaylistItemAdapter adapter;
    final PlaylistItemAdapter.ItemViewHolder holder;
    final int position;

    ItemOptionsLongClickListener(PlaylistItemAdapter adapter, PlaylistItemAdapter.ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Id, name, stream type, image and extension are read at the holder's current adapter
        // position; the remaining fields at the position captured at bind time. The stream type is
        // passed twice, as streamType and again as mediaType.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId(),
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
                adapter.items.get(position).getStreamType(),adapter.items.get(position).getRating(),adapter.items.get(position).getReleaseDate());
        // Returning true consumes the long press, so the card's click listener does not fire as
        // well.
        return true;
    }
}
