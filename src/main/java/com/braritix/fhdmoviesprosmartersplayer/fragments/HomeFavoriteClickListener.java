/*
 * Toggles a home backdrop item in or out of favourites from its favourite button. The item at
 * position in the adapter's list selects the series or the movie store. The label text selects add
 * or remove, and the store's current state decides whether anything happens. Adds go through the
 * home fragment's toggle methods, and removals go through its handleFavouriteClick.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class HomeFavoriteClickListener implements View.OnClickListener {

    final HomeFragment.BackdropPagerAdapter adapter;
    /**
     * Index into adapter.items fixed when the listener is created; each click reads the item at
     * this index again.
     */
    final int position;
    /**
     * Label and icon of the favourite button; the label's text is read to pick the action, and
     * both views are passed on to the fragment methods.
     */
    final TextView favoriteText;
    final ImageView favoriteIcon;

    HomeFavoriteClickListener(HomeFragment.BackdropPagerAdapter adapter, int position, TextView favoriteText, ImageView favoriteIcon) {
        this.adapter = adapter;
        this.position = position;
        this.favoriteText = favoriteText;
        this.favoriteIcon = favoriteIcon;
    }

    /**
     * Toggles the favourite state of the item. The favourite label's current text decides whether
     * this is an add or a remove. An item without a stream type is handled as a movie.
     */
    @Override
    public void onClick(View view) {
        String streamType = adapter.items.get(position).getStreamType();
        // seriesType is the receiver here, so a null stream type compares false rather than
        // throwing.
        if (AppConstants.seriesType.equalsIgnoreCase(streamType)) {
            // A label that does not show the unfavorite text means the button offers adding.
            // Example: if the id is already in seriesFavourites, a toast appears and nothing
            // changes.
            if (!favoriteText.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))) {
                Boolean fav = false;
                if (adapter.seriesFavourites.isFavorite(adapter.items.get(position).getMovieSeriesId())) {
                    AppUtils.showToast(adapter.context, "Already Favourite");
                } else {
                    fav = true;
                    int SeriesId = adapter.items.get(position).getMovieSeriesId();
                    String SeriesName = adapter.items.get(position).getName();
                    String ImageUrl = adapter.items.get(position).getMovieSeriesImage();
                    String plot = adapter.items.get(position).getPlot();
                    String cast = adapter.items.get(position).getCast();
                    String director = adapter.items.get(position).getDirector();
                    String genre = adapter.items.get(position).getGenre();
                    String releaseDate = adapter.items.get(position).getReleaseDate();
                    String lastModified = "";
                    String rating = adapter.items.get(position).getRating();
                    String backdrop = adapter.items.get(position).getBackdropPath();
                    String youtubeTrailer = adapter.items.get(position).getYoutubeTrailer();
                    // Series items are added through toggleFavouriteMovie with the full metadata
                    // and seriesFavourites; lastModified is sent empty.
                    adapter.homeFragment.toggleFavouriteMovie(SeriesId, SeriesName, ImageUrl, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer, adapter.seriesFavourites, favoriteText, favoriteIcon);
                }
                // Both add outcomes return here, so handleFavouriteClick below is reached only for
                // removals.
                return;
            } else {
                Boolean fav = false;
                // Removal goes ahead only if the id is stored. Example: the label shows unfavorite
                // but id 42 is absent, so a toast shows and the method returns.
                if (adapter.seriesFavourites.isFavorite(adapter.items.get(position).getMovieSeriesId())) {
                    fav = true;
                } else {
                    AppUtils.showToast(adapter.context, "Already Removed From Favourite");
                }
                if (!fav)
                    return;
            }
            // Removal call for a series; both stores and the raw stream type are passed along.
            adapter.homeFragment.handleFavouriteClick(adapter.movieFavourites, adapter.seriesFavourites, adapter.items.get(position).getMovieSeriesId(), favoriteText, favoriteIcon, streamType);
        } else {
            if (!favoriteText.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))) {
                Boolean fav = false;
                // The movie store is queried with isFavourite, the series store with isFavorite;
                // the same add, toast and return pattern applies.
                if (adapter.movieFavourites.isFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    AppUtils.showToast(adapter.context, "Already Favourite");
                } else {
                    String name = adapter.items.get(position).getName();
                    int movieId = adapter.items.get(position).getMovieSeriesId();
                    String containerExtension = adapter.items.get(position).getContainerExtension();
                    String content_url = adapter.items.get(position).getMovieSeriesImage();
                    // Movies are added through toggleFavouriteSeries with only name, id, poster
                    // and container extension, tagged with movieType.
                    adapter.homeFragment.toggleFavouriteSeries(adapter.movieFavourites, name, AppConstants.movieType, movieId, content_url, containerExtension, favoriteText, favoriteIcon);
                }
                return;
            } else {
                Boolean fav = false;
                if (adapter.movieFavourites.isFavourite(adapter.items.get(position).getMovieSeriesId())) {
                    fav = true;
                } else {
                    AppUtils.showToast(adapter.context, "Already Removed From Favourite");
                }
                if (!fav)
                    return;
            }
            // Movie removal, reached only when the label shows unfavorite and the id is in
            // movieFavourites.
            adapter.homeFragment.handleFavouriteClick(adapter.movieFavourites, adapter.seriesFavourites, adapter.items.get(position).getMovieSeriesId(), favoriteText, favoriteIcon, streamType);
        }
    }
}
