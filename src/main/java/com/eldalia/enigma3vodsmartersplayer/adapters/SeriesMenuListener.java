/*
 * Handles the choices in a favourite series' long-press popup: add the series to a playlist, or
 * add or remove it as a favourite in SeriesFavouritesDatabase. The constructor captures the
 * series' descriptive fields, so each action passes them on without reading the adapter's list.
 * Removal also takes the item out of the adapter's list and clears SeriesListCache. When the list
 * becomes empty, the fragment is asked to start loading again.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.SeriesListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The adapter whose package-private favDb, items, context and fragment the handlers use.
     */
    final SeriesFavAdapter adapter;
    private final String cover;
    private final String plot;
    private final String cast;
    private final String director;
    private final String genre;
    private final String releaseDate;
    private final String runtime;
    private final String rating;
    private final String backdropPath;
    private final String youtube_trailer;
    private final PopupMenu popup;
    private final  int seriesId;
    private  final SeriesFavAdapter.SeriesViewHolder holder;
    private final String seriesName;


    SeriesMenuListener(SeriesFavAdapter adapter, int seriesId, SeriesFavAdapter.SeriesViewHolder holder, PopupMenu popup, String series_name, String cover, String plot, String cast, String director, String genre, String releaseDate, String runtime, String rating, String backdrop_path, String youtube_trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.popup = popup;
        this.seriesName = series_name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rating = rating;
        this.backdropPath = backdrop_path;
        this.youtube_trailer = youtube_trailer;
    }

    /**
     * Success means addFavourite returned a positive count. In that case ItemListCache is cleared
     * and the heart is shown. Otherwise the heart is hidden and an error toast appears. The
     * adapter's list is not changed in either case.
     */
    private void addSeriesToFavorites(int seriesId, String series_name, String cover, String plot, String cast, String director, String genre, String releaseDate, String runtime, String rating, String backdrop_path, String youtube_trailer) {
        if (this.adapter.favDb.addFavourite(seriesId, series_name, cover, plot, cast, director, genre, releaseDate, runtime, rating, backdrop_path, youtube_trailer) > 0) {
            ItemListCache.getInstance().setItems(null);

            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Here position is the holder's adapter position at click time. The list is changed only when the
     * database reports at least one row deleted.
     */
    void removeSeriesFromFavorites(int seriesId, int position) {
        if (this.adapter.favDb.removeFavourite(seriesId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // NO_POSITION means the holder is not bound to a row. The database row is still
            // deleted, but the list is not touched.
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.items.remove(position);
            }
            this.adapter.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.notifyItemRemoved(position);
            }
            // The cache is cleared only after the list has changed and the adapter has been
            // notified.
            SeriesListCache.getInstance().setItems(null);
            // The null checks cover an adapter built without a list or without a fragment.
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.startLoading();
            }
            return;
        }
        // Reached when removeFavourite returned zero or less. The heart stays visible because the
        // series is still stored.
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // "series" fills the stream-type slot and the cover fills the image slot, in the
                // same order that FavMovieMenuListener uses for a movie. The empty strings fill
                // the container-extension slot and the slot between rating and releaseDate.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPath, this.youtube_trailer);
                break;
            case R.id.favoirte:
                addSeriesToFavorites(this.seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.runtime, this.rating, this.backdropPath, this.youtube_trailer);
                break;
            case R.id.unfavorite:
                // The adapter position is read at choice time, so it reflects any earlier
                // removals.
                removeSeriesFromFavorites(this.seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Reached only by the handled entries. Every path through this method returns false.
        this.popup.dismiss();
        return false;
    }
}
