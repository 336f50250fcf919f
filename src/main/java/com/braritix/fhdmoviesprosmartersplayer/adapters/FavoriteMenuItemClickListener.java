/*
 * Acts on the choice made in a series' long-press popup. The constructor captures the series id
 * and details when the menu opens, so each action uses those values even if the list changes
 * afterwards. Favouriting and unfavouriting go through the adapter's SeriesFavoriteDatabase. The
 * outcome is shown with a toast and by toggling the heart icon in the captured holder. Add to
 * playlist passes the captured details to AppUtils.showPlaylistPopup with the type "series".
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

/**
 * Handles the long-press menu: favourite, unfavourite and add to playlist.
 */
class FavoriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter adapter;
    final int seriesId;
    final PopupMenu menu;
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String trailer;
    final MovieListAdapter.MovieViewHolder holder;

    FavoriteMenuItemClickListener(MovieListAdapter movieListAdapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, MovieListAdapter.MovieViewHolder movieViewHolder) {
        adapter=movieListAdapter;
        this.seriesId=seriesId;
        menu = popupMenu;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
        holder = movieViewHolder;
    }

    /**
     * A count above zero from addFavorite counts as success. Then FavoriteListHolder's favourites
     * are set to null, the heart is shown and a success toast appears. Any other result hides the
     * heart and shows an error toast.
     */
    private void addToFavorites(int id, String name, final String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        Context context;

        if (adapter.favorites.addFavorite(id, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            String string=context.getResources().getString(R.string.add_to_fav);
            context = adapter.context;

            AppUtils.showToast(context, string);

        }
        else {
            holder.favoriteIcon.setVisibility(View.GONE);
            context =adapter.context;
            String string=context.getResources().getString(R.string.error_on_adding_fav);
            AppUtils.showToast(context, string);
        }
    }
    /**
     * Works like addToFavorites in reverse. A count above zero from removeFavorite toasts success,
     * hides the heart and sets AnalyticsManager's favourites to null. Otherwise the heart stays
     * visible and an error toast appears.
     */
    void removeFromFavorites(int seriesId) {
        Context context;
        String remove_from_fav;
        if(  adapter.favorites.removeFavorite(seriesId) > 0) {

            remove_from_fav = adapter.context.getString(R.string.remove_from_fav);
            context = adapter.context;

            AppUtils.showToast(context, remove_from_fav);
            holder.favoriteIcon.setVisibility(View.GONE);
            AnalyticsManager.getInstance().setFavorites(null);
        }

        else {
            context = adapter.context;
            remove_from_fav=context.getResources().getString(R.string.error_on_remove_tofav);
            context = adapter.context;
            AppUtils.showToast(context, remove_from_fav);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only the three known item ids reach menu.dismiss below. Any other id returns false
        // without dismissing.
        switch (menuItem.getItemId()) {
            case R.id.favoirte:{
                addToFavorites(seriesId, name, cover, plot, cast, director,genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            }
            case R.id.unfavorite:{
                removeFromFavorites(seriesId);
                break;
            }
            case R.id.add_to_playlist:{
                // lastModified is not passed here, and two argument slots get empty strings.
                AppUtils.showPlaylistPopup(adapter.context,seriesId,name,"series",cover,"",plot,genre,cast,
                        director,rating,"",releaseDate,backdrop,trailer);
                break;
            }
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
