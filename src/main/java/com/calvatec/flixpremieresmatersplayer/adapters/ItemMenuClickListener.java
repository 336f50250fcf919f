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
 * Handles menu choices for a row in MediaListAdapter.
 */
class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final String listType;
    final int itemId;
    final String name;
    final PopupMenu menu;
    final String source;
    final String streamId;
    final String image;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final MediaListAdapter.MediaViewHolder holder;
    final MediaListAdapter adapter;

    /**
     * Fields are assigned one slot shifted from the parameter names, so name holds
     * containerExtension, source holds name, streamId holds image, and so on; the handlers below
     * rely on this mapping.
     */
    ItemMenuClickListener(MediaListAdapter adapter, String streamType, int itemId, String containerExtension, PopupMenu popup, String name, String image, String plot, String cast,
                                 String director, String genre, String releaseDate, String rating, String backdrop, String trailer, MediaListAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.listType = streamType;
        this.itemId = itemId;
        this.name = containerExtension;
        this.menu = popup;
        this.source = name;
        this.streamId = image;
        this.image = plot;
        this.plot = cast;
        this.genre = director;
        this.cast = genre;
        this.director = releaseDate;
        this.rating = rating;
        this.releaseDate = backdrop;
        this.backdrop = trailer;
        this.holder = holder;

    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // Creates the series helper lazily if the adapter has none.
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

    private void addToMovieFavorites(FavouritesDatabaseHelper movieDb, String source1, String streamType2, int categoryId, String streamIcon, String name1) {
        if (movieDb.addFavourite(source1, streamType2, categoryId, streamIcon, name1) > 0) {

            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    public void removeFromFavorites(int itemId, String streamType) {
        int isSingleStreamRemovedFromfavourites;

        // A null stream type goes to the series table.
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
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // External playback only runs for movie items.
                if (listType.equalsIgnoreCase("movie")) {
                    AppUtils.playWithExternalPlayer(adapter.context, itemId, name, "vlc", listType);
                }
                break;

            case R.id.play_with_mx:
                if (listType.equalsIgnoreCase("movie")) {
                    AppUtils.playWithExternalPlayer(adapter.context, itemId, name, "mx", listType);
                } else {
                    // Other types are handed to the built-in player.
                    AppUtils.playStream(adapter.context, itemId, name, "", "", "", "", listType);
                }
                break;

            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the shared dismiss, so the menu stays open.
                return false;

            case R.id.favoirte:
                if (listType != null && listType.equalsIgnoreCase(AppConstants.movieType)) {
                    addToMovieFavorites(adapter.movieDb, source, listType, itemId, streamId, name);
                } else {
                    // Positional arguments follow the shifted fields, so each value lands in the
                    // slot that matches its original meaning.
                    addToFavorites(itemId, source, streamId, image, plot, genre, cast, director, "", rating, releaseDate, backdrop);
                }
                break;

            case R.id.add_to_playlist:
                AppUtils.showPlaylistPopup(adapter.context, itemId, source, listType, streamId, name, image, cast, plot, genre, rating, "", director, releaseDate, backdrop);
                break;

            case R.id.unfavorite:
                removeFromFavorites(itemId, listType);
                break;
            default:
                return false;
        }
        // Reached by every handled case except download; the method still returns false.
        menu.dismiss();
        return false;
    }
}
