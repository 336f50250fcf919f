/*
 * Handles the favorite button of one home slider item. The item is looked up by its captured
 * position when clicked; its stream type picks the series or movie favorites store, and the button
 * label picks the direction. Adding goes to the fragment's toggleLiveFavorite for series or
 * toggleFavorite for movies, while a removal reaches handleFavoriteClick only after the store
 * confirms the item is still a favorite.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

final class HomeFavoriteToggleListener implements View.OnClickListener {


    final HomeFragment.SliderAdapter adapter;
    /**
     * Index into the adapter's items, fixed when the slide is bound and read again on each click.
     */
    final int position;
    /**
     * The label's text decides add versus remove; the label and the icon are both passed on to the
     * fragment's handlers.
     */
    final TextView label;
    final ImageView icon;

    HomeFavoriteToggleListener(HomeFragment.SliderAdapter adapter, int position, TextView label, ImageView icon) {

        this.adapter = adapter;
        this.position = position;
        this.label = label;
        this.icon = icon;

    }

    @Override
    public void onClick(View v) {
        String streamType = adapter.items.get(position).getStreamType();
        // Any type other than series, including null and unknown ones, is treated as a movie.
        if (AppConstants.SERIES_TYPE.equalsIgnoreCase(streamType)) {

            // A label equal to the unfavorite string means the item is shown as a favorite, so
            // this click is a removal; the comparison ignores case.
            if(label.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))){

                // The store is checked before removing: if the series is no longer a favorite, a
                // toast is shown and nothing else runs. Otherwise control falls through to
                // handleFavoriteClick at the end.
                if(!adapter.favoriteSeriesDb.isSeriesFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    DialogHelper.showToast(adapter.context,"Already Removed From Favourite");
                    return;
                }

            }else {
                if (adapter.favoriteSeriesDb.isSeriesFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    DialogHelper.showToast(adapter.context,"Already Favourite");
                    return;
                }
                int series_id = adapter.items.get(position).getMovieSeriesId();
                String series_name = adapter.items.get(position).getName();
                String imagePath = adapter.items.get(position).getMovieSeriesImage();
                String plot = adapter.items.get(position).getPlot();
                String cast = adapter.items.get(position).getCast();
                String director = adapter.items.get(position).getDirector();
                String genre = adapter.items.get(position).getGenre();
                String releaseDate = adapter.items.get(position).getReleaseDate();
                // The last-modified value is always sent as an empty string.
                String lastModified = "";
                String rating = adapter.items.get(position).getRating();
                String backDropPath = adapter.items.get(position).getBackdropPath();
                String youtubeTrailer = adapter.items.get(position).getYoutubeTrailer();

                adapter.homeFragment.toggleLiveFavorite(series_id, series_name, imagePath, plot, cast, director, genre, releaseDate, lastModified,
                        rating, backDropPath, youtubeTrailer, adapter.favoriteSeriesDb, label, icon);

                // Returns right after adding so that handleFavoriteClick is not also called.
                return;
            }

        }else{

            if(label.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))){

                if(!adapter.favoriteMoviesDb.isFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    DialogHelper.showToast(adapter.context,"Already Removed From Favourite");
                    return;
                }

            }else {

                if (adapter.favoriteMoviesDb.isFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    DialogHelper.showToast(adapter.context,"Already Favourite");
                    return;
                }
                String movieName = adapter.items.get(position).getName();
                int streamId = adapter.items.get(position).getMovieSeriesId();

                String format = adapter.items.get(position).getContainerExtension();
                String posterLink = adapter.items.get(position).getMovieSeriesImage();

                // Movies are saved with the movie type constant, whatever the item's own type
                // string was.
                adapter.homeFragment.toggleFavorite(adapter.favoriteMoviesDb,movieName, AppConstants.MOVIE_TYPE, streamId, posterLink, format, label, icon);
                return;
            }
        }

        // Reached only for a removal the store has confirmed, for either type; the item's raw
        // stream type is passed along.
        adapter.homeFragment.handleFavoriteClick(adapter.favoriteMoviesDb, adapter.favoriteSeriesDb, adapter.items.get(position).getMovieSeriesId(), label, icon, streamType);
    }
}
