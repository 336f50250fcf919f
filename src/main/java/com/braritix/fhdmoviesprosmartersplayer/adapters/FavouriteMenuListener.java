/*
 * Handles the favourite, unfavourite and add-to-playlist items of a series row's popup menu. The
 * constructor captures the series id, the row holder, the menu and each series detail string,
 * ready to write to the favourites database or pass to the playlist popup. Adding and removing go
 * through the adapter's SeriesFavoriteDatabase. On success, the code sets AnalyticsManager's
 * favourites to null, updates the holder's heart icon and shows a confirmation toast. On failure,
 * the icon is set to the opposite state and an error toast is shown.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;

class FavouriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesListAdapter adapter;
    final int seriesId;
    final SeriesListAdapter.SeriesViewHolder holder;
    final PopupMenu menu;
    /**
     * These strings are a snapshot taken when the menu opened. Later changes to the adapter's list
     * do not change what gets stored.
     */
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdropPath;
    final String youtubeTrailer;

    FavouriteMenuListener(SeriesListAdapter seriesListAdapter, int id, SeriesListAdapter.SeriesViewHolder seriesViewHolder,
                          PopupMenu popupMenu, String name, String cover, String plot, String cast, String director,
                          String genre, String releaseDate, String lastModified, String rating,
                          String backdropPath, String youtubeTrailer) {
        this.adapter = seriesListAdapter;
        this.seriesId = id;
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

    private void addToFavourites(int id, String name, String cover, String plot, String cast, String director,
                                 String genre, String releaseDate, String lastModified, String rating,
                                 String backdropPath, String youtubeTrailer) {

        // A result above 0 counts as a successful insert. A result of 0 or below hides the heart
        // and shows the add error.
        if (this.adapter.favourites.addFavorite(id, name, cover, plot, cast, director, genre, releaseDate,
                lastModified, rating, backdropPath, youtubeTrailer) > 0L) {
            // The favourites held by AnalyticsManager are reset only after a successful write.
            AnalyticsManager.getInstance().setFavorites(null);
            this.holder.favouriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(this.adapter.context,
                    this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favouriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context,
                    this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * The position argument comes from the holder's adapter position at menu-click time, not from
     * an index stored at bind time.
     */
    void removeFromFavourites(int id, int position) {
        // A result above 0 counts as removed. Otherwise the code falls through to the error toast
        // and the heart stays visible.
        if (this.adapter.favourites.removeFavorite(id) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favouriteIcon.setVisibility(View.GONE);
            // Both a full refresh and a change notice are sent for the position, and this
            // adapter's list itself is not changed here.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(position);
            AnalyticsManager.getInstance().setFavorites(null);
            return;
        }
        AppUtils.showToast(this.adapter.context,
                this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favouriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each handled item breaks out and dismisses the menu. An unknown item id returns false at
        // once and leaves the menu open.
        switch (menuItem.getItemId()) {
            case R.id.favoirte:
                addToFavourites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director,
                        this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath,
                        this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                removeFromFavourites(this.seriesId, this.holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The playlist entry is typed "series", and two of the arguments are passed as
                // empty strings.
                AppUtils.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "",
                        this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate,
                        this.backdropPath, this.youtubeTrailer);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;

    }


}
