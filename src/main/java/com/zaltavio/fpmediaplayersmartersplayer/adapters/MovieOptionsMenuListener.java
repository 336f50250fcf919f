/*
 * Handles the popup menu for a row of PlaylistSubCategoryAdapter, keeping the row's details as
 * they were when the menu was built. Choices start MX or VLC playback, open the add-to-playlist
 * dialog, or ask the adapter to confirm removing the id. Others set the shared Constants.vodLoaded
 * or seriesLoaded flags, or add and remove a favourite through the adapter's movieFavoriteDb. A
 * favourite change sets the row's heart icon and shows a toast. The popup is dismissed after every
 * handled choice except download.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class MovieOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistSubCategoryAdapter adapter;
    final int movieSeriesId;
    final String containerExtension;
    final String streamType;
    final PopupMenu popup;
    final String mediaType;
    final String name;
    final String poster;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlaylistSubCategoryAdapter.SubCategoryViewHolder holder;

    /**
     * Every argument is kept as given; mediaType decides which branch copy_to and favoirte take,
     * while streamType is only forwarded.
     */
    MovieOptionsMenuListener(PlaylistSubCategoryAdapter adapter, int movieSeriesId, String containerExtension, String streamType, PopupMenu popup, String mediaType, String name, String poster, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, PlaylistSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.popup = popup;
        this.mediaType = mediaType;
        this.name = name;
        this.poster = poster;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;
    }

    /**
     * Stores the favourite in movieFavoriteDb whatever the media type. A positive return from
     * addFavourite is success: it clears SeriesCache and shows the heart. Zero or a negative value
     * hides the heart and reports an error.
     */
    private void addFavorite(String name, String streamType, int streamId, String poster, String containerExtension) {
        Context context = null;
        Resources resources = null;
        int stringRes = 0;

        long result = this.adapter.movieFavoriteDb.addFavourite(name, streamType, streamId, poster, containerExtension);

        if (result > 0) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.error_on_adding_fav;
        }

        PlaylistDialogs.showToast(context, resources.getString(stringRes));
    }

    /**
     * Deletes by the given stream id, which is passed to deleteByStreamId. On failure the heart
     * stays visible.
     */
    private void removeFavorite(int streamId) {
        int rows = this.adapter.movieFavoriteDb.deleteByStreamId(streamId);

        if (rows > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                // Unlike the menu in MovieListAdapter, MX and VLC playback here do not check the
                // stream type.
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.movieSeriesId, this.containerExtension, "mx", this.streamType);
                break;
            case R.id.copy_to:
                // The shared flag is set before the dialog opens, for either media type.
                Constants.vodLoaded = true;
                // These empty locals shadow the fields of the same names, so a movie's dialog gets
                // empty details while any other media type gets the stored ones.
                String plot = "";
                String genre = "";
                String cast = "";
                String director = "";
                String rating = "";
                String releaseDate = "";
                String backdrop = "";
                String trailer = "";

                // mediaType must not be null, because equalsIgnoreCase is called on it directly.
                if (this.mediaType.equalsIgnoreCase(Constants.typeMovie)) {
                    PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.movieSeriesId, this.name, this.streamType, this.poster, this.containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                    break;
                } else {
                    PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.movieSeriesId, this.name, this.streamType, this.poster, this.containerExtension, this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                    break;
                }
            case R.id.remove_from_playlist:
                // Hands the id to the adapter's confirmRemove; nothing is deleted in this
                // listener.
                this.adapter.confirmRemove(this.movieSeriesId);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.movieSeriesId, this.containerExtension, "vlc", this.streamType);
                break;
            case R.id.download:
                // Returns before the dismiss call below, unlike the other handled choices.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // Both branches make the same call, so every media type ends up in the movie
                // favourites table.
                if (this.mediaType.equalsIgnoreCase(Constants.typeMovie)) {
                    this.addFavorite(this.name, this.streamType, this.movieSeriesId, this.poster, this.containerExtension);
                    break;
                } else {
                    this.addFavorite(this.name, this.streamType, this.movieSeriesId, this.poster, this.containerExtension);
                    break;
                }
            case R.id.move_to:
                // Only the shared flag is set, and then the popup is dismissed.
                Constants.seriesLoaded = true;
                break;
            case R.id.unfavorite:
                // Removal goes through the same movie table that addFavorite writes to.
                this.removeFavorite(this.movieSeriesId);
                break;
            default:
                // Unknown ids return false without dismissing the popup.
                return false;
        }

        this.popup.dismiss();
        return false;
    }
}
