/*
 * Handles the choices in a MediaListAdapter row's popup menu: external playback, adding the item
 * to a playlist, and adding or removing it as a movie or series favourite. Its values are a
 * snapshot taken when the menu was built, and favourite changes go through the adapter's movieDb
 * or seriesDb. After a favourite change it updates the row's heart icon, shows a toast and sets
 * the FavoriteListHolder items to null, discarding the cached favourites list.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;

/**
 * One instance is made per popup by MediaListAdapter.showPopupMenu; it keeps the popup so it can
 * dismiss it after a choice.
 */
class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final String listType;
    final int itemId;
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
    final String trailer;
    final MediaListAdapter.MediaViewHolder holder;
    final MediaListAdapter adapter;

    /**
     * The streamType argument is stored as listType, which decides both the player path and which
     * favourites table is used.
     */
    ItemMenuClickListener(MediaListAdapter adapter, String streamType, int itemId, String containerExtension, PopupMenu popup, String name, String image, String plot, String cast,
                                 String director, String genre, String releaseDate, String rating, String backdrop, String trailer, MediaListAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.listType = streamType;
        this.itemId = itemId;
        this.containerExtension = containerExtension;
        this.menu = popup;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;

    }

    /**
     * Series favourite insert; a result above zero counts as success, anything else hides the
     * heart and shows the error toast.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // The helper is created from the adapter's context when the adapter field is null.
        if (adapter.seriesDb == null)
            adapter.seriesDb = new SeriesFavouritesDatabaseHelper(adapter.context);
        if (adapter.seriesDb.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Movie favourite insert through the helper passed in, with the same rule: a result above zero
     * is success.
     */
    private void addToMovieFavorites(FavouritesDatabaseHelper movieDb, String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (movieDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {

            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * The movie type deletes from the movie table by stream id; any other type, and a null type,
     * deletes from the series table by series id.
     */
    public void removeFromFavorites(int itemId, String streamType) {
        int isSingleStreamRemovedFromfavourites;

        if (streamType != null && streamType.equalsIgnoreCase(AppConstants.movieType)) {
            isSingleStreamRemovedFromfavourites = adapter.movieDb.deleteByStreamId(itemId);
        } else {
            isSingleStreamRemovedFromfavourites = adapter.seriesDb.deleteBySeriesId(itemId);
        }
        if (isSingleStreamRemovedFromfavourites > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteListHolder.getInstance().setItems(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            FavoriteRemovedNotifier.getInstance().setItems(null);

        } else {
            // On a zero result the heart is shown again, matching an entry that was not removed.
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // VLC only runs for the movie type; for other types this choice plays nothing but
            // still reaches the dismiss.
            case R.id.play_with_vlc:
                if (listType.equalsIgnoreCase("movie")) {
                    AppUtils.playWithExternalPlayer(adapter.context, itemId, containerExtension, "vlc", listType);
                }
                break;

            case R.id.play_with_mx:
                if (listType.equalsIgnoreCase("movie")) {
                    AppUtils.playWithExternalPlayer(adapter.context, itemId, containerExtension, "mx", listType);
                } else {
                    // Other types are handed to the built-in player.
                    AppUtils.playStream(adapter.context, itemId, containerExtension, "", "", "", "", listType);
                }
                break;

            case R.id.download:
                // Download only shows a toast and returns before menu.dismiss().
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
                // Favourites branch on AppConstants.movieType while the play choices test the
                // literal "movie".
                if (listType != null && listType.equalsIgnoreCase(AppConstants.movieType)) {
                    addToMovieFavorites(adapter.movieDb, name, listType, itemId, image, containerExtension);
                } else {
                    // The series favourite is given an empty lastModified value.
                    addToFavorites(itemId, name, image, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailer);
                }
                break;

            case R.id.add_to_playlist:
                // showPlaylistPopup takes plot, genre, cast, director, rating, an empty string,
                // then release date, backdrop and trailer, an order different from this class's
                // fields.
                AppUtils.showPlaylistPopup(adapter.context, itemId, name, listType, image, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;

            case R.id.unfavorite:
                removeFromFavorites(itemId, listType);
                break;
            default:
                return false;
        }
        // Every handled choice except download reaches this dismiss.
        menu.dismiss();
        // False is returned for handled and unhandled items alike.
        return false;
    }
}
