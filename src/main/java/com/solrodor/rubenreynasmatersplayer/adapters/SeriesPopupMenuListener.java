/*
 * Handles the choice made in a FragmentSubCatAdapter row's popup menu, where a row may be a movie
 * or a series. The stream type captured at long press decides the store: movies go through the
 * adapter's movieFavorites, everything else through seriesFavorites, which addSeriesToFavorites
 * creates when it is null. Each successful change updates the row's heart icon in place and sets
 * the shared StreamStore items to null. Playlist and player choices go to PlaylistHelper.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FragmentSubCatAdapter adapter;
    final String streamType;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final String title;
    final String imageUrl;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String trailer;
    final FragmentSubCatAdapter.FragmentViewHolder holder;

    SeriesPopupMenuListener(FragmentSubCatAdapter adapter, String streamType, int streamId, String containerExtension, PopupMenu menu, String title, String imageUrl, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String trailer, FragmentSubCatAdapter.FragmentViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.title = title;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context mContext = adapter.context;
        switch (item.getItemId())
        {
            // Shows a toast only and returns before the explicit dismiss at the end.
            case R.id.download:
                Toast.makeText(mContext, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

        case R.id.favoirte:
            // The favourite path compares against ApiConstants.movieType and treats a null type as
            // a series, while the player items compare against the literal "movie". The series
            // path sends an empty lastModified value.
            if(streamType!=null && streamType.equalsIgnoreCase(ApiConstants.movieType)){
                   addMovieToFavorites(adapter.movieFavorites,title, streamType, streamId, imageUrl, containerExtension);
				}
			else
	             addSeriesToFavorites(streamId, title, imageUrl, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailer);

            break;
        case R.id.unfavorite:
            removeFromFavorites(streamId, streamType);

            break;
            case R.id.add_to_playlist:
                // Passes the series metadata in the same nine trailing slots the movie menu leaves
                // empty, with an empty value in the sixth.
                PlaylistHelper.showPlaylistPopup(mContext,streamId,title,streamType,imageUrl,containerExtension,plot,genre,cast,director,rating,"",releaseDate,backdrop,trailer);
                break;
            case R.id.play_with_mx:
                // Only movies go to the external player chosen by the menu item; other types call
                // launchStreamOrDetails with empty values for its four middle arguments.
                if(streamType.equalsIgnoreCase("movie")) {
                    PlaylistHelper.launchPlayer(mContext, streamId, containerExtension, "mx", streamType);
                } else {
                    // Other types open the stream or its details
                    PlaylistHelper.launchStreamOrDetails(mContext, streamId, containerExtension, "", "", "", "", streamType);
                }
                break;
            case R.id.play_with_vlc:
                // For any type other than "movie" the VLC item does nothing but still dismisses
                // the menu.
                if(streamType.equalsIgnoreCase("movie")) {
                    PlaylistHelper.launchPlayer(mContext, streamId, containerExtension, "vlc", streamType);
                }
                break;

            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
/**
 * Creates seriesFavorites on the adapter when it is still null, so later calls reuse the same
 * instance; a positive insert result counts as success.
 */
private void addSeriesToFavorites(int series_id, String seriesname, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating,String backdrop,String trailer) {
    long inserted = 0;
    if(adapter.seriesFavorites==null) {
        adapter.seriesFavorites = new FavoriteSeriesDatabase(adapter.context);
    }

    inserted = adapter.seriesFavorites.addFavoriteSeries(series_id,seriesname,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backdrop,trailer);

    if (inserted > 0) {
        StreamStore.getInstance().setItems(null);

        holder.heartIcon.setVisibility(View.VISIBLE);
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

    } else {
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }
}
/**
 * Takes the database as a parameter, which onMenuItemClick fills with adapter.movieFavorites. A
 * positive result shows the heart and the success toast; anything else hides the heart and shows
 * the error toast.
 */
private void addMovieToFavorites(FavouritesDatabase favouritesDB, String streamName, String streamType,int streamId, String imageUrl, String containerExtension) {
    long b = favouritesDB.addFavourite(streamName, streamType,streamId, imageUrl, containerExtension);
    if (b > 0) {
        StreamStore.getInstance().setItems(null);
        holder.heartIcon.setVisibility(View.VISIBLE);
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

    } else {
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

}

    /**
     * Picks the store by the same rule as adding: a type equal to ApiConstants.movieType, ignoring
     * case, uses movieFavorites, and null or any other type uses seriesFavorites. A positive
     * return value hides the heart; anything else shows the error toast and keeps the heart
     * visible.
     */
    public void removeFromFavorites(int streamId, String streamType) {
        boolean isDeleted;
        if (streamType != null && streamType.equalsIgnoreCase(ApiConstants.movieType)) {
            isDeleted = adapter.movieFavorites.removeFavourite(streamId) > 0;
        } else {
            isDeleted = adapter.seriesFavorites.removeFavoriteSeries(streamId) > 0;
        }

        if (isDeleted) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            StreamStore.getInstance().setItems(null);


        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }


    }
}
