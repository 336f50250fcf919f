/*
 * Long-press handler that serves two adapters, chosen by which constructor built it. With a series
 * adapter it passes the pressed row's fields to that adapter's popup menu. With a playlist adapter
 * it opens the options for the captured position, using a dialog on large screens and a bottom
 * sheet otherwise.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

/**
 * Long-press handler that opens the options for the row at the captured position. It returns true
 * so no plain click follows. In the series list it shows the series option menu.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    /**
     * Set only in playlist mode; it is null when the series constructor is used.
     */
    final PlaylistCategoryAdapter manager;
    /**
     * The list index captured for playlist mode; series mode stores -1 and never reads it.
     */
    final int position;
    /**
     * Set only in series mode; a non-null value selects that path in onLongClick.
     */
    final SeriesAdapter2 adapter;
    /**
     * The series row holder; its current adapter position is read when the press happens, not at
     * bind time.
     */
    final SeriesAdapter2.StreamViewHolder holder;

    /**
     * Playlist mode leaves adapter and holder null, so onLongClick takes the screen-size branch.
     */
    SeriesLongClickListener(PlaylistCategoryAdapter manager, int position) {
        this.manager = manager;
        this.position = position;
        this.adapter = null;
        this.holder = null;
    }

    /**
     * Series mode needs no stored index because the row is found through
     * holder.getAdapterPosition().
     */
    SeriesLongClickListener(SeriesAdapter2 adapter, SeriesAdapter2.StreamViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.manager = null;
        this.position = -1;
    }

    @Override
    public boolean onLongClick(View view) {
        // Series mode is checked first, so the playlist fields are never touched when adapter is
        // set.
        if (adapter != null) {
            // Arguments are positional and must follow showPopupMenu's parameter order; the genre slot
            // receives getGenre.
            adapter.showPopupMenu(holder,
                    adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                    adapter.items.get(holder.getAdapterPosition()).getName(),
                    adapter.items.get(holder.getAdapterPosition()).getCover(),
                    adapter.items.get(holder.getAdapterPosition()).getPlot(),
                    adapter.items.get(holder.getAdapterPosition()).getCast(),
                    adapter.items.get(holder.getAdapterPosition()).getDirector(),
                    adapter.items.get(holder.getAdapterPosition()).getGenre(),
                    adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                    adapter.items.get(holder.getAdapterPosition()).getLastModified(),
                    adapter.items.get(holder.getAdapterPosition()).getRating(),
                    adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                    adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
            return true;
        }
        // Masking screenLayout keeps only the size bits, and only an exact LARGE match uses the
        // dialog. For example, an xlarge screen gives a different size value, fails the equality
        // and gets the bottom sheet.
        if ((manager.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            manager.showOptionsDialog(manager.playlists.get(position).getCategoryId(), manager.playlists.get(position).getCategoryName());
        } else {
            manager.showOptionsSheet(manager.playlists.get(position)
                    .getCategoryId(), manager.playlists.get(position).getCategoryName());
        }
        // Both playlist branches also consume the long press.
        return true;
    }
}
