/*
 * Handles a tap on the favourite control of one home slider item, adding it to or removing it from
 * the favourites database for its stream type. A series item uses the series database and
 * HomeFragment.addSeriesFavourite, and any other type, null included, takes the movie path with
 * addMovieFavourite. The text on favoriteText picks the action: the unfavorite string means
 * remove, any other text means add. The database is checked before acting, so a label that is out
 * of step only produces a toast.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteToggleClickListener implements View.OnClickListener {
    /**
     * Supplies the item list, the context, both favourite databases and the owning HomeFragment to
     * every branch.
     */
    final HomeFragment.SlidePagerAdapter adapter;
    /**
     * Index into adapter.items that is read again on each click, so it must still point at the
     * same item if the list changed after binding.
     */
    final int position;
    /**
     * The label's text chooses add or remove, and both views are passed on with each add or remove
     * call.
     */
    final TextView favoriteText;
    final ImageView favoriteIcon;

    FavoriteToggleClickListener(HomeFragment.SlidePagerAdapter homeFavouriteHolder, int position, TextView textView, ImageView imageView) {
        this.adapter = homeFavouriteHolder;
        this.position = position;
        this.favoriteText = textView;
        this.favoriteIcon = imageView;
    }

    public void onClick(View view) {
        String streanType = this.adapter.items.get(this.position).getStreamType();
        String alreadyRemovedMessage = "Already Removed From Favourite";
        String alreadyFavouriteMessage = "Already Favourite";
        // equalsIgnoreCase returns false for a null type, so items without a stream type fall
        // through to the movie branch below.
        if (ApiConstants.typeSeries.equalsIgnoreCase(streanType)) {
            if (!this.favoriteText.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
                // Adds only when the series id is not yet in the series database; otherwise the
                // label was stale and a toast says the item is already favourite.
                if (Boolean.valueOf(false).booleanValue() || !this.adapter.seriesFavouriteDb.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                    // Sends the item's full metadata, with an empty string in the ninth argument,
                    // together with the series database and both views.
                    this.adapter.homeFragment.addSeriesFavourite(this.adapter.items.get(this.position).getMovieSeriesId(), this.adapter.items.get(this.position).getName(), this.adapter.items.get(this.position).getMovieSeriesImage(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getReleaseDate(), "", this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getYoutubeTrailer(), this.adapter.seriesFavouriteDb, this.favoriteText, this.favoriteIcon);
                    return;
                } else {
                    PlaylistDialogs.showToast(this.adapter.context, alreadyFavouriteMessage);
                    return;
                }
            } else if (Boolean.valueOf(false).booleanValue() || !this.adapter.seriesFavouriteDb.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                // The label offers removal but the id is not in the database, so there is nothing
                // to remove and only a toast is shown.
                PlaylistDialogs.showToast(this.adapter.context, alreadyRemovedMessage);
                return;
            }
            // The id is present: updateFavouriteHeart gets both databases, the unboxed id, the
            // views and the stream type.
            this.adapter.homeFragment.updateFavouriteHeart(this.adapter.movieFavouriteDb, this.adapter.seriesFavouriteDb, this.adapter.items.get(this.position).getMovieSeriesId().intValue(), this.favoriteText, this.favoriteIcon, streanType);
            return;
        }
        if (!this.favoriteText.getText().toString().equalsIgnoreCase(this.adapter.context.getString(R.string.unfavorite))) {
            // Same test against the movie database, keyed by the same id field.
            if (Boolean.valueOf(false).booleanValue() || !this.adapter.movieFavouriteDb.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
                // Movie favourites are stored with name, ApiConstants.typeMovie as type, id, image
                // and container extension.
                this.adapter.homeFragment.addMovieFavourite(this.adapter.movieFavouriteDb, this.adapter.items.get(this.position).getName(), ApiConstants.typeMovie, this.adapter.items.get(this.position).getMovieSeriesId(), this.adapter.items.get(this.position).getMovieSeriesImage(), this.adapter.items.get(this.position).getContainerExtension(), this.favoriteText, this.favoriteIcon);
                return;
            } else {
                PlaylistDialogs.showToast(this.adapter.context, alreadyFavouriteMessage);
                return;
            }
        } else if (Boolean.valueOf(false).booleanValue() || !this.adapter.movieFavouriteDb.isFavourite(this.adapter.items.get(this.position).getMovieSeriesId())) {
            // Removal asked for an id that is not in the movie database, so only the toast is
            // shown.
            PlaylistDialogs.showToast(this.adapter.context, alreadyRemovedMessage);
            return;
        }
        // Passes the item's own stream type, which here can be null or any non-series value rather
        // than typeMovie.
        this.adapter.homeFragment.updateFavouriteHeart(this.adapter.movieFavouriteDb, this.adapter.seriesFavouriteDb, this.adapter.items.get(this.position).getMovieSeriesId().intValue(), this.favoriteText, this.favoriteIcon, streanType);
    }
}
