/*
 * Handles the choices in a row's popup menu in the sub-category list. The listener carries one
 * entry's details, captured when the menu was built, and turns each choice into a playlist dialog,
 * a player start, or an add or remove in the movie or series favourites database held by the
 * owning adapter. After a favourite change it shows or hides the row's heart icon through the
 * holder, shows a toast and drops cached item lists. Handled choices dismiss the menu; the
 * download choice only shows a toast and leaves the menu open.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The adapter that supplies the context for toasts and activity starts and holds both
     * favourites databases; every listener it creates shares them.
     */
    final SubCategoryAdapter owner;
    final String streamType;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final String name;
    final String image;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;
    /**
     * The row whose heart icon is shown or hidden after an add or remove.
     */
    final SubCategoryAdapter.SubCategoryItemHolder holder;

    FavoriteMenuListener(SubCategoryAdapter subCategoryAdapter, String streamType, int streamId, String containerExtension, PopupMenu popupMenu, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String youtubeTrailer, SubCategoryAdapter.SubCategoryItemHolder subCategoryItemHolder) {
        this.owner = subCategoryAdapter;
        this.streamType = streamType;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = subCategoryItemHolder;
    }

    /**
     * Series are stored with their full details, while movies keep only name, type, id, image and
     * container extension.
     */
    private void addToSeriesFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        // The series database is created on first use and stored on the adapter, so later
        // listeners of the same adapter reuse it.
        if (owner.seriesFavorites == null) {
            owner.seriesFavorites = new SeriesFavouritesDatabase(owner.context);
        }
        long addFavourite = owner.seriesFavorites.addFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
        // A result above zero counts as success; zero or a negative result is a failed insert,
        // which hides the heart and shows an error toast.
        if (addFavourite > 0) {
            // Drops the cached item list so it no longer holds the list from before this add.
            ItemListCache.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
    }

    private void addToMovieFavorites(FavouritesDatabase favouritesDatabase, String name, String streamType, int streamId, String streamImage, String containerExtension) {
        // Uses the database passed in; the menu handler passes the adapter's movie database,
        // which, unlike the series database, is not created here.
        long addFavourite = favouritesDatabase.addFavourite(name, streamType, streamId, streamImage, containerExtension);
        if (addFavourite > 0) {
            ItemListCache.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * The type picks the store: a case-insensitive match with the movie constant uses the movie
     * database, and any other type, null included, uses the series database. A result of zero or
     * less from removeFavourite counts as a failure.
     */
    public void removeFromFavorites(int id, String streamType) {
        boolean removed = true;
        if (streamType != null && streamType.equalsIgnoreCase(ApiConstants.typeMovie)) {
            if (owner.movieFavorites.removeFavourite(id) <= 0) {
                removed = false;
            }
        } else if (owner.seriesFavorites.removeFavourite(id) <= 0) {
            removed = false;
        }
        // On success the heart is hidden and the caches, including the favourite series, cleared;
        // on failure the heart stays visible.
        if (removed) {
            PlaylistDialogs.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            ItemListCache.getInstance().setItems(null);
            // Both the item list cache and the general data store are emptied, while an add clears
            // only the item list cache.
            DataStores.DataStore.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each handled case breaks to the shared dismiss below; download and unknown ids return
        // early and leave the menu open. Every path returns false.
        switch (menuItem.getItemId()) {
            case R.id.download:
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // The empty string fills the slot between rating and release date.
                PlaylistDialogs.showPlaylistPopup(owner.context, streamId, name, streamType, image, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, youtubeTrailer);
                break;
            case R.id.play_with_mx:
                // For a movie this starts the mx player; other types go through the general start
                // call.
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.startPlayerActivity(owner.context, streamId, containerExtension, "mx", streamType);
                } else {
                    PlaylistDialogs.startPlayerOrDetails(owner.context, streamId, containerExtension, "", "", "", "", streamType);
                }
                break;
            // For any type other than movie, this choice only dismisses the menu.
            case R.id.play_with_vlc:
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.startPlayerActivity(owner.context, streamId, containerExtension, "vlc", streamType);
                }
                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId, streamType);
                break;
            case R.id.favoirte:
                // Mirrors removeFromFavorites: a null or non-movie type goes to series favourites,
                // with an empty last-modified value.
                if (streamType == null || !streamType.equalsIgnoreCase(ApiConstants.typeMovie)) {
                    addToSeriesFavorites(streamId, name, image, plot, cast, director, genre, releaseDate, "", rating, backdrop, youtubeTrailer);
                    break;
                } else {
                    addToMovieFavorites(owner.movieFavorites, name, streamType, streamId, image, containerExtension);
                    break;
                }
            default:
                return false;
        }
        // Runs only for the cases that break out of the switch.
        menu.dismiss();
        return false;
    }
}
