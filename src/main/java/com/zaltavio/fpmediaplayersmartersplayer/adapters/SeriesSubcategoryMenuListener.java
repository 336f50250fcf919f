/*
 * Reacts to a series row's popup menu. The adapter builds it with the series' details and the
 * row's view holder, and onMenuItemClick routes the chosen item to the playlist dialog, to
 * addFavorite or to removeFavorite. Both favourite paths write through the adapter's
 * favoriteStore, show a toast with the adapter's context and set the row's favourite icon to match
 * the outcome. Only a handled item dismisses the popup afterwards.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

/**
 * Handles the popup's playlist, favourite and unfavourite items for one series. The values are
 * captured when the popup opens, so later list changes do not affect them.
 */
class SeriesSubcategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies the context for toasts and dialogs and the favoriteStore that both favourite paths
     * write to.
     */
    final SeriesSubcategoryAdapter adapter;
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
    final String backdropPath;
    final String youtubeTrailer;
    /**
     * The icon is set on this holder as it was captured, whatever series the holder shows by the
     * time an item is picked.
     */
    final SeriesSubcategoryAdapter.MovieViewHolder holder;


    /**
     * Only stores the values; nothing is read back from the adapter's list later.
     */
    SeriesSubcategoryMenuListener(SeriesSubcategoryAdapter movieSubCategoryAdapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer, SeriesSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = movieSubCategoryAdapter;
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
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }



    /**
     * The parameters mirror the fields one to one, and onMenuItemClick passes the fields
     * unchanged.
     */
    private void addFavorite(int seriesId,String name,String cover,String plot,String cast,String director,String genre,String releaseDate,
                             String lastModified,String rating,String backdropPath,String youtubeTrailer){

        // A row id above 0 counts as success; only then is SeriesCache cleared, so it reloads with
        // the new favourite.
        if (this.adapter.favoriteStore.addSeriesFavourite(seriesId, name, cover, plot, cast,
                director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer) > 0L) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // On failure the icon is hidden even if it was shown before the attempt.
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Removal clears FavoriteSeriesStore, not SeriesCache, so the two caches are invalidated
     * one-sidedly.
     */
    void removeFavorite(int id) {
        // Any positive count of deleted rows is success; 0 means no favourite matched this id.
        if (this.adapter.favoriteStore.deleteBySeriesId(id) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteSeriesStore.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the icon is shown again, since the series is taken to still be a favourite.
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // For example, picking unfavorite for series 42 runs removeFavorite(42), then breaks out
        // of the switch and dismisses the popup.
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Empty strings go into two fields of the playlist dialog that series items do not
                // supply.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPath, this.youtubeTrailer);
                break;
            case R.id.favoirte:
                addFavorite(this.seriesId,this.name,this.cover,this.plot,this.cast,this.director,this.genre,this.releaseDate,this.lastModified,this.rating,this.backdropPath,this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                removeFavorite(this.seriesId);
                break;
            // Unknown items return false without dismissing; handled items dismiss, yet also
            // return false.
            default:
                return false;
        }
        // Reached only after one of the three handled cases breaks out of the switch.
        this.popupMenu.dismiss();
        return false;
    }
}
