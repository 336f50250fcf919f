/*
 * Handles the popup menu shown for a series in FavSeriesAdapter. The constructor captures the
 * series details and the row's view holder, and onMenuItemClick dispatches the chosen item. Adding
 * writes every captured detail to the adapter's favorites database, and removing deletes by series
 * id. In both cases the database's return value decides the toast and whether the row's heart icon
 * shows. Each successful change also sets the items of a shared store to null.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavSeriesAdapter adapter;
    final int seriesId;
    final PopupMenu menu;
    final String title;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String trailer;
    /**
     * Holder of the row the menu was opened from; its heart icon is updated to match the outcome.
     */
    final FavSeriesAdapter.SeriesViewHolder holder;

    FavoriteMenuListener(FavSeriesAdapter FavSeriesAdapter, int seriesId, PopupMenu PopupMenu, String title, String cover, String plot,
                         String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer,
                         FavSeriesAdapter.SeriesViewHolder ItemViewHolder) {
        this.adapter = FavSeriesAdapter;
        this.seriesId = seriesId;
        this.menu = PopupMenu;
        this.title = title;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = ItemViewHolder;
    }

    private void addFavorite(int id, String title, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        Context context;
        // A result above zero counts as success. Zero or a negative value shows the error toast
        // and hides the heart.
        if (adapter.favDb.addFavoriteSeries(id, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            // After a successful add the StreamStore items are set to null, while removeFavorite
            // clears PlaylistSync instead.
            com.solrodor.rubenreynasmatersplayer.cache.StreamStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            PlaylistHelper.showToast(context, adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        holder.heartIcon.setVisibility(View.GONE);
        context = adapter.context;
        PlaylistHelper.showToast(context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    void removeFavorite(int seriesId) {
        // Same rule as adding: more than zero means the removal succeeded. Otherwise the heart
        // stays visible and an error toast appears.
        if (adapter.favDb.removeFavoriteSeries(seriesId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the three known item ids reach the dismiss call. Any other id returns false at once
        // without calling dismiss.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addFavorite(seriesId, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                removeFavorite(seriesId);
                break;
            default:
                return false;
        }
        menu.dismiss();
        // The listener returns false for every item, handled or not.
        return false;
    }
}
