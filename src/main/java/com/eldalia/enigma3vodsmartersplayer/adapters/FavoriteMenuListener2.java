package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Popup menu handler for one series row. Each field is captured when the menu is built, so a click
 * acts on that row even if the adapter has moved on since.
 */
class FavoriteMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final SeriesAdapter2 host;
    final int position;
    final PopupMenu popupMenu;
    final String title;
    final String streamUrl;
    final String posterUrl;
    final String year;
    final String genre;
    final String duration;
    final String description;
    final String director;
    final String cast;
    final String country;
    final String quality;
    final SeriesAdapter2.StreamViewHolder holder;

    FavoriteMenuListener2(SeriesAdapter2 host, int position, PopupMenu popupMenu,
                          String title, String streamUrl, String posterUrl, String year,
                          String genre, String duration, String description, String director,
                          String cast, String country, String quality,
                          SeriesAdapter2.StreamViewHolder holder) {
        this.host = host;
        this.position = position;
        this.popupMenu = popupMenu;
        this.title = title;
        this.streamUrl = streamUrl;
        this.posterUrl = posterUrl;
        this.year = year;
        this.genre = genre;
        this.duration = duration;
        this.description = description;
        this.director = director;
        this.cast = cast;
        this.country = country;
        this.quality = quality;
        this.holder = holder;
    }

    /**
     * Inserts the row into the favourites store. An id above zero counts as success. Any other id
     * leaves the heart icon hidden and shows the error toast.
     */
    private void addToFavorites(int position, String title, String streamUrl,
                                String posterUrl, String year, String genre, String duration,
                                String description, String director, String cast,
                                String country, String quality) {
        long id = host.favouritesDb.addFavourite(position, title, streamUrl,
                posterUrl, year, genre, duration, description, director, cast, country, quality);
        if (id > 0) {
            // Clears the shared item list cache so the next read of favourites reloads and
            // includes the new entry.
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
     * Deletes by adapter position, not by stream id, so the position must match the key the store
     * was written with.
     */
    void removeFromFavorites(int position) {
        int result = host.favouritesDb.removeFavourite(position);
        if (result > 0) {
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(host.context, host.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // Listeners are told only after a delete that affected at least one row. A failed
            // delete leaves the icon visible.
            com.eldalia.enigma3vodsmartersplayer.api2.DataStores.FavoritesRemovalNotifier.getInstance().notifyListeners(null);
        } else {
            com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs.showToast(host.context, host.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always returns false, even for handled items. The popup is dismissed by hand after any known
     * item. Unknown ids return before the dismiss and leave the popup open.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                addToFavorites(position, title, streamUrl, posterUrl, year, genre,
                        duration, description, director, cast, country, quality);
                break;
            case R.id.unfavorite:
                removeFromFavorites(position);
                break;
            case R.id.add_to_playlist:
                Toast.makeText(host.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }
}
