package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

/**
 * Popup handler for a favourite series row; the field names do not line up with the values the
 * constructor stores in them.
 */
class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FavSeriesAdapter adapter;
    final int position;
    final FavSeriesAdapter.FavSeriesViewHolder holder;
    final PopupMenu menu;
    final String seriesName;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String backDrop;
    final String cover;
    final String youtbetrailer;
    final String rating;
    final String releaseDate;
    final String categoryId;

    /**
     * Parameters are assigned by position, not by name: the first string ends up in genre, the
     * second in backDrop, and so on. onMenuItemClick relies on this exact mapping.
     */
    SeriesMenuItemListener(FavSeriesAdapter adapter2, int i, FavSeriesAdapter.FavSeriesViewHolder viewHolder, PopupMenu popupMenu, String seriesName2, String cover2, String plot2, String cast2, String director2, String increase, String releaseDate2, String lastModified, String rating2, String youtubetrailer, String categoryId2) {
        this.adapter = adapter2;
        this.position = i;
        this.holder = viewHolder;
        this.menu = popupMenu;
        this.genre = seriesName2;
        this.backDrop = cover2;
        this.seriesName = plot2;
        this.plot = cast2;
        this.cast = director2;
        this.director = increase;
        this.releaseDate = releaseDate2;
        this.categoryId = lastModified;
        this.cover = rating2;
        this.rating = youtubetrailer;
        this.youtbetrailer = categoryId2;
    }

    /**
     * Arguments are passed straight through to SeriesFavoriteDatabase.addFavorite in the same
     * order.
     */
    private void addFavorite(int seriesId, String seriesName2, String plot2, String cast2, String director2, String increase, String lastModified, String rating2, String youtubetrailer, String categoryId2, String youtubetrailer1, String youtubetrailer2) {
        Resources resources;
        int messageId;
        if (this.adapter.favDb.addFavorite(seriesId, seriesName2, plot2, cast2, director2, increase, lastModified, rating2, youtubetrailer, categoryId2, youtubetrailer1, youtubetrailer2) > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;

        } else {
            this.holder.heart.setVisibility(View.GONE);
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        AppUtils.showToast(this.adapter.context, resources.getString(messageId));
    }

    void removeFavorite(int seriesId, int adapterPosition) {
        if (this.adapter.favDb.removeFavorite(seriesId) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            // adapterPosition is the live adapter position; removal assumes the holder is still bound.
            this.adapter.items.remove(adapterPosition);
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemRemoved(adapterPosition);
            // Clears the shared AnalyticsManager state after a removal.
            AnalyticsManager.getInstance().setFavorites(null);
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                // An empty list makes the fragment reload its categories.
                this.adapter.fragment.loadCategories();
                return;
            }
            return;
        }
        AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heart.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false in every case; only handled items dismiss the menu.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The literal "series" marks the entry type in the playlist popup; the other
                // arguments follow the popup's fixed positional order.
                AppUtils.showPlaylistPopup(adapter.context, position, genre,
                        "series", backDrop, "", seriesName,
                        director, plot, cast, cover, "",
                        releaseDate, rating,
                        youtbetrailer);
                break;
            case R.id.unfavorite:
                removeFavorite(position, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addFavorite(position, genre, backDrop, seriesName, plot, cast, director, releaseDate, categoryId, cover, rating, youtbetrailer);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
