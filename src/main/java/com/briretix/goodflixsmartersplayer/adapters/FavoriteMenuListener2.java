/*
 * Handles the popup menu of a series row. All series fields are captured when the menu is built,
 * so an action uses the values from that moment rather than reading the adapter again. Favorite
 * inserts them through the adapter's playlistFavoritesDb and unfavorite deletes by id. Either way
 * a message is shown, the holder's fav icon follows the outcome, and on success a shared holder's
 * items are set to null. Add-to-playlist only shows a toast.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class FavoriteMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final String releaseDate;
    final String genre;
    final String director;
    final String backdrop;
    final String cover;
    final String lastModified;
    final String youtubeTrailer;
    final SeriesCategoryAdapter.SeriesCategoryViewHolder holder;
    final int seriesId;
    final String plot;
    final String cast;
    final String rating;
    final PopupMenu popupMenu;
    final String name;
    final SeriesCategoryAdapter adapter;

    FavoriteMenuListener2(SeriesCategoryAdapter seriesCategoryAdapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer, SeriesCategoryAdapter.SeriesCategoryViewHolder seriesCategoryViewHolder) {
        this.adapter = seriesCategoryAdapter;
        this.seriesId = seriesId;
        this.popupMenu = popupMenu;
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
        this.youtubeTrailer = youtubeTrailer;
        this.holder = seriesCategoryViewHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled ids dismiss the menu and still return false; unknown ids return false without
        // dismissing it.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.seriesId);
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }

    /**
     * The parameters mirror the captured fields one to one, in constructor order, and
     * onMenuItemClick passes them in that order.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backCoverPath, String youTubeTrailer) {
        Context context;
        Resources resources;
        int messageId;
        // addSeries returns a long, and anything above zero counts as success; zero or a negative
        // value hides the icon and shows the error message.
        if (this.adapter.playlistFavoritesDb.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backCoverPath, youTubeTrailer) > 0L) {
            // Success here nulls MovieListHolder's items, while removal nulls AppCache's items
            // instead.
            MovieListHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // Both branches fall through to this one message call with the string they chose.
        PlaylistDialogs.showMessage(context, resources.getString(messageId));
    }

    /**
     * Removes by the captured series id; a positive affected-row count counts as success.
     */
    void removeFromFavorites(int seriesId) {
        if (this.adapter.playlistFavoritesDb.removeSeries(seriesId) > 0) {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            AppCache.getInstance().setItems(null);
            return;
        }
        // On failure the icon is shown again, since the row was not removed.
        PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favIcon.setVisibility(View.VISIBLE);
    }
}
