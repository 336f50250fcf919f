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
 * Menu handler for SubCategoryAdapter3 rows. The field names follow the constructor's parameter
 * order, not the values the adapter passes. For example, movieName receives the extension and name
 * receives the title.
 */
class FavoritePopupListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter3 adapter;
    final String type;
    final int position;
    final String movieName;
    final PopupMenu menu;
    final String name;
    final String category;
    final String imageUrl;
    final String plot;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdropUrl;
    final String trailerUrl;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;

    FavoritePopupListener(SubCategoryAdapter3 subCategoryAdapter3, String type, int position, String movieName, PopupMenu menu, String name, String category, String imageUrl, String plot, String cast, String director, String rating, String releaseDate, String backdropUrl, String trailerUrl, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = subCategoryAdapter3;
        this.type = type;
        this.position = position;
        this.movieName = movieName;
        this.menu = menu;
        this.name = name;
        this.category = category;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdropUrl = backdropUrl;
        this.trailerUrl = trailerUrl;
        this.holder = subCategoryViewHolder;
    }

    /**
     * The series favourites database is created lazily if it is null. Success is a result above
     * zero.
     */
    private void addToFavoritesDetailed(int seriesId, String name2, String imageUrl2, String plot2, String cast2, String director2, String rating2, String seriesId2, String title, String url, String streamId, String category2) {
        if (this.adapter.seriesFavorites == null) {
            this.adapter.seriesFavorites = new FavoriteSeriesDatabase(this.adapter.context);
        }
        if (this.adapter.seriesFavorites.addSeries(seriesId, name2, imageUrl2, plot2, cast2, director2, rating2, seriesId2, title, url, streamId, category2) > 0) {
            // Clears the shared series list after a change, so the next reader of SeriesListStore
            // does not get a stale favourites view.
            SeriesListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Adds to the database passed in. The outcome handling is the same as in
     * addToFavoritesDetailed.
     */
    private void addToFavoritesFromStore(FavouritesDatabaseHelper db, String streamId, String name2, int categoryInt, String categoryName, String categoryId) {
        if (db.addFavourite(streamId, name2, categoryInt, categoryName, categoryId) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * A null type, or any type other than movieType, is removed from the series database. Only
     * movieType uses the movie database.
     */
    public void unfavorite(int position2, String type2) {
        boolean result;
        if (type2 == null || !type2.equalsIgnoreCase(Constants.movieType)) {
            result = this.adapter.seriesFavorites.removeSeries(position2) > 0;
        } else {
            result = this.adapter.movieFavorites.deleteFavourite(position2) > 0;
        }
        // The heart icon follows the stored result. On failure it stays visible, because the item
        // is assumed to still be a favourite.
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

    /**
     * Every branch returns false. Download and unknown ids return before dismiss, so the menu
     * stays open for them.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                DialogHelper.showPlaylistPopup(this.adapter.context, this.position, this.name, this.type, this.category, this.movieName, this.imageUrl, this.director, this.plot, this.cast, this.releaseDate, "", this.rating, this.backdropUrl, this.trailerUrl);
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // Series and other non-movie types get the full detail record. Movies get the
                // shorter favourites row.
                if (this.type == null || !this.type.equalsIgnoreCase(Constants.movieType)) {
                    addToFavoritesDetailed(this.position, this.name, this.category, this.imageUrl, this.plot, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropUrl, this.trailerUrl);
                    break;
                } else {
                    addToFavoritesFromStore(this.adapter.movieFavorites, this.name, this.type, this.position, this.category, this.movieName);
                    break;
                }
            case R.id.play_with_mx:
                // this.type is not null-checked here, unlike in the favourite branch, so a null
                // type throws.
                if (this.type.equalsIgnoreCase("movie")) {
                    DialogHelper.launchExternalPlayer(this.adapter.context, this.position, this.movieName, "mx", this.type);
                } else {
                    // This runs for every other type, when no external player is opened above.
                    DialogHelper.launchStreamPlayer(this.adapter.context, this.position, this.movieName, "", "", "", "", this.type);
                }
                break;
            case R.id.play_with_vlc:
                // Non-movie types do nothing for VLC, but the menu still closes.
                if (this.type.equalsIgnoreCase("movie")) {
                    DialogHelper.launchExternalPlayer(this.adapter.context, this.position, this.movieName, "vlc", this.type);
                }
                break;
            case R.id.unfavorite:
                unfavorite(this.position, this.type);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
