/*
 * Handles a tap on the favourite control of a home poster item. The text currently shown on
 * favoriteText selects the action: the unfavorite label means remove, and any other label means
 * add. The stored favourite state is checked first, and a toast is shown when there is nothing to
 * do. Adds go through HomeFragment's update methods and removals through toggleFavourite. All of
 * these receive the label and icon views.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class HomeFavoriteClickListener implements View.OnClickListener {
    /**
     * The adapter holds the item list, the context, both favourite stores and the home fragment.
     * position indexes into its items list and is fixed when the listener is created.
     */
    final HomeFragment.PosterPagerAdapter pp;
    final int position;
    final TextView favoriteText;
    final ImageView favoriteIcon;

    HomeFavoriteClickListener(HomeFragment.PosterPagerAdapter pp, int position, TextView favoriteText, ImageView favoriteIcon) {
        this.pp = pp;
        this.position = position;
        this.favoriteText = favoriteText;
        this.favoriteIcon = favoriteIcon;
    }

    @Override
    public void onClick(View v) {
        // A null type does not match the series type, so the item is handled as a movie.
        String myType = pp.items.get(position).getStreamType();
        if (AppConstants.seriesType.equalsIgnoreCase(myType)) {
            // The label is compared case-insensitively with the localized unfavorite string, so
            // the label must be set from that same resource.
            if (favoriteText.getText().toString().equalsIgnoreCase(pp.context.getString(R.string.unfavorite))) {
                Boolean exist = pp.seriesFavourites.isSeriesFavourite(pp.items.get(position).getMovieSeriesId());
                // A remove request for a series that is no longer stored only shows a toast. A
                // stored series falls through to toggleFavourite at the end.
                if (!exist) {
                    AppUtils.showToast(pp.context, "Already Removed From Favourite");
                    return;
                }
            } else {
                Boolean exist = pp.seriesFavourites.isSeriesFavourite(pp.items.get(position).getMovieSeriesId());
                if (exist == false) {

                    // Every field of the item is read and passed on, except lastModified, which is
                    // passed as an empty string.
                    int streamId = pp.items.get(position).getMovieSeriesId();
                    String name = pp.items.get(position).getName();
                    String cover = pp.items.get(position).getMovieSeriesImage();
                    String plot = pp.items.get(position).getPlot();
                    String cast = pp.items.get(position).getCast();
                    String director = pp.items.get(position).getDirector();
                    String genre = pp.items.get(position).getGenre();
                    String releaseDate = pp.items.get(position).getReleaseDate();
                    String lastModified = "";
                    String rating = pp.items.get(position).getRating();
                    String backDrop = pp.items.get(position).getBackdropPath();
                    String youtubeTrailer = pp.items.get(position).getYoutubeTrailer();

                    // Series are added through updateLiveFavourite with the series store. The
                    // method then returns, so toggleFavourite is not reached.
                    pp.homeFragment.updateLiveFavourite(streamId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backDrop, youtubeTrailer, pp.seriesFavourites, favoriteText, favoriteIcon);
                    return;
                } else {
                    AppUtils.showToast(pp.context, "Already Favourite");
                    return;
                }
            }
        } else {
            // Movie
            if (favoriteText.getText().toString().equalsIgnoreCase(pp.context.getString(R.string.unfavorite))) {
                Boolean exist = pp.movieFavourites.isFavourite(pp.items.get(position).getMovieSeriesId());
                if (!exist) {
                    AppUtils.showToast(pp.context, "Already Removed From Favourite");
                    return;
                }
            } else {
                Boolean exist = pp.movieFavourites.isFavourite(pp.items.get(position).getMovieSeriesId());
                // Only a movie that is not yet stored is added. It is always recorded with
                // AppConstants.movieType, because this branch also receives items whose type is
                // null or unknown.
                if (!exist) {
                    String name = pp.items.get(position).getName();
                    int streamID = pp.items.get(position).getMovieSeriesId();
                    String containerExtension = pp.items.get(position).getContainerExtension();
                    String imagePath = pp.items.get(position).getMovieSeriesImage();
                    pp.homeFragment.updateMovieFavourite(pp.movieFavourites, name, AppConstants.movieType, streamID, imagePath,
                            containerExtension, favoriteText, favoriteIcon);
                    return;
                } else {
                    AppUtils.showToast(pp.context, "Already Favourite");
                    return;
                }
            }
        }
        // This line is reached only when the label reads unfavorite and the item is stored. For
        // example, a stored series showing that label passes its id and myType here.
        pp.homeFragment.toggleFavourite(pp.movieFavourites, pp.seriesFavourites, pp.items.get(position).getMovieSeriesId(), favoriteText, favoriteIcon, myType);
    }
}
