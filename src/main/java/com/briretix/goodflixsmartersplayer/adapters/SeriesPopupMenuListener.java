/*
 * Carries out the entry picked from a series' long-press menu: adding the series to
 * SeriesFavoriteDatabase, removing it, or opening the add-to-playlist dialog with the stored
 * details. All values are captured when showPopupMenu builds the menu. The long-pressed holder's
 * heart icon is set to match the outcome. A successful add clears MovieListHolder's items, a
 * successful removal clears AppCache's items, and the menu is dismissed after each handled entry.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    final SeriesAdapter adapter;
    /**
     * Copied when the menu is built, so the actions use the series as it was when long-pressed.
     */
    final int seriesId;
    final SeriesAdapter.SeriesViewHolder holder;
    final PopupMenu menu;
    final String seriesName;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backDrop;
    final String trailer;

    SeriesPopupMenuListener(SeriesAdapter adapter, int seriesId, SeriesAdapter.SeriesViewHolder holder, PopupMenu menu,
                            String seriesName, String cover, String plot,
                            String cast, String director, String genre,
                            String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
        this.seriesName = seriesName;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backDrop = backdrop;
        this.trailer = trailer;
    }

    /**
     * addSeries returns a count; above zero means the series was stored, so the heart is shown and
     * MovieListHolder is cleared. Otherwise the heart is hidden and the error message is shown.
     */
    private void addFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backDrop, String trailer) {
        if (adapter.favorites.addSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backDrop, trailer) > 0) {
            MovieListHolder.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A removal count above zero hides the heart, refreshes the whole list and the row at ind,
     * then clears AppCache's items. A zero count keeps the heart visible and shows the error
     * message. ind is the holder's adapter position read when the entry was tapped.
     */
    void removeFavorite(int seriesId, int ind) {
        if (adapter.favorites.removeSeries(seriesId) > 0) {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(ind);
            AppCache.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled entry breaks out to dismiss the menu, and every path returns false.
        switch (item.getItemId()) {


            case R.id.unfavorite:
                removeFavorite(seriesId, holder.getAdapterPosition());
                break;

            case R.id.add_to_playlist:
                // Passes the fixed type "series" and the cover where movies pass their icon, and
                // an empty string where movies pass the container extension. lastModified is used
                // only by the favourite insert.
                PlaylistDialogs.showPlaylistPopup(adapter.context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backDrop, trailer);
                break;

            case R.id.favoirte:
                addFavorite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backDrop, trailer);
                break;

            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
