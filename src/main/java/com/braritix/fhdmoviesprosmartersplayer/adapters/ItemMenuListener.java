/*
 * Handles a choice from the popup menu that MovieSubCategoryAdapter2.showItemMenu builds for one
 * stream item. The constructor stores the item's details together with the row holder and the
 * menu, so each action works on values taken when the menu opened. The stream type decides whether
 * favourite actions use the adapter's movie store or its series store. Those actions also toggle
 * the row's heart icon and reset FavoriteListHolder's favourites to null. Play actions go to
 * AppUtils' external-player helpers, and add-to-playlist opens AppUtils' playlist popup. Items
 * that break out of the switch then dismiss the menu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

/**
 * Handles the long-press menu items.
 */
class ItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter2 adapter;

    /**
     * streamType decides both which favourites store is used and which player path runs. A null
     * streamType is routed to the series favourites branch.
     */
    final String streamType;
    final int streamId;
    final String containerExtension;
    final MovieSubCategoryAdapter2.ItemViewHolder holder;
    final PopupMenu menu;
    final String backdrop;
    final String imageUrl;
    final String title;
    final String releaseDate;
    final String rating;
    final String trailer;
    final String cast;
    final String director;
    final String plot;
    final String genre;

    ItemMenuListener(MovieSubCategoryAdapter2 adapter, String streamType, int streamId, String containerExtension, PopupMenu popupMenu, String title, String ImageURL, String plot, String cast, String director, String genre, String releaseDate, String rating, String backDropPath, String youTubeTrailer, MovieSubCategoryAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.title = title;
        this.imageUrl = ImageURL;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backDropPath;
        this.trailer = youTubeTrailer;
        this.holder = holder;
    }

    /**
     * Adds a series to the series favourites, creating the series store first if the adapter's
     * field is null. A positive result from addFavorite counts as success: the heart is shown and
     * the cached favourites are reset. A result of zero or less hides the heart and shows an error
     * toast.
     */
    private void addToFavorites(int id, String title, String ImageURL, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {

        if (adapter.seriesFavorites == null) {
            adapter.seriesFavorites = new SeriesFavoriteDatabase(adapter.context);
        }
        if (adapter.seriesFavorites.addFavorite(id, title, ImageURL, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder.getInstance().setFavorites(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Movie counterpart of addToFavorites. It writes only the five playback fields into the
     * FavouritesDatabaseHelper it receives, which is the adapter's movieFavorites, and uses the
     * same rule that a result above zero means success.
     */
    private void addToFavouritesDb(FavouritesDatabaseHelper freshFavDb, String title, String streamType, int streamId, String ImageURL, String containerExtension) {
        if (freshFavDb.addFavourite(title, streamType, streamId, ImageURL, containerExtension) > 0) {
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder.getInstance().setFavorites(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * contentType picks the store. The movie type constant, in any case, deletes from
     * movieFavorites; anything else, including null, removes from seriesFavorites. On a positive
     * count the heart is hidden. Otherwise the heart stays visible and an error toast is shown.
     */
    public void removeFavorite(int id, String contentType) {

        int result = 0;
        if (contentType != null && contentType.equalsIgnoreCase(AppConstants.movieType)) {
            result = adapter.movieFavorites.deleteFavourite(id);
        } else {
            result = adapter.seriesFavorites.removeFavorite(id);
        }
        if (result > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder.getInstance().setFavorites(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager.getInstance().setFavorites(null);
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Every stored detail is forwarded, so movies and series both reach the playlist
                // popup with their metadata.
                AppUtils.showPlaylistPopup(adapter.context, streamId, title, streamType, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;

            case R.id.favoirte:
                if (streamType != null && streamType.equalsIgnoreCase(AppConstants.movieType)) {
                    addToFavouritesDb(adapter.movieFavorites, title, streamType, streamId, imageUrl, containerExtension);
                } else {
                    addToFavorites(streamId, title, imageUrl, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailer);
                }
                break;


            case R.id.download:
                // Download only shows a toast and returns false, without reaching menu.dismiss().
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.unfavorite:
                removeFavorite(streamId, streamType);
                break;

            case R.id.play_with_mx:

                // For movies the MX external player is launched; other types go through
                // playVodOrExternal.
                if (streamType.equalsIgnoreCase("movie")) {
                    AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", streamType);
                } else {
                    AppUtils.playVodOrExternal(adapter.context, streamId, containerExtension, "", "", "", "", streamType);
                }
                break;

            case R.id.play_with_vlc:
                // VLC is launched only for movies. For any other type this case just closes the
                // menu.
                if (streamType.equalsIgnoreCase("movie")) {
                    AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", streamType);
                }
                break;

            default:
                return false;
        }
        // Cases that break reach this line and close the popup. Download and unknown ids return
        // earlier and skip this explicit dismiss.
        menu.dismiss();
        return false;
    }
}
