/*
 * Acts on the item chosen in the series popup built by SeriesListAdapter.showPopupMenu. It carries
 * the series id, the pressed row's holder, the popup and the series text fields captured at
 * long-press time. Add-to-playlist hands those fields to PlaylistHelper.showPlaylistPopup.
 * Favourite and unfavourite write through the adapter's FavoriteSeriesDatabase, set the row's
 * heart to match the outcome, show a toast, and on success reset a cached item list to null.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesListAdapter adapter;
    final SeriesListAdapter.SeriesViewHolder holder;
    final PopupMenu popupMenu;
    final int seriesId;
    final String cover;
    final String rating;
    final String backdrop;
    final String name;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String trailer;
    final String lastModified;


    SeriesMenuClickListener(SeriesListAdapter adapter, int seriesId, SeriesListAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre,  String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        holder = seriesViewHolder;
        this.popupMenu = popupMenu;
        this.name=name;
        this.cover=cover;
        this.plot=plot;
        this.cast=cast;
        this.director=director;
        this.genre=genre;
        this.releaseDate=releaseDate;
        this.lastModified=lastModified;
        this.rating=rating;
        this.backdrop=backdrop;
        this.trailer=trailer;

    }

    /**
     * The insert counts as a success only when the database call returns a positive value. Zero or
     * a negative value sets the heart to GONE and shows the add-error text.
     */
    private void addFavorite( int series_id, String name,String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer)
    {

        long from_where = adapter.favoritesDb.addFavoriteSeries(series_id, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (from_where > 0) {
            // The cache is reset only after a successful insert; a failed insert leaves it
            // untouched.
            StreamStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * seriesId selects the stored favourite; adapterPosition is the list index used for the
     * removal notification.
     */
    void removeFavorite(int seriesId, int adapterPosition) {
        // Any result of zero or below takes the error branch, which restores the heart to VISIBLE.
        long from_where = adapter.favoritesDb.removeFavoriteSeries(seriesId);

        if (from_where > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // The series stays in this list, so after the full rebind only a change is reported.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);

            // Unlike addFavorite, which resets StreamStore, this branch resets PlaylistSync's
            // items.
            PlaylistSync.getInstance().setItems(null);


        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The menu ids are compared in turn. An id that matches none of them returns false at
        // once, without calling dismiss.
        int idValue = menuItem.getItemId();
        if (idValue == R.id.add_to_playlist) {

            // The stream type is passed as "series", and two argument slots are filled with empty
            // strings.
            PlaylistHelper.showPlaylistPopup(adapter.context, seriesId, name, "series", cover, "", plot,genre, cast,director, rating, "", releaseDate, backdrop, trailer);

        }
        else if(idValue ==R.id.favoirte ) {

            // seriesId here is the series id handed over by the long press.
            addFavorite(seriesId, name,cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        }
        else if(idValue ==R.id.unfavorite) {

            // The holder's current position is read at click time and passed to removeFavorite for
            // the change notification.
            removeFavorite(seriesId, holder.getAdapterPosition());
        }
        else {
            return false;
        }

        // Reached only for the three known ids. The method returns false on every path.
        popupMenu.dismiss();
        return false;
    }
}
