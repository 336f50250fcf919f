/*
 * Handles the favourite, unfavourite and add-to-playlist items of a series popup built by
 * MovieSubCategoryFragmentAdapter. All series data is captured in fields when the menu is created,
 * so every action applies to the series that was long-pressed. Adding and removing go through the
 * adapter's favoriteStore, then update the row's favourite icon, show a toast and set the items of
 * a shared cache to null. Adding to a playlist passes the captured values to a PlaylistDialogs
 * dialog, and each handled item then dismisses the menu.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryFragmentAdapter adapter;
    /**
     * The series id is the only int among the captured values; every other one is kept as a
     * string.
     */
    final int seriesId;
    final MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;
    final PopupMenu menu;
    final String seriesName;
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

    SeriesPopupMenuListener(MovieSubCategoryFragmentAdapter adapter, int seriesId, MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder, PopupMenu menu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
        this.seriesName = seriesName;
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

    /**
     * addSeriesFavourite returns a row id, and only a value above zero counts as success; zero or
     * a negative value counts as failure and hides the icon.
     */
    private void addToFavourites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        long rowId = adapter.favoriteStore.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);

        if (rowId > 0) {
            // Only a successful insert resets the SeriesCache items; a failed one leaves that
            // cache as it was.
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Success means the store reports at least one deleted row for the id. The icon is then
     * hidden, the adapter is notified and the FavoriteSeriesStore items are reset; on failure the
     * icon stays shown and an error toast appears.
     */
    void removeFromFavourites(int seriesId, int adapterPosition) {
        if (adapter.favoriteStore.deleteBySeriesId(seriesId) > 0) {

            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);

            // A full refresh is issued before the change notice, so the whole list rebinds.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);

            FavoriteSeriesStore.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only these three item ids are handled; any other item returns false at once without
        // dismissing the menu.
        switch (menuItem.getItemId()) {
            case R.id.favoirte:
                addToFavourites(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                // The series id is the one captured with the menu, while the list position comes
                // from the holder at click time.
                removeFromFavourites(this.seriesId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The literal series marks the item type, and empty strings fill two of the
                // argument slots.
                PlaylistDialogs.showAddToPlaylistDialog(adapter.context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            default:
                return false;
        }

        // The menu is dismissed after each handled item, but false is still returned.
        menu.dismiss();
        return false;
    }
}
