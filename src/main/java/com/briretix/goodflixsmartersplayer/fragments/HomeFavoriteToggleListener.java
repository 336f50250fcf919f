/*
 * Toggles the favorite state of one home slider item when its favorite control is clicked. The
 * item's stream type picks the series store or the movie store, and the current text of the
 * favorite label decides whether the click adds or removes. Adding is handed to the fragment's
 * update methods and removal to its removeFavorite method, each receiving the label and icon for
 * the fragment to use; clicks that would change nothing only show a message.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class HomeFavoriteToggleListener implements android.view.View.OnClickListener {
    final HomeFragment.SliderAdapter adapter;
    /**
     * Adapter position captured when the listener was built; each click reads the item at this
     * index from the adapter's current list.
     */
    final int       position;
    final TextView  favoriteText;
    final ImageView favoriteIcon;

    HomeFavoriteToggleListener(HomeFragment.SliderAdapter homeFavouriteHolder, int adapterPosition, TextView textView, ImageView imageView)
    {
        adapter       = homeFavouriteHolder;
        position      = adapterPosition;
        favoriteText  = textView;
        favoriteIcon  = imageView;
    }

    @Override
    public void onClick(View onclick)
    {
        String streamType = adapter.items.get(position).getStreamType();
        // An item with no stream type is handled as a movie.
        if(Constants.seriesTag.equalsIgnoreCase(streamType))
        {
            // A label that is not the unfavorite string means the item is shown as not favorite,
            // so the click is an add; the series store is still checked first in case it already
            // holds the id.
            if(!favoriteText.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))) {
                Boolean stateAlreadyFavourite=false;
                stateAlreadyFavourite = adapter.seriesFavorites.isSeriesFavorite(adapter.items.get(position).getMovieSeriesId());
                if (stateAlreadyFavourite) {
                    PlaylistDialogs.showMessage(adapter.context, "Already Favourite");
                    return;
                } else {
                    int seriesId      = adapter.items.get(position).getMovieSeriesId();
                    String seriesName = adapter.items.get(position).getName();
                    String thumbnail  = adapter.items.get(position).getMovieSeriesImage();
                    String plot       = adapter.items.get(position).getPlot();
                    String cast       = adapter.items.get(position).getCast();
                    String director   = adapter.items.get(position).getDirector();
                    String genre      = adapter.items.get(position).getGenre();
                    String releaseDate= adapter.items.get(position).getReleaseDate();
                    String rating     = adapter.items.get(position).getRating();
                    String backdropPath = adapter.items.get(position).getBackdropPath();
                    String youtubeTrailer = adapter.items.get(position).getYoutubeTrailer();
                    // An empty string is passed in the slot between release date and rating; the
                    // label, icon and series store are passed along for the fragment to use.
                    adapter.fragment.updateFavoriteSeriesUi(seriesId, seriesName, thumbnail, plot, cast, director, genre, releaseDate, "", rating, backdropPath, youtubeTrailer, adapter.seriesFavorites, favoriteText, favoriteIcon);
                    return;
                }
            } else {
                // The label reads unfavorite, so the click is a removal; if the store no longer
                // has the id the user only gets a message, otherwise control falls through to the
                // removal call at the end.
                Boolean changeMade=false;
                changeMade = adapter.seriesFavorites.isSeriesFavorite(adapter.items.get(position).getMovieSeriesId());
                if (!changeMade) {
                    PlaylistDialogs.showMessage(adapter.context, "Already Removed From Favourite");
                    return;
                }
            }
        }
        else
{
// Same add test as the series path, but checked against the movie store and passing only name, id,
// image and container extension.
if(!favoriteText.getText().toString().equalsIgnoreCase(adapter.context.getString(R.string.unfavorite))) {
    Boolean stateAlreadyFavourite=false;
    stateAlreadyFavourite = adapter.movieFavorites.isFavourite(adapter.items.get(position).getMovieSeriesId());
    if (stateAlreadyFavourite) {
        PlaylistDialogs.showMessage(adapter.context, "Already Favourite");
        return;
    } else {
        String name = adapter.items.get(position).getName();
        int movieId           = adapter.items.get(position).getMovieSeriesId();
        String extension = adapter.items.get(position).getContainerExtension();
        String thumbnail = adapter.items.get(position).getMovieSeriesImage();
        // The item's name is passed with the movie tag as its type.
        adapter.fragment.updateFavoriteMovieUi(adapter.movieFavorites, name, Constants.movieTag, movieId, thumbnail,
                extension, favoriteText, favoriteIcon);
        return;
    }
}
else {
    // For a movie removal, a missing id only shows a message; a present one falls through to the
    // shared removal below.
    Boolean changeMade=false;
    changeMade =  adapter.movieFavorites.isFavourite(adapter.items.get(position).getMovieSeriesId());
    if (!changeMade) {
        PlaylistDialogs.showMessage(adapter.context, "Already Removed From Favourite");
        return;
    }
}

}
        // Reached only when the label read unfavorite and the matching store still held the id;
        // the fragment gets both stores and the raw stream type, which may be null on the movie
        // path.
        adapter.fragment.removeFavorite(adapter.movieFavorites,adapter.seriesFavorites, adapter.items.get(position).getMovieSeriesId(), favoriteText, favoriteIcon, streamType);
    }
}
