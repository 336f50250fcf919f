/*
 * Runs the movie and series actions picked from a row's popup menu. Each instance holds the row's
 * values, the popup and the row's ItemViewHolder. onMenuItemClick chooses by menu id and, for the
 * play and favourite actions, also by stream type. Movies are stored in the adapter's movie
 * favourites and every other type in its series favourites. Each add or remove updates the row's
 * heart and clears MovieCache, and each handled item except download ends by dismissing the popup.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;

/**
 * Handles the popup actions from MovieListAdapter.
 */
class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter owner;
    final String streamType;
    final int movieSeriesId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final String name;
    final String imageUrl;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;
    final MovieListAdapter.ItemViewHolder holder;

    SeriesMenuClickListener(MovieListAdapter owner, String streamType, int movieSeriesId, String containerExtension, PopupMenu popupMenu, String name, String imageUrl, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String youtubeTrailer, MovieListAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.streamType = streamType;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.name = name;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {


        switch (item.getItemId()) {

            case R.id.play_with_vlc:
                if (streamType.equalsIgnoreCase("movie")) {
                    // The player is opened only for movies.
                    PlayerHelper.openExternalPlayer(this.owner.context, movieSeriesId, containerExtension, "vlc", streamType);
                }

                // Other stream types reach this break without any call.
                break;
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase("movie")) {
                    // Same call as the VLC item, but with the "mx" player name.
                    PlayerHelper.openExternalPlayer(owner.context, movieSeriesId, containerExtension, "mx", streamType);

                } else {
                    // This runs for every other stream type, when no external player is
                    // opened above.
                    PlayerHelper.openPlayerForStream(owner.context, movieSeriesId, containerExtension, "", "", "", "", streamType);
                }

                break;
            case R.id.favoirte:
                String movie_stream_type = Constants.movieType;

                // The null check sends a missing stream type to the series branch instead of
                // throwing. Movies are stored with name, type, id, poster and extension. Every
                // other type goes to the series store with the full details and an empty string as
                // lastModified.
                if (streamType != null && streamType.equalsIgnoreCase(movie_stream_type)) {
                    addSeriesToFavorites(this.owner.movieFavorites, name, streamType, movieSeriesId, imageUrl, containerExtension);
                } else {

                    addToFavorites(movieSeriesId, name, imageUrl, plot, cast, director, genre, releaseDate, "", rating, backdrop, youtubeTrailer);

                }
                break;
            case R.id.download:

                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns without dismissing the popup, as the default case does.
                return false;
            case R.id.unfavorite:

                removeFromFavorites(movieSeriesId, streamType);
                break;
            case R.id.add_to_playlist:
                // The empty string fills the slot between rating and releaseDate.
                PlayerHelper.showPlaylistPopup(owner.context, movieSeriesId, name, streamType, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, youtubeTrailer);
                break;


            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }

    /**
     * The helper comes in as a parameter, and the only caller passes the adapter's movieFavorites.
     * A count above zero is success: the heart shows and MovieCache is cleared. Otherwise the
     * heart hides and an error toast appears.
     */
    private void addSeriesToFavorites(FavouritesDbHelper favouriteRef, String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (favouriteRef.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast,
                                String director, String genre, String releaseDate, String lastModified, String rating,
                                String backdrop, String youtubeTrailer) {
        // Creates the series helper on demand when the adapter's field is null and stores it on
        // the adapter, so later binds and removals use the same helper.
        if (this.owner.seriesFavorites == null) {
            this.owner.seriesFavorites = new SeriesFavouritesDbHelper(this.owner.context);
        }
        // The series store takes the id first and an explicit lastModified, which the only caller
        // passes as an empty string. Success and failure set the heart and the toast the same way
        // as the movie path.
        if (this.owner.seriesFavorites.addFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    public void removeFromFavorites(int movie_id, String stream_type) {
        boolean isRemoved;
        // A null stream type, or any type other than Constants.movieType (in any case), removes
        // from the series favourites by series id; only the movie type removes from the movie
        // favourites by stream id.
        if (stream_type == null || !stream_type.equalsIgnoreCase(Constants.movieType)) {
            isRemoved = this.owner.seriesFavorites.removeBySeriesId(movie_id) > 0;
        } else {
            isRemoved = this.owner.movieFavorites.removeByStreamId(movie_id) > 0;
        }
        if (isRemoved) {
            PlayerHelper.showToast(this.owner.context, this.owner.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            MovieCache.getInstance().setMovies(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            FavoriteMoviesCache.getInstance().setMovies(null);
            return;
        }
        PlayerHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart stays visible and both caches are left as they were.
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
