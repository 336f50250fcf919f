/*
 * Click handler for the favourite button on one backdrop pager item. It reads the item at a fixed
 * position, and its stream type and the label text decide whether the tap adds or removes it; the
 * work is handed to HomeFragment. Adds go to updateMovieFavorite for series and to
 * updateSeriesFavorite for every other type, and removals go to toggleFavorite. A tap that would
 * add an item already stored, or remove one not stored, only shows a toast.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteToggleClickListener implements View.OnClickListener {
    final HomeFragment.BackdropPagerAdapter adapter;
    /**
     * Index into adapter.items fixed when the listener is built; it must still be in range when
     * the click arrives, or get throws.
     */
    final int position;
    /**
     * Its text decides the direction: text equal to the unfavorite string, ignoring case, means
     * the item is a favourite now and the tap removes it.
     */
    final TextView label;
    final ImageView icon;

    FavoriteToggleClickListener(HomeFragment.BackdropPagerAdapter adapter, int position, TextView label, ImageView icon) {
        this.adapter = adapter;
        this.position = position;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public void onClick(View view) {
        // A null stream type is handled as a movie.
        String mType = this.adapter.items.get(this.position).getStreamType();
        Boolean isFavorit = false;
        if (Constants.seriesType.equalsIgnoreCase(mType)) {
            // A label not showing unfavorite means the tap adds; movieFavorites.isSeriesFavorite
            // is checked first so a duplicate add is refused with a toast.
            if (!this.label.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
                if (this.adapter.movieFavorites.isSeriesFavorite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                    DialogHelper.showToast(this.adapter.context, "Already Favourite");
                    return;
                }
                int lastSelectedId = this.adapter.items.get(this.position).getMovieSeriesId();
                String name = this.adapter.items.get(this.position).getName();
                String cover = this.adapter.items.get(this.position).getMovieSeriesImage();
                String plot = this.adapter.items.get(this.position).getPlot();
                String cast = this.adapter.items.get(this.position).getCast();
                String director = this.adapter.items.get(this.position).getDirector();
                String genre = this.adapter.items.get(this.position).getGenre();
                String releaseDate = this.adapter.items.get(this.position).getReleaseDate();
                // Series adds carry no container extension.
                String containerExtension = "";
                String rating = this.adapter.items.get(this.position).getRating();
                String backDropPath = this.adapter.items.get(this.position).getBackdropPath();
                String youtubeTrailer = this.adapter.items.get(this.position).getYoutubeTrailer();
                this.adapter.homeFragment.updateMovieFavorite(lastSelectedId, name, cover, plot, cast, director, genre, releaseDate, containerExtension, rating, backDropPath, youtubeTrailer, this.adapter.movieFavorites, this.label, this.icon);
                return;
            } else if (!this.adapter.movieFavorites.isSeriesFavorite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                DialogHelper.showToast(this.adapter.context, "Already Removed From Favourite");
                return;
            }
        } else if (!this.label.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
            if (this.adapter.seriesFavorites.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                DialogHelper.showToast(this.adapter.context, "Already Favourite");
                return;
            }
            String name = this.adapter.items.get(this.position).getName();
            int lastSelectedId = this.adapter.items.get(this.position).getMovieSeriesId();
            String extension = this.adapter.items.get(this.position).getContainerExtension();
            String image = this.adapter.items.get(this.position).getMovieSeriesImage();
            this.adapter.homeFragment.updateSeriesFavorite(this.adapter.seriesFavorites, name, Constants.movieType, lastSelectedId, image, extension, this.label, this.icon);
            return;
        } else if (!this.adapter.seriesFavorites.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
            DialogHelper.showToast(this.adapter.context, "Already Removed From Favourite");
            return;
        }
        // Reached only by remove taps whose id is stored; both stores and mType are passed on.
        int id = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
        this.adapter.homeFragment.toggleFavorite(this.adapter.seriesFavorites, this.adapter.movieFavorites, id, this.label, this.icon, mType);
    }
}
