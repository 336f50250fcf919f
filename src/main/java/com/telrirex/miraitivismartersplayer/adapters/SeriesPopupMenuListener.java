package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * Handles the series popup menu. The item's values are captured when the menu is built, so later
 * edits to the list do not change what gets saved.
 */
class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieFragmentAdapter adapter;
    final int position;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;
    final PopupMenu menu;
    final String title;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String releaseDate;
    final String rating;
    final String categoryId;
    final String backdrop;
    final String trailer;
    final String extra;

    SeriesPopupMenuListener(MovieFragmentAdapter adapter, int position, MovieFragmentAdapter.MovieFragmentViewHolder holder,
                            PopupMenu menu, String title, String plot, String genre, String cast,
                            String director, String releaseDate, String rating, String categoryId,
                            String backdrop, String trailer, String extra) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.menu = menu;
        this.title = title;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.categoryId = categoryId;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.extra = extra;
    }

    private void addToFavorites(int itemId, String title, String plot, String genre, String cast,
                                String director, String releaseDate, String rating, String categoryId,
                                String backdrop, String trailer, String extra) {
        long result = adapter.favorites.addSeries(itemId, title, plot, genre, cast, director,
                releaseDate, rating, categoryId, backdrop, trailer, extra);
        // A result above zero counts as a successful insert. Zero or a negative value is treated
        // as a failure, and the favourite marker is hidden.
        if (result > 0) {
            // Setting the shared movie cache to null after adding makes the next reader rebuild
            // it, so the new favourite shows up.
            MovieCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * On success the row is refreshed and the shared ad state is reset. On failure the favourite
     * marker stays visible, because the item is still stored.
     */
    void removeFromFavorites(int seriesId, int adapterPosition) {
        int result = adapter.favorites.deleteSeries(seriesId);
        if (result > 0) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // A full data change is signalled before the single-item change notice; the list
            // itself keeps the series.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The "series" literal tells the playlist dialog what kind of item this is. The
                // two empty strings fill slots that this menu has no value for.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, position, title, "series", plot, "", genre, releaseDate, cast, director, backdrop, "", rating, trailer, extra);
                break;
            case R.id.favoirte:
                // The captured position is passed where addToFavorites expects an item id, so the
                // stored id is whatever number the menu was built with.
                addToFavorites(position, title, plot, genre, cast, director, releaseDate, rating, categoryId, backdrop, trailer, extra);
                break;
            case R.id.unfavorite:
                removeFromFavorites(position, holder.getAdapterPosition());
                break;
            default:
                // Unknown menu items return false without dismissing the menu, so other handlers
                // can still act on them.
                return false;
        }
        menu.dismiss();
        return false;
    }
}
