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
 * Handles the popup actions from MovieListAdapter. The fields are filled positionally by the
 * adapter, so the names do not always match the values they hold.
 */
class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter owner;
    final String streamType;
    final int position;
    final String movieName;
    final PopupMenu popupMenu;
    final String streamId;
    final String extension;
    final String title;
    final String imageUrl;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String rating;
    final String releaseDate;
    final MovieListAdapter.ItemViewHolder holder;

    SeriesMenuClickListener(MovieListAdapter owner, String streamType, int position, String movieName, PopupMenu popupMenu, String streamId, String extension, String title, String imageUrl, String plot, String cast, String director, String genre, String rating, String releaseDate, MovieListAdapter.ItemViewHolder holder) {
        this.owner = owner;
        this.streamType = streamType;
        this.position = position;
        this.movieName = movieName;
        this.popupMenu = popupMenu;
        this.streamId = streamId;
        this.extension = extension;
        this.title = title;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {


        switch (item.getItemId()) {

            case R.id.play_with_vlc:
                if (streamType.equalsIgnoreCase("movie")) {
                    // The player is opened only for movies. Here movieName is in the stream-id
                    // slot and streamType is in the name slot.
                    PlayerHelper.openExternalPlayer(this.owner.context, position, movieName, "vlc", streamType);
                }

                break;
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase("movie")) {
                    PlayerHelper.openExternalPlayer(owner.context, position, movieName, "mx", streamType);

                } else {
                    // This runs for every other stream type, when no external player is
                    // opened above.
                    PlayerHelper.openPlayerForStream(owner.context, position, movieName, "", "", "", "", streamType);
                }

                break;
            case R.id.favoirte:
                String movie_stream_type = Constants.movieType;

                // streamType is checked for null before comparing. Anything that is not the movie
                // type is stored as a series favourite.
                if (streamType != null && streamType.equalsIgnoreCase(movie_stream_type)) {
                    // The arguments fill the helper's parameters in order, so the helper's names
                    // do not describe the values it receives.
                    addSeriesToFavorites(this.owner.movieFavorites, streamId, streamType, position, extension, movieName);
                } else {

                    addToFavorites(position, streamId, extension, title, imageUrl, plot, cast, director, "", genre, rating, releaseDate);

                }
                break;
            case R.id.download:

                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:

                removeFromFavorites(position, streamType);
                break;
            case R.id.add_to_playlist:
                PlayerHelper.showPlaylistPopup(owner.context, position, streamId, streamType, extension, movieName, title, cast, imageUrl, plot, genre, "", director, rating, releaseDate);
                break;


            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }

    private void addSeriesToFavorites(FavouritesDbHelper favouriteRef, String movie_name, String title, int movie_id, String poster, String streamid) {
        if (favouriteRef.addFavourite(movie_name, title, movie_id, poster, streamid) > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    private void addToFavorites(int series_id, String stream_id, String stream_icon, String rating, String category_id,
                                String plot, String cast, String director, String genre, String rating5,
                                String year, String youtube_trailer) {
        // The series helper is created lazily here in case the adapter's one was never set.
        if (this.owner.seriesFavorites == null) {
            this.owner.seriesFavorites = new SeriesFavouritesDbHelper(this.owner.context);
        }
        if (this.owner.seriesFavorites.addFavourite(series_id, stream_id, stream_icon, rating, category_id, plot, cast, director, genre, rating5, year, youtube_trailer) > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A null or non-movie type removes from the series table; the movie type removes from the
     * movie table. The icon and cache change only when a row is removed.
     */
    public void removeFromFavorites(int movie_id, String stream_type) {
        boolean isRemoved;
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
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
