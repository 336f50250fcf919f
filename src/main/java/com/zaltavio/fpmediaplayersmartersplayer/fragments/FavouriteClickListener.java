/*
 * Handles a tap on the favourite toggle of one featured item in the home pager, adding that item
 * to favourites or removing it. The item's stream type picks the store: series use the series
 * favourites helper, and every other type uses the movie favourites helper. The title view's
 * current label decides the direction: if it reads the unfavorite string the tap removes,
 * otherwise it adds. Adds and removes are handed to the home fragment, together with the title and
 * image views.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

class FavouriteClickListener implements View.OnClickListener {
    final HomeFragment.FeaturedPagerAdapter holder;
    final int position;
    final TextView title;
    final ImageView img;

    FavouriteClickListener(HomeFragment.FeaturedPagerAdapter homeFavouriteHolder, int i, TextView textView, ImageView imageView) {
        this.holder = homeFavouriteHolder;
        this.position = i;
        this.title = textView;
        this.img = imageView;
    }

    @Override
    public void onClick(View view) {
        // The item is looked up by the stored position on each click, so that position must still
        // be in range of the adapter's list.
        String streamType = this.holder.items.get(this.position).getStreamType();
        if (Constants.typeSeries.equalsIgnoreCase(streamType)) {
            // If the label is not the unfavorite text, the tap is an add. The database is checked
            // first, so an item that is already stored only gets a toast and is not added twice.
            if (!this.title.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
                if (this.holder.seriesFavouritesDbHelper.isSeriesFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                    PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
                    return;
                }
                this.holder.fragment.updateLiveFavorite(this.holder.items.get(this.position).getMovieSeriesId(), this.holder.items.get(this.position).getName(), this.holder.items.get(this.position).getMovieSeriesImage(), this.holder.items.get(this.position).getPlot(), this.holder.items.get(this.position).getCast(), this.holder.items.get(this.position).getDirector(), this.holder.items.get(this.position).getGenre(), this.holder.items.get(this.position).getReleaseDate(), "", this.holder.items.get(this.position).getRating(), this.holder.items.get(this.position).getBackdropPath(), this.holder.items.get(this.position).getYoutubeTrailer(), this.holder.seriesFavouritesDbHelper, this.title, this.img);
                return;
            }
            // For a removal, if the database no longer holds the item, only a toast is shown and
            // nothing is deleted.
            if (!this.holder.seriesFavouritesDbHelper.isSeriesFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                PlaylistDialogs.showToast(this.holder.context, "Already Removed From Favourite");
                return;
            }
        } else {
            if (!this.title.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
                if (this.holder.favouritesDbHelper.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                    PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
                    return;
                }
                // Non-series items are stored with the movie type constant, whatever stream type
                // they actually had.
                this.holder.fragment.updateVodFavorite(this.holder.favouritesDbHelper, this.holder.items.get(this.position).getName(), Constants.typeMovie, this.holder.items.get(this.position).getMovieSeriesId(), this.holder.items.get(this.position).getMovieSeriesImage(), this.holder.items.get(this.position).getContainerExtension(), this.title, this.img);
                return;
            }
            if (!this.holder.favouritesDbHelper.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                PlaylistDialogs.showToast(this.holder.context, "Already Removed From Favourite");
                return;
            }
        }
        // This line runs only for removals that passed the database check. Both helpers and the
        // stream type are passed so the fragment can pick the store. intValue throws if the id is
        // null.
        this.holder.fragment.toggleFavorite(this.holder.favouritesDbHelper, this.holder.seriesFavouritesDbHelper, this.holder.items.get(this.position).getMovieSeriesId().intValue(), this.title, this.img, streamType);
    }
}
