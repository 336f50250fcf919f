package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;

/**
 * Menu handler for the movie list. The position field holds the series id and streamId holds the
 * item name, as passed by showPopupMenu.
 */
class FavoriteMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    
    final MovieListAdapter adapter;
    final String streamType;
    final int position;
    final String streamId;
    final PopupMenu menu;
    final String title;
    final String category;
    final String plot;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdropUrl;
    final String coverUrl;
    final String trailerUrl;
    final MovieListAdapter.MovieViewHolder holder;
    
    FavoriteMenuListener2(MovieListAdapter a, String st, int pos, String sid, PopupMenu m, String t, String cat,
                          String p, String c, String d, String r, String rd, String bu, String cu, String tu, MovieListAdapter.MovieViewHolder h) {
        adapter = a;
        streamType = st;
        position = pos;
        streamId = sid;
        menu = m;
        title = t;
        category = cat;
        plot = p;
        cast = c;
        director = d;
        rating = r;
        releaseDate = rd;
        backdropUrl = bu;
        coverUrl = cu;
        trailerUrl = tu;
        holder = h;
    }
    
    private void addToFavoritesWithDetails(int seriesId, String name, String categoryId, String plot, String cast, String director, String rating, String releaseDate, String genre, String backdropUrl, String coverUrl, String trailerUrl) {
        // The series store is created lazily here if the adapter's copy is null.
        if (adapter.seriesFavorites == null) {
            adapter.seriesFavorites = new SeriesFavoriteDatabase(adapter.context);
        }
        if (adapter.seriesFavorites.addSeries(seriesId, name, categoryId, plot, cast, director, rating, releaseDate, genre, backdropUrl, coverUrl, trailerUrl) > 0) {
            MovieCache.getInstance().setItems(null);
            holder. favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    private void addMovieToFavorites(FavouritesDatabaseHelper movieFavorites, String streamId, String streamType, int seriesId, String categoryId, String name) {
        if (movieFavorites.addFavourite(streamId, streamType, seriesId, categoryId, name) > 0) {
            MovieCache.getInstance().setItems(null);
            holder. favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    public void removeFromFavorites(int seriesId, String streamType) {
        boolean success;
        // A null stream type is treated as a series and deleted from the series store.
        if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
            success = adapter.movieFavorites.removeFavourite(seriesId) > 0;
        } else {
            success = adapter.seriesFavorites.deleteSeries(seriesId) > 0;
        }
        if (success) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder. favoriteIcon.setVisibility(View.GONE);
            MovieCache.getInstance().setItems(null);
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder. favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Arguments are passed in a different order than in the playlist adapter's menu.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, position, title, streamType, category, streamId, plot, rating, cast, director, backdropUrl, "", releaseDate, coverUrl, trailerUrl);
                break;
            case R.id.play_with_vlc:
                // External players are started only for movies; series do nothing for VLC.
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogHelper.openExternalPlayer(adapter.context, position, streamId, "vlc", streamType);
                }
                break;
            case R.id.play_with_mx:
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogHelper.openExternalPlayer(adapter.context, position, streamId, "mx", streamType);
                } else {
                    // Other types go through this stream call instead.
                    PlaylistDialogHelper.openStreamWithPlayer(adapter.context, position, streamId, "", "", "", "", streamType);
                }
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before dismissing, leaving the menu open.
                return false;
            case R.id.unfavorite:
                removeFromFavorites(position, streamType);
                break;
            case R.id.favoirte:
                if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
                    // Name and id are passed in swapped slots because the fields themselves hold
                    // swapped values.
                    addMovieToFavorites(adapter.movieFavorites, title, streamType, position, category, streamId);
                } else {
                    // Genre is always passed empty because this listener never receives one.
                    addToFavoritesWithDetails(position, title, category, plot, cast, director, rating, releaseDate, "", backdropUrl, coverUrl, trailerUrl);
                }
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
