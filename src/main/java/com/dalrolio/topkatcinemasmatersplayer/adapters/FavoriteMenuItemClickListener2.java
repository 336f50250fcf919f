package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Menu handler for a series row. Values are captured when the menu opens.
 */
class FavoriteMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter adapter;
    final int movieId;
    final PopupMenu menu;
    final String title;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String rating;
    /**
     * These fields arrive by position from showPlaylistMenu. trailer holds lastModified, catId
     * holds rating, youtubeTrailer holds backdropPath, and extra holds the trailer, as the
     * argument order shows.
     */
    final String releaseDate;
    final String trailer;
    final String catId;
    final String youtubeTrailer;
    final String extra;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    FavoriteMenuItemClickListener2(MovieSubCategoryAdapter adapter, int movieId, PopupMenu menu, String title, String cover, String plot, String cast, String director, String rating, String releaseDate, String trailer, String catId, String youtubeTrailer, String extra, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.movieId = movieId;
        this.menu = menu;
        this.title = title;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.trailer = trailer;
        this.catId = catId;
        this.youtubeTrailer = youtubeTrailer;
        this.extra = extra;
        this.holder = holder;
    }

    private void addToFavorites(int id, String title, String cover, String plot, String cast, String director, String rating, String releaseDate, String trailer, String catId, String youtubeTrailer, String extra) {
        // The arguments keep that same order, so the database call gets the values in the
        // positions the constructor received them.
        long result = this.adapter.playlistDb.addSeriesFavourite(id, title, cover, plot, cast, director, rating, releaseDate, trailer, catId, youtubeTrailer, extra);
        // A result above zero counts as stored. On success the shared category cache is cleared so
        // favourites reload.
        if (result > 0L) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    void removeFromFavorites(int id) {
        // Deleting by series id. Zero rows deleted counts as failure and leaves the heart visible.
        if (this.adapter.playlistDb.deleteBySeriesId(id) > 0) {
            String message = this.adapter.context.getString(R.string.remove_from_fav);
            PlaylistDialogs.showToast( this.adapter.context, message);
            this.holder.favIcon.setVisibility(View.GONE);
            // Clears the AdManager item cache, not FavoriteCategoryHolder, after a removal. No
            // notifyItemRemoved call is made, so the row stays in the list.
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                this.addToFavorites(this.movieId, this.title, this.cover, this.plot, this.cast, this.director, this.rating, this.releaseDate, this.trailer, this.catId, this.youtubeTrailer, this.extra);
                break;
            case R.id.unfavorite:
                this.removeFromFavorites(this.movieId);
                break;
            default:
                // Ids that are not handled leave the menu open.
                return false;
        }

        // Closes the menu after every handled item, including the placeholder toast.
        this.menu.dismiss();
        return false;
    }
}
