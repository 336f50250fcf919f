/*
 * Handles the popup that SeriesAdapter3 builds on a long press, using series metadata captured
 * when the menu was created. Add to playlist forwards that metadata to the playlist popup.
 * Favourite stores it through the adapter's favoritesHelper, and unfavourite deletes it by series
 * id and refreshes the adapter. The heart icon on the holder is changed directly to match the
 * database result. A successful add clears FavoriteCategoryHolder's items, and a successful
 * removal clears AdManager's items.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Menu handler for SeriesAdapter3 rows.
 */
class SeriesFavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final  SeriesAdapter3 adapter;
    final  int seriesId;
    final  SeriesAdapter3.SeriesViewHolder holder;
    final  PopupMenu menu;
    final  String name;
    final  String cover;
    final  String plot;
    final  String cast;
    final  String director;
    final  String genre;
    final  String releaseDate;
    final  String lastModified;
    final  String rating;
    final  String backdropPath;
    final  String youtubeTrailer;

    SeriesFavoriteMenuListener(SeriesAdapter3 seriesAdapter, int seriesId, SeriesAdapter3.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        this.adapter = seriesAdapter;
        this.seriesId = seriesId;
        this.holder = seriesViewHolder;
        this.menu = popupMenu;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled items dismiss the menu; an unknown id returns false at once and leaves it open.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist popup takes genre before cast and director, unlike addToFavorites,
                // so each call follows its own receiver's order.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPath, this.youtubeTrailer);
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The holder's adapter position is read when the menu item is clicked, not when
                // the menu was built.
                removeFromFavorites(this.seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        // A count above zero means the row was stored. On failure the heart is hidden.
        if (this.adapter.favoritesHelper.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer) > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    void removeFromFavorites(int seriesId, int adapterPosition) {
        // A count above zero means a row was deleted. On failure an error toast shows and the
        // heart is set visible again.
        if (this.adapter.favoritesHelper.deleteBySeriesId(seriesId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // A full refresh runs before notifyItemChanged on the same position. The list itself
            // is never modified, so no removal is announced.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(adapterPosition);
            AdManager.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
