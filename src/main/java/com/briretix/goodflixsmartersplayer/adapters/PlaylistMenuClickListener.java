package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

/**
 * Handles the popup menu built by SubCategoryAdapter2; fields hold the values passed at menu
 * creation, in that constructor's order.
 */
class PlaylistMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final String title;
    final PopupMenu menu;
    final String name;
    final String category;
    final String streamType;
    final int position;
    final String iconUrl;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final SubCategoryAdapter2 adapter;

    PlaylistMenuClickListener(SubCategoryAdapter2 adapter, String streamType, int position, String title,
                              PopupMenu menu, String name, String category, String iconUrl,
                              String plot, String genre, String cast, String director,
                              String rating, String releaseDate, String backdrop,
                              SubCategoryAdapter2.SubCategoryViewHolder holder) {

        this.adapter = adapter;
        this.streamType = streamType;
        this.position = position;
        this.title = title;
        this.menu = menu;
        this.name = name;
        this.category = category;
        this.iconUrl = iconUrl;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.holder = holder;
    }

    /**
     * The series favourites database is created lazily if missing, so adding never fails on a null
     * table.
     */
    private void addSeriesFavorite(int streamId, String name, String cover, String plot,
                                   String cast, String director, String genre,
                                   String releaseDate, String year, String rating,
                                   String backdrop, String trailer) {
        if (this.adapter.seriesFavorites == null) {
            this.adapter.seriesFavorites = new SeriesFavoriteDatabase(this.adapter.context);
        }
        if (this.adapter.seriesFavorites.addSeries(streamId, name, cover, plot, cast,
                director, genre, releaseDate, year, rating, backdrop, trailer) > 0) {
            /*
             **
             ** For update favorite list when add item to favorites
             */
            MovieListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.error_on_adding_fav));
        }
    }

    /**
     * The heart icon and message follow whether the insert reports at least one row.
     */
    private void addMovieFavorite(FavouritesDatabaseHelper database, String streamId,
                                  String streamIcon, int position,
                                  String episodeNo, String categoryName) {
        if (database.insertFavourite(streamId, streamIcon, position, episodeNo, categoryName) > 0) {
            /*
             **
             ** For update favorite list when add item to favorites
             */
            MovieListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.error_on_adding_fav));
        }

    }

    /**
     * A null type or any type other than the movie tag is treated as a series.
     */
    public void removeFavorite(int id, String stream_type) {

        if (stream_type == null || !stream_type.equalsIgnoreCase(Constants.movieTag)) {
            // Unlike the add path, this does not create the series database when it is null.
            if (this.adapter.seriesFavorites.removeSeries(id) > 0) {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
                this.holder.favoriteIcon.setVisibility(View.GONE);

                /*
                 **
                 ** For update favorite list when remove from favorite
                 */
                MovieListHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                        R.string.error_on_remove_tofav));
                this.holder.favoriteIcon.setVisibility(View.VISIBLE);

            }
        } else {
            if (this.adapter.movieFavorites.deleteByStreamId(id) > 0) {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
                this.holder.favoriteIcon.setVisibility(View.GONE);
                /*
                 **
                 ** For update favorite list when remove from favorite
                 */
                MovieListHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                        R.string.error_on_remove_tofav));
                this.holder.favoriteIcon.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            // Download returns early without dismissing the menu.
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:

                // A null stream type goes down the series path here, but the play items below call
                // a method on it directly and would throw.
                if (streamType == null || !streamType.equalsIgnoreCase(Constants.movieTag)) {
                    // Fields are passed positionally and do not match the parameter names one for
                    // one.
                    addSeriesFavorite(position, name, category, iconUrl,
                            plot, genre, cast, director, "", rating, releaseDate, backdrop);
                } else {
                    addMovieFavorite(this.adapter.movieFavorites, name,
                            streamType, position, category, title);
                }
                break;
            case R.id.unfavorite:
                removeFavorite(position, this.streamType);
                break;
            case R.id.play_with_vlc:
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.position, this.title, "vlc", this.streamType);
                }
                break;
            case R.id.play_with_mx :
                // For movies only the external player is called; other types only reach
                // openVodOrPlayer.
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.position, this.title, "mx", this.streamType);
                } else {
                    PlaylistDialogs.openVodOrPlayer(this.adapter.context, position, title, "", "", "",
                            "", this.streamType);
                }
                break;

            case R.id.add_to_playlist:
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.position, this.name, this.streamType,
                        this.category, this.title, this.iconUrl, this.cast, this.plot, this.genre,
                        this.rating, "", this.director, this.releaseDate, this.backdrop);
                break;

            default:
                return false;
        }
        // Handled items dismiss the menu; false is returned in every case.
        menu.dismiss();
        return false;
    }
}
