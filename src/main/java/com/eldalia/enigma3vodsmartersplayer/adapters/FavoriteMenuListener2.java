/*
 * Handles the popup menu choices for one series row in SeriesAdapter2. The constructor captures
 * the series id, its metadata strings, the popup and the row's view holder. "favoirte" writes the
 * metadata to host.favouritesDb and shows the heart icon on success. "unfavorite" deletes by id,
 * hides the heart and tells FavoritesRemovalNotifier's listeners. "add_to_playlist" only shows a
 * toast. The popup is dismissed after any recognised choice.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies favouritesDb and context, which are read when a menu item is clicked, not at
     * construction.
     */
    final SeriesAdapter2 host;
    final int seriesId;
    final PopupMenu popupMenu;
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
    final String youtubeTrailer;
    final SeriesAdapter2.StreamViewHolder holder;

    FavoriteMenuListener2(SeriesAdapter2 host, int seriesId, PopupMenu popupMenu,
                          String name, String cover, String plot, String cast,
                          String director, String genre, String releaseDate, String lastModified,
                          String rating, String backdrop, String youtubeTrailer,
                          SeriesAdapter2.StreamViewHolder holder) {
        this.host = host;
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
        this.holder = holder;
    }

    private void addToFavorites(int seriesId, String name, String cover,
                                String plot, String cast, String director, String genre,
                                String releaseDate, String lastModified, String rating,
                                String backdrop, String youtubeTrailer) {
        // Any id above zero counts as a successful insert; zero or a negative id takes the error
        // path.
        long id = host.favouritesDb.addFavourite(seriesId, name, cover,
                plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
        if (id > 0) {
            // Only a successful add clears the cached item list; a failed add leaves the cache as
            // it was.
            com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            Context ctx = host.context;
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(ctx, ctx.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            Context ctx = host.context;
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(ctx, ctx.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Deletes by series id, the key the store was written with.
     */
    void removeFromFavorites(int seriesId) {
        int result = host.favouritesDb.removeFavourite(seriesId);
        // The count must be above zero to count as removed. On failure the heart is kept visible,
        // because the entry is taken to still exist.
        if (result > 0) {
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(host.context, host.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // Listeners are notified with null, and only when at least one entry was removed.
            com.eldalia.enigma3vodsmartersplayer.api2.DataStores.FavoritesRemovalNotifier.getInstance().notifyListeners(null);
        } else {
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(host.context, host.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An unknown id returns false before dismiss, so the popup stays open.
        switch (item.getItemId()) {
            case R.id.favoirte:
                addToFavorites(seriesId, name, cover, plot, cast, director,
                        genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(seriesId);
                break;
            case R.id.add_to_playlist:
                Toast.makeText(host.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        // Returns false even after a handled choice, so the click is not reported as consumed. The
        // popup is closed by the dismiss call above instead.
        return false;
    }
}
