package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Handles the overflow menu of a favourite series row and captures every field needed to re-insert
 * the favourite, so the click can run after the row has scrolled away.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavSeriesAdapter adapter;
    final int itemId;
    final PopupMenu menu;
    final String title;
    final String imageUrl;
    final String rating;
    final String added;
    final String category;
    final String director;
    final String cast;
    final String genre;
    final String plot;
    final String duration;
    final String releaseDate;
    final FavSeriesAdapter.SeriesViewHolder holder;

    FavoriteMenuListener(FavSeriesAdapter FavSeriesAdapter, int item, PopupMenu PopupMenu, String title, String url, String rating,
                         String added, String category, String director, String cast, String genre, String plot, String duration, String releaseDate,
                         FavSeriesAdapter.SeriesViewHolder ItemViewHolder) {
        this.adapter = FavSeriesAdapter;
        this.itemId = item;
        this.menu = PopupMenu;
        this.title = title;
        this.imageUrl = url;
        this.rating = rating;
        this.added = added;
        this.category = category;
        this.director = director;
        this.cast = cast;
        this.genre = genre;
        this.plot = plot;
        this.duration = duration;
        this.releaseDate = releaseDate;
        this.holder = ItemViewHolder;
    }

    /**
     * Inserts the favourite and shows the heart only when insertFavorite returns a positive value.
     * A result of zero or less hides it and shows the add-error toast.
     */
    private void addFavorite(int id, String title, String url, String rating, String added, String category, String director, String cast, String genre, String plot, String duration, String releaseDate) {
        Context context;
        if (adapter.favDb.addFavoriteSeries(id, title, url, rating, added, category, director, cast, genre, plot, duration, releaseDate) > 0) {
            // Clears the cached StreamStore list on success so the next reader reloads it and
            // picks up the new favourite.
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

    /**
     * Deletes by id only. A positive count hides the heart, while zero or less keeps it visible
     * and shows the remove-error toast.
     */
    void removeFavorite(int x) {
        if (adapter.favDb.removeFavoriteSeries(x) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Clears the PlaylistSync cache, not StreamStore, after a successful delete.
            com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled ids fall through to dismiss the menu. Unknown ids return false without
        // dismissing it.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addFavorite(itemId, title, imageUrl, rating, added, category, director, cast, genre, plot, duration, releaseDate);
                break;
            case R.id.unfavorite:
                removeFavorite(itemId);
                break;
            default:
                return false;
        }
        menu.dismiss();
        // Returns false even for handled items, so the click is reported as not consumed.
        return false;
    }
}
