/*
 * Popup-menu handler for a SubCategoryAdapter2 row, holding one item's values copied in when
 * showPopupMenu built the menu. Favourite choices go to the adapter's movie or series favourites
 * helper, depending on the stream type. They then update the row's heart icon and clear cached
 * lists in SeriesCache and, on removal, in FavoriteRemovedBus. Play choices hand the id to
 * DialogHelper, and the playlist choice opens DialogHelper's playlist picker with the full set of
 * details.
 */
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

class SubCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter2 adapter;
    final String streamType;
    /**
     * For movies this is the stream id and for series the series id; the same int serves both
     * favourites helpers.
     */
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final String name;
    final String image;
    final String plot;
    final String cast;
    final String director, genre, releaseDate, rating, backdropPath, youtubeTrailer;
    /**
     * The holder is kept so the favourite result can toggle its heart icon once the choice is
     * handled.
     */
    final SubCategoryAdapter2.ItemViewHolder holder;

    SubCategoryMenuListener(SubCategoryAdapter2 adapter, String streamType, int streamId, String containerExtension,
                            PopupMenu popupMenu, String name, String image, String plot,
                            String cast, String director, String genre, String releaseDate, String rating, String backdropPath, String youtubeTrailer, SubCategoryAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * Creates the series helper on first use if the adapter has none, then inserts. An id above
     * zero shows the heart, empties SeriesCache and reports success; anything else hides the heart
     * and reports the error string.
     */
    private void addToSeriesFavorites(int seriesId, String name, String cover, String plot, String cast, String director,
                                      String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (adapter.seriesFavorites == null) {
            adapter.seriesFavorites = new SeriesFavouritesDbHelper(adapter.context);
        }
        long insertedId = adapter.seriesFavorites.insertSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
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
     * Uses the helper passed in rather than reading the adapter field, with the same rule that
     * only an id above zero counts as success.
     */
    private void addMovieToFavorites(FavouritesDbHelper movieFavorites, String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        long insertedId = movieFavorites.insertFavourite(name, streamType, streamId, streamIcon, containerExtension);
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
     * A null or non-movie type goes to the series helper. Example: type "Movie" deletes via
     * deleteByStreamId, while "series" or null deletes via deleteBySeriesId. Any positive row
     * count counts as removed.
     */
    public void removeFromFavorites(int seriesId, String streamType) {
        boolean removed;
        if (streamType != null && streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
            int rowsDeleted = adapter.movieFavorites.deleteByStreamId(seriesId);
            removed = rowsDeleted > 0;
        } else {
            int rowsDeleted = adapter.seriesFavorites.deleteBySeriesId(seriesId);
            removed = rowsDeleted > 0;
        }
        if (removed) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Removing from either helper clears both caches, whether the item is a movie or a
            // series.
            SeriesCache.getInstance().setItems(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            FavoriteRemovedBus.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart is made visible and no cache is cleared.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                // The null check sends a null type to the series insert instead of throwing.
                if (streamType != null && streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    addMovieToFavorites(adapter.movieFavorites, name, streamType, streamId, image, containerExtension);
                } else {
                    // Empty string fills the last-modified slot of the series insert.
                    addToSeriesFavorites(streamId, name, image, plot, cast, director, genre, releaseDate, "", rating, backdropPath, youtubeTrailer);
                }
                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId, streamType);
                break;
            case R.id.play_with_vlc:
                // Non-movie types do nothing here but still reach the dismiss call below.
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "vlc", streamType);
                }
                break;
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "mx", streamType);
                } else {
                    // Runs for every other type, when no external player was started above.
                    DialogHelper.playStreamWithDetails(adapter.context, streamId, containerExtension, "", "", "", "", streamType);
                }
                break;
            case R.id.add_to_playlist:
                // Every type passes its full details, with the empty string filling the slot
                // between rating and release date.
                DialogHelper.showPlaylistPopup(adapter.context, streamId, name, streamType, image, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
                break;
            // Returns before the dismiss call below, and nothing is stored.
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();

                return false;
            default:
                return false;
        }
        // Every handled choice except download ends here; unknown ids return false above without
        // dismissing.
        popupMenu.dismiss();
        // Handled choices also return false, so PopupMenu is told the click was not consumed.
        return false;
    }
}
