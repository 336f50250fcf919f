/*
 * Toggles the favourite state of one row in the recent-items pager. On click it reads the row's
 * stream type to choose the series or movie store, and the label text to tell an add request from
 * a remove request. Store lookups block duplicates with a toast, new favourites go to a
 * HomeFragment add method, and confirmed removals fall through to toggleFavourite.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

class FavouriteClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the item list, the context, both favourite stores and the
     * HomeFragment.
     */
    final HomeFragment.RecentPagerAdapter holder;
    /**
     * Index into holder.items, looked up again on each click rather than captured as an item.
     */
    final int position;
    /**
     * Label whose current text decides the action; this view and the image are handed on to the
     * HomeFragment methods.
     */
    final TextView textView;
    final ImageView imageView;

    FavouriteClickListener(HomeFragment.RecentPagerAdapter holder, int pos, TextView textView, ImageView imageView) {
        this.holder = holder;
        this.position = pos;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Series and movies are kept in separate favourite stores. Each branch consults only the store
     * that matches the row's stream type; a row without a type is handled as a movie.
     */
    public void onClick(View v) {
        String streamType = this.holder.items.get(this.position).getStreamType();
        if (Constants.seriesType.equalsIgnoreCase(streamType)) {
            // A label equal to R.string.unfavorite, ignoring case, means the row is shown as a
            // favourite and the click asks for removal.
            if (this.textView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
                Boolean toast2 = false;
                // Removal goes ahead only when the series store still holds the id; otherwise the
                // toast ends the click before toggleFavourite runs.
                if (!this.holder.seriesFavourites.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                    PlayerHelper.showToast(this.holder.context, "Already Removed From Favourite");
                    return;
                }
            } else {
                Boolean toast = false;
                if (this.holder.seriesFavourites.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                    PlayerHelper.showToast(this.holder.context, "Already Favourite");
                    return;
                }
                // Every detail field of the item is passed along with the series store and both
                // views.
                int i = this.holder.items.get(this.position).getMovieSeriesId();
                this.holder.homeFragment.addFavouriteWithDetails(i, this.holder.items.get(this.position).getName(), this.holder.items.get(this.position).getMovieSeriesImage(), this.holder.items.get(this.position).getPlot(), this.holder.items.get(this.position).getCast(), this.holder.items.get(this.position).getDirector(), this.holder.items.get(this.position).getGenre(), this.holder.items.get(this.position).getReleaseDate(), "", this.holder.items.get(this.position).getRating(), this.holder.items.get(this.position).getYoutubeTrailer(), this.holder.items.get(this.position).getEpisodeRunTime(), this.holder.seriesFavourites, this.textView, this.imageView);
                return;
            }
        } else if (this.textView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
            Boolean toast3 = false;
            if (!this.holder.movieFavourites.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                PlayerHelper.showToast(this.holder.context, "Already Removed From Favourite");
                return;
            }
        } else {
            Boolean toast4 = false;
            if (this.holder.movieFavourites.isFavourite(this.holder.items.get(this.position).getMovieSeriesId())) {
                PlayerHelper.showToast(this.holder.context, "Already Favourite");
                return;
            }
            String name = this.holder.items.get(this.position).getName();
            int streamId = this.holder.items.get(this.position).getMovieSeriesId();
            // Movies are added through addFavouriteByKey with only name, id, image and container
            // extension, tagged with Constants.movieType.
            this.holder.homeFragment.addFavouriteByKey(this.holder.movieFavourites, name, Constants.movieType, streamId, this.holder.items.get(this.position).getMovieSeriesImage(), this.holder.items.get(this.position).getContainerExtension(), this.textView, this.imageView);
            return;
        }
        // Reached only when the label asks for removal and the matching store holds the id; both
        // stores and the raw stream type are passed.
        this.holder.homeFragment.toggleFavourite(this.holder.movieFavourites, this.holder.seriesFavourites, this.holder.items.get(this.position).getMovieSeriesId(), this.textView, this.imageView, streamType);
    }
}
