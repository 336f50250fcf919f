package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;

/**
 * Menu handler for movie and series items in the mixed grid; favourites go to the table that
 * matches the stream type.
 */
class SubCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter2 adapter;
    final String streamType;
    final int position;
    final String title;
    final PopupMenu popupMenu;
    final String streamId;
    final String categoryId;
    final String imageUrl;
    final String extra1;
    final String extra2, extra3, extra4, extra5, extra6, extra7;
    final SubCategoryAdapter2.ItemViewHolder holder;

    /**
     * Parameter names here do not match the values the adapter passes: the position slot holds the
     * item id and streamId holds its name.
     */
    SubCategoryMenuListener(SubCategoryAdapter2 adapter, String streamType, int position, String title,
                            PopupMenu popupMenu, String streamId, String categoryId, String imageUrl,
                            String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, SubCategoryAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.position = position;
        this.title = title;
        this.popupMenu = popupMenu;
        this.streamId = streamId;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.holder = holder;
    }

    private void addToSeriesFavorites(int seriesId, String streamId, String streamType, String seriesName, String categoryId, String categoryName,
                                      String streamIcon, String rating, String added, String last_modified, String added_by, String plotPmg) {
        // Opens the series helper again if it is null before inserting.
        if (adapter.seriesFavorites == null) {
            adapter.seriesFavorites = new SeriesFavouritesDbHelper(adapter.context);
        }
        long insertedId = adapter.seriesFavorites.insertSeriesFavourite(seriesId, streamId, streamType, seriesName, categoryId, categoryName, streamIcon, rating, added, last_modified, added_by, plotPmg);
        if (insertedId > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * An insert id above zero counts as success and shows the heart; anything else hides it and
     * shows the error toast.
     */
    private void addMovieToFavorites(FavouritesDbHelper movieFavorites, String streamId, String streamType, int streamIcon, String categoryId, String movieName) {
        long insertedId = movieFavorites.insertFavourite(streamId, streamType, streamIcon, categoryId, movieName);
        if (insertedId > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    public void removeFromFavorites(int seriesId, String streamType) {
        boolean removed;
        // A null stream type falls through to the series table.
        if (streamType != null && streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
            int rowsDeleted = adapter.movieFavorites.deleteByStreamId(seriesId);
            removed = rowsDeleted > 0;
        } else {
            int rowsDeleted = adapter.seriesFavorites.deleteBySeriesId(seriesId);
            removed = rowsDeleted > 0;
        }
        // The heart is hidden only when a row was removed; on failure it is shown again.
        if (removed) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            FavoriteRemovedBus.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                // Null-safe here, but the player cases below call equalsIgnoreCase directly and
                // throw on a null type.
                if (streamType != null && streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    addMovieToFavorites(adapter.movieFavorites, streamId, streamType, position, categoryId, title);
                } else {
                    // Empty string fills the fifth extra slot of the series insert.
                    addToSeriesFavorites(position, streamId, categoryId, imageUrl, extra1, extra2, extra3, extra4, "", extra5, extra6, extra7);
                }
                break;
            case R.id.unfavorite:
                removeFromFavorites(position, streamType);
                break;
            case R.id.play_with_vlc:
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    DialogHelper.playStreamVlcOrMx(adapter.context, position, title, "vlc", streamType);
                }
                break;
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    DialogHelper.playStreamVlcOrMx(adapter.context, position, title, "mx", streamType);
                } else {
                    // Runs for every other type, when no external player was started above.
                    DialogHelper.playStreamWithDetails(adapter.context, position, title, "", "", "", "", streamType);
                }
                break;
            case R.id.add_to_playlist:
                // Extras go out in a different order than they were stored, so check the popup's
                // parameter list before changing this.
                DialogHelper.showPlaylistPopup(adapter.context, position, streamId, streamType, categoryId, title, imageUrl, extra3, extra1, extra2, extra5, "", extra4, extra6, extra7);
                break;
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();

                // Returns without dismissing, leaving the menu to close on its own.
                return false;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }
}
