/*
 * Handles clicks on a SubCategoryAdapter3 row's popup menu and picks a favourites store by the
 * row's type. A null or non-movie type uses the adapter's seriesFavorites with full series
 * metadata, and a type matching Constants.movieType uses movieFavorites with the basic stream
 * fields. Each outcome is reported by a toast and by the captured holder's heartIcon. A successful
 * change sets SeriesListStore items to null, and a removal also clears FavoriteSeriesCache.
 * Handled items dismiss the menu, while download and unknown ids return before that.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Menu handler for SubCategoryAdapter3 rows. The fields are named for the values the adapter
 * passes.
 */
class FavoritePopupListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter3 adapter;
    final String type;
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
    final String backdropUrl;
    final String trailerUrl;
    /**
     * Row whose heartIcon reflects the result of add or remove.
     */
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    FavoritePopupListener(SubCategoryAdapter3 subCategoryAdapter3, String type, int streamId, String containerExtension, PopupMenu menu, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdropUrl, String trailerUrl, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.type = type;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdropUrl = backdropUrl;
        this.trailerUrl = trailerUrl;
        this.holder = subCategoryViewHolder;
    }

    /**
     * Writes the full series record; a positive return from addSeries counts as success.
     */
    private void addToFavoritesDetailed(int seriesId, String name2, String cover, String plot2, String cast2, String director2, String genre2, String releaseDate2, String lastModified, String rating2, String backdrop, String trailer) {
        // Creates the store on the adapter field when it is null, so later calls from any listener
        // reuse that instance.
        if (this.adapter.seriesFavorites == null) {
            this.adapter.seriesFavorites = new FavoriteSeriesDatabase(this.adapter.context);
        }
        if (this.adapter.seriesFavorites.addSeries(seriesId, name2, cover, plot2, cast2, director2, genre2, releaseDate2, lastModified, rating2, backdrop, trailer) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * The store comes in as a parameter; onMenuItemClick passes the adapter's movieFavorites.
     */
    private void addToFavoritesFromStore(FavouritesDatabaseHelper db, String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (db.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * A null streamType, or any type other than Constants.movieType, goes to removeSeries. A type
     * matching it ignoring case goes to deleteFavourite, and either count above zero means
     * success.
     */
    public void unfavorite(int streamId, String streamType) {
        boolean result;
        if (streamType == null || !streamType.equalsIgnoreCase(Constants.movieType)) {
            result = this.adapter.seriesFavorites.removeSeries(streamId) > 0;
        } else {
            result = this.adapter.movieFavorites.deleteFavourite(streamId) > 0;
        }
        if (result) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            SeriesListStore.getInstance().setItems(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            FavoriteSeriesCache.getInstance().setItems(null);
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // this.type fills the stream-type argument, and "" fills the argument after
                // rating.
                DialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.type, this.image, this.containerExtension, this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropUrl, this.trailerUrl);
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // A null type counts as series here, matching unfavorite's rule.
                if (this.type == null || !this.type.equalsIgnoreCase(Constants.movieType)) {
                    // "" is passed as the lastModified value.
                    addToFavoritesDetailed(this.streamId, this.name, this.image, this.plot, this.cast, this.director, this.genre, this.releaseDate, "", this.rating, this.backdropUrl, this.trailerUrl);
                    break;
                } else {
                    addToFavoritesFromStore(this.adapter.movieFavorites, this.name, this.type, this.streamId, this.image, this.containerExtension);
                    break;
                }
            case R.id.play_with_mx:
                // Compares with the literal "movie", not Constants.movieType; only that type opens
                // the external player with key "mx".
                if (this.type.equalsIgnoreCase("movie")) {
                    DialogHelper.launchExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", this.type);
                } else {
                    // This runs for every other type, when no external player is opened above.
                    DialogHelper.launchStreamPlayer(this.adapter.context, this.streamId, this.containerExtension, "", "", "", "", this.type);
                }
                break;
            case R.id.play_with_vlc:
                // For a type other than "movie" this item launches nothing but still dismisses the
                // menu.
                if (this.type.equalsIgnoreCase("movie")) {
                    DialogHelper.launchExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", this.type);
                }
                break;
            case R.id.unfavorite:
                // Passes the row's type so unfavorite picks the same store that the favourite item
                // writes to.
                unfavorite(this.streamId, this.type);
                break;
            default:
                return false;
        }
        // Reached by handled items; the result is false either way.
        this.menu.dismiss();
        return false;
    }
}
