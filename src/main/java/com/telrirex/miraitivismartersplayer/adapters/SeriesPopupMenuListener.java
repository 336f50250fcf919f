/*
 * Handles the series popup menu. One item passes the captured series fields to
 * PlaylistDialogHelper's playlist popup, one stores them as a favourite through the adapter's
 * favorites database, and one deletes that favourite. The result of each database call decides the
 * toast and whether the holder's favourite icon is shown, and a success sets a singleton's items
 * to null: MovieCache's on add, AdManager's on remove. All fields are captured when the menu is
 * built, so the actions use the values from the moment of the long press.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieFragmentAdapter adapter;
    /**
     * Used as the key for both addSeries and deleteSeries, so an add followed by a remove acts on
     * the same stored entry.
     */
    final int seriesId;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;
    final PopupMenu menu;
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String trailer;

    SeriesPopupMenuListener(MovieFragmentAdapter adapter, int seriesId, MovieFragmentAdapter.MovieFragmentViewHolder holder,
                            PopupMenu menu, String name, String cover, String plot, String cast,
                            String director, String genre, String releaseDate, String lastModified,
                            String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast,
                                String director, String genre, String releaseDate, String lastModified,
                                String rating, String backdrop, String trailer) {
        // Any result above zero counts as stored: for example 5 shows the icon and the success
        // toast, while 0 or -1 hides the icon and shows the error toast.
        long result = adapter.favorites.addSeries(seriesId, name, cover, plot, cast, director,
                genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (result > 0) {
            // The cached item list is reset only after a successful insert, so a failed add leaves
            // it as it was.
            MovieCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavorites(int seriesId, int adapterPosition) {
        // The result is treated as a count of deleted rows: 1 shows the removal toast, hides the
        // icon and rebinds the rows, while 0 shows the error toast and makes the icon visible
        // again.
        int result = adapter.favorites.deleteSeries(seriesId);
        if (result > 0) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // A full data change is signalled before the single-item change notice; the list
            // itself keeps the series.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);
            // The cached item list is reset only after a successful delete, after the rows have
            // been told to rebind.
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
                // Two argument slots are filled with empty strings, and "series" names the content
                // type for the playlist popup.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            case R.id.favoirte:
                // The series id captured when the menu was built is the stored id.
                addToFavorites(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so the single-item notify targets the row's
                // current index.
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Dismisses the menu only for the three known items; an unknown id returns false above
        // without closing it.
        menu.dismiss();
        return false;
    }
}
