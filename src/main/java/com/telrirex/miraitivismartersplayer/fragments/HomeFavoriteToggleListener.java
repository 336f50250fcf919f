/*
 * Toggles the favourite state of one home list item from its favourite button. The holder supplies
 * the item list, context, both favourite databases and the home fragment. The click picks the
 * series or movie database by the item's stream type. It decides between adding and removing by
 * comparing the label text with the unfavourite string, and checks the database first, so a stale
 * label only produces a toast. The actual writes go through the home fragment's toggleFavorite,
 * addSeriesToFavorites or addMovieToFavorites, which receive the label and icon to update.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class HomeFavoriteToggleListener implements View.OnClickListener {

    final HomeFragment.HomeFavouriteHolder holder;
    /**
     * Adapter position captured when the listener was created; every click reads the item at this
     * index from holder.items.
     */
    final int position;
    /**
     * Favourite label; its text is the only signal used to decide whether a click means add or
     * remove.
     */
    final TextView textView;
    final ImageView imageView;

    HomeFavoriteToggleListener(HomeFragment.HomeFavouriteHolder holder, int position, TextView textView, ImageView imageView) {
        this.holder = holder;
        this.position = position;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // A null stream type does not match the series type, so the item is handled as a movie.
        String streamType = holder.items.get(this.position).getStreamType();
        // Series items use the series favourite table; every other stream type, movies included,
        // falls through to the movie branch below.
        if (Constants.seriesType.equalsIgnoreCase(streamType)) {
            // A label equal to the unfavourite string means the item is shown as a favourite, so
            // this click removes it.
            if (this.textView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
                Boolean isFav = false;
                // If the series is no longer stored, the label is out of date; a toast replaces
                // the removal and the label is left unchanged.
                if (!this.holder.liveFavoriteDb.isSeriesFavorite((holder.items.get(this.position).getMovieSeriesId()))) {
                    PlaylistDialogHelper.showToast(this.holder.context, "Already Removed From Favourite");
                    return;
                } else {
                    // toggleFavorite gets both databases plus the stream type so it can pick the
                    // table itself.
                    holder.homeFragment.toggleFavorite(this.holder.movieFavoriteDb, this.holder.liveFavoriteDb, this.holder.items.get(this.position).getMovieSeriesId(), this.textView, this.imageView, streamType);
                }
                return;
            }
            Boolean isFav = false;
            // Add path: a series that is already stored is not added a second time.
            if (this.holder.liveFavoriteDb.isSeriesFavorite((holder.items.get(this.position).getMovieSeriesId()))) {
                PlaylistDialogHelper.showToast(this.holder.context, "Already Favourite");
                return;
            } else {

                // Every detail field is copied from the item so the stored favourite carries the
                // item's full details.
                int seriesId = holder.items.get(this.position).getMovieSeriesId();
                String value = holder.items.get(this.position).getName();
                String image = holder.items.get(this.position).getMovieSeriesImage();
                String plot = holder.items.get(this.position).getPlot();
                String cast = holder.items.get(this.position).getCast();
                String director = holder.items.get(this.position).getDirector();
                String genre = holder.items.get(this.position).getGenre();
                String releaseDate = holder.items.get(this.position).getReleaseDate();
                String rating = holder.items.get(this.position).getRating();
                String backdrop = holder.items.get(this.position).getBackdropPath();
                String trailer = holder.items.get(this.position).getYoutubeTrailer();
                // The empty string fills the last-modified slot.
                this.holder.homeFragment.addSeriesToFavorites(seriesId, value, image, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailer, holder.liveFavoriteDb, this.textView, this.imageView);
                return;
            }
        }
        // Movie branch, reached for any non-series stream type; the same label test decides
        // between removing and adding.
        if (this.textView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
            Boolean isFav = false;
            // A movie missing from the movie database means the remove request is stale.
            if (!this.holder.movieFavoriteDb.isFavourite((holder.items.get(this.position).getMovieSeriesId()))) {
                PlaylistDialogHelper.showToast(this.holder.context, "Already Removed From Favourite");
                return;
            } else {
                this.holder.homeFragment.toggleFavorite(this.holder.movieFavoriteDb, this.holder.liveFavoriteDb, this.holder.items.get(this.position).getMovieSeriesId(), this.textView, this.imageView, streamType);
                return;
            }
        } else {
            Boolean isFav = false;
            if (this.holder.movieFavoriteDb.isFavourite((holder.items.get(this.position).getMovieSeriesId()))) {
                PlaylistDialogHelper.showToast(this.holder.context, "Already Favourite");
                return;
            } else {
                String name = holder.items.get(position).getName();
                int moviId = holder.items.get(position).getMovieSeriesId();
                String stream_ext = holder.items.get(position).getContainerExtension();
                String iamgeUrl = holder.items.get(position).getMovieSeriesImage();
                // Movies are always saved with the movie type constant rather than the item's own
                // stream type, so an item with a null type is still stored as a movie; only name,
                // id, image and container extension are kept.
                holder.homeFragment.addMovieToFavorites(holder.movieFavoriteDb, name, Constants.movieType, moviId, iamgeUrl, stream_ext, textView, imageView);
                return;
            }
        }
    }
}
