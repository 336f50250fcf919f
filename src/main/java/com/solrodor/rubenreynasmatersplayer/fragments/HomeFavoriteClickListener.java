/*
 * Toggles favorite status for the item at a fixed position in the home adapter's list. The item's
 * stream type picks the series store or the movie store, and the title label's text picks the
 * direction: any text other than the unfavorite string means add, so the click calls the
 * fragment's add method and returns. When the label reads unfavorite and the store still holds the
 * id, control falls through to the fragment's updateFavoriteButton call with both stores, the id,
 * the views and the stream type. A toast ends the click early when the store already matches the
 * requested change.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Adds a home item to, or removes it from, the movie or series favorites.
 */
class HomeFavoriteClickListener implements View.OnClickListener {
    final HomeFragment.HomePagerAdapter adapter;
    /**
     * Index into adapter.items, fixed when the listener is created. Every lookup in onClick reads
     * the list at click time, so the list must still have an item at this index.
     */
    final int position;
    /**
     * The label whose text decides add versus remove. It and the icon are passed on so the
     * fragment can change them.
     */
    final TextView titleView;
    final ImageView iconView;

    HomeFavoriteClickListener(HomeFragment.HomePagerAdapter adapter, int position, TextView titleView, ImageView iconView) {
        this.adapter = adapter;
        this.position = position;
        this.titleView = titleView;
        this.iconView = iconView;
    }

    @Override
    public void onClick(View view) {
        // A null stream type does not match the series type, so the item is handled as a movie.
        String stream_type = this.adapter.items.get(this.position).getStreamType();
        // The comparison ignores case, so any capitalization of the series type takes this branch.
        if (ApiConstants.seriesType.equalsIgnoreCase(stream_type)) {
            // Compares against the localized unfavorite string. A label with any other text, even
            // an empty one, is treated as a request to add.
            if (!this.titleView.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
                Boolean flag = false;
                // Prevents a double add: if the series store already holds this id, a toast is
                // shown and nothing is written.
                if (this.adapter.seriesFavourites.isFavoriteSeries(this.adapter.items.get(this.position).getMovieSeriesId())) {
                    PlaylistHelper.showToast(this.adapter.context, "Already Favourite");
                    return;
                }
                // intValue() unboxes the Integer id, so a null id throws here.
                int series_id = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
                String series_name = this.adapter.items.get(this.position).getName();
                String series_cover = this.adapter.items.get(this.position).getMovieSeriesImage();
                String series_plot = this.adapter.items.get(this.position).getPlot();
                String series_cast = this.adapter.items.get(this.position).getCast();
                String series_director = this.adapter.items.get(this.position).getDirector();
                String series_genre = this.adapter.items.get(this.position).getGenre();
                String series_releaseDate = this.adapter.items.get(this.position).getReleaseDate();
                String series_rating = this.adapter.items.get(this.position).getRating();
                String series_backdrop = this.adapter.items.get(this.position).getBackdropPath();
                String youtube_trailer = this.adapter.items.get(this.position).getYoutubeTrailer();
                // The empty string fills the last-modified slot.
                this.adapter.fragment.addSeriesFavorite(series_id, series_name, series_cover, series_plot, series_cast, series_director, series_genre, series_releaseDate, "", series_rating, series_backdrop, youtube_trailer, this.adapter.seriesFavourites, this.titleView, this.iconView);
                // The add path returns here, so the updateFavoriteButton call below runs only on
                // the remove path.
                return;
            } else {
                Boolean flag = false;
                // On the remove path, an id the store does not hold ends the click with a toast,
                // so the call below only receives ids that are stored.
                if (!this.adapter.seriesFavourites.isFavoriteSeries(this.adapter.items.get(this.position).getMovieSeriesId())) {
                    PlaylistHelper.showToast(this.adapter.context, "Already Removed From Favourite");
                    return;
                }
            }
        } else if (!this.titleView.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
            Boolean flag = false;
            if (this.adapter.movieFavourites.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                PlaylistHelper.showToast(this.adapter.context, "Already Favourite");
                return;
            }
            String movie_name = this.adapter.items.get(this.position).getName();
            int movie_id = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
            String movie_type = this.adapter.items.get(this.position).getContainerExtension();
            String movie_icon = this.adapter.items.get(this.position).getMovieSeriesImage();
            // The type argument is always ApiConstants.movieType, not the item's own type, and the
            // container extension goes in as the movie_type argument.
            this.adapter.fragment.addMovieFavorite(this.adapter.movieFavourites, movie_name, ApiConstants.movieType, movie_id, movie_icon, movie_type, this.titleView, this.iconView);
            return;
        } else {
            Boolean flag = false;
            if (!this.adapter.movieFavourites.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                PlaylistHelper.showToast(this.adapter.context, "Already Removed From Favourite");
                return;
            }
        }
        // Reached only when the label reads unfavorite and the matching store holds the id. The
        // item's raw stream type is passed along as it is, even when null.
        this.adapter.fragment.updateFavoriteButton(this.adapter.movieFavourites, this.adapter.seriesFavourites, this.adapter.items.get(this.position).getMovieSeriesId().intValue(), this.titleView, this.iconView, stream_type);
    }
}
