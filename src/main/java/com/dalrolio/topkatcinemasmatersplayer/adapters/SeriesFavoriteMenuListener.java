package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Menu handler for SeriesAdapter3 rows. Its field names follow constructor position, not
 * necessarily the data the caller put in each slot.
 */
class SeriesFavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final  SeriesAdapter3 adapter;
    final  int seriesId;
    final  SeriesAdapter3.SeriesViewHolder holder;
    final  PopupMenu menu;
    final  String cover;
    final  String plot;
    final  String cast;
    final  String director;
    final  String genre;
    final  String releaseDate;
    final  String rating;
    final  String catId;
    final  String backdrop;
    final  String trailer;
    final  String extra;

    SeriesFavoriteMenuListener(SeriesAdapter3 seriesAdapter, int i, SeriesAdapter3.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, String catId, String backdrop, String trailer, String extra) {
        this.adapter = seriesAdapter;
        this.seriesId = i;
        this.holder = seriesViewHolder;
        this.menu = popupMenu;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.catId = catId;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.extra = extra;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Passes the literal "series" and empty strings in two slots. The field order
                // differs from the add call below.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.cover, "series", this.plot, "", this.cast, this.releaseDate, this.director, this.genre, this.backdrop, "", this.rating, this.trailer, this.extra);
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.rating, this.catId, this.backdrop, this.trailer, this.extra);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so it reflects any moves since the menu
                // opened.
                removeFromFavorites(this.seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    private void addToFavorites(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        // A positive return from addSeriesFavourite counts as success.
        if (this.adapter.favoritesHelper.addSeriesFavourite(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11) > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    void removeFromFavorites(int i, int adapterPosition) {
        if (this.adapter.favoritesHelper.deleteBySeriesId(i) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // A full refresh runs before notifyItemChanged on the same position. The list itself
            // is never modified, so no removal is announced.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(adapterPosition);
            // Invalidates the cached favourites singleton after a deletion.
            AdManager.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // 0 is View.VISIBLE, which restores the heart after a failed delete.
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
