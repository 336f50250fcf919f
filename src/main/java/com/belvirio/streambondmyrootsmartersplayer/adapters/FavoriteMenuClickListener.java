/*
 * Handles a choice from a series row's popup menu, using a snapshot of that series' details taken
 * when the listener was built. Add and remove both go through the adapter's favoriteStore, then
 * show or hide the row's favorite icon and show a toast that matches the result. A successful add
 * sets MovieCache's movie list to null, and a successful remove sets FavoriteMoviesCache's
 * favorites to null. The playlist item only shows a toast.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class FavoriteMenuClickListener implements PopupMenu.OnMenuItemClickListener{
    /**
     * Supplies the context for toasts and the favoriteStore that both add and remove use.
     */
    final FavoriteSeriesAdapter adapter;
    final int seriesId;
    final PopupMenu menu;
    final String youtubeTrailer;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String name;
    final String cover;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    /**
     * Holds the row whose favoriteIcon is shown or hidden after each store call.
     */
    final FavoriteSeriesAdapter.SubCategoryViewHolder holder;
    FavoriteMenuClickListener(FavoriteSeriesAdapter favoriteSeriesAdapter,
                              int seriesId, PopupMenu popupMenu, String youtubeTrailer, String plot,
                              String cast, String director, String genre, String name, String cover,
                              String releaseDate, String lastModified, String rating, String backdrop, FavoriteSeriesAdapter.SubCategoryViewHolder subCategoryViewHolder){
        this.adapter = favoriteSeriesAdapter;
        this.seriesId = seriesId;
        this.menu = popupMenu;
        this.youtubeTrailer = youtubeTrailer;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.name = name;
        this.cover = cover;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.holder = subCategoryViewHolder;
    }
    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // Each handled id falls through to the dismiss below, while an unknown id returns false at
        // once and leaves the menu open.
        switch (menuItem.getItemId())
        {
            case R.id.favoirte:
                addFavorite(seriesId, name, cover, plot,
                        cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer
                );
                break;
            case R.id.unfavorite:
                removeFavorite(seriesId);
                break;
            case R.id.add_to_playlist:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void addFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // Any value above zero counts as a successful insert, and zero or a negative value counts
        // as failure.
        long inserted = this.adapter.favoriteStore.addFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
        if (inserted > 0) {
            // Setting the shared movie list to null keeps it from being reused after this insert.
            MovieCache.getInstance().setMovies(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // On failure the icon is hidden, so the row does not show a favorite that was not stored.
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Deletes by the given series id and updates the heart from the number of rows removed.
     */
    void removeFavorite(int seriesId) {
        // One or more deleted rows counts as success; 0 means nothing matched this id or the
        // delete failed, and in that case the icon is left visible.
        if (this.adapter.favoriteStore.removeBySeriesId(seriesId) > 0) {
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));

            this.holder.favoriteIcon.setVisibility(View.GONE);
            // Clears the cached favorites so the removed series is not served from the cache.
            FavoriteMoviesCache.getInstance().setFavorites(null);
            return;
        }
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
