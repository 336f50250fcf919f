/*
 * Handles the series long-press menu for SeriesSubcategoryAdapter. It can add the series to a
 * playlist, or store it in or delete it from the adapter's favourites database. After a favourite
 * change, it updates the card's heart icon and shows a toast with the outcome. Each instance is
 * built for one popup and one card, and it carries a full copy of that series' details.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * Holds everything a menu action needs, so acting on it never reads the adapter's list, which a
 * filter may have swapped meanwhile.
 */
class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesSubcategoryAdapter owner;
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
    final SeriesSubcategoryAdapter.MovieViewHolder holder;

    /**
     * The holder comes last here, unlike in the fields; a mix-up among the many String arguments
     * would store details in the wrong columns without any error.
     */
    MovieMenuListener(SeriesSubcategoryAdapter movieAdapter,
                     int seriesId, PopupMenu popupMenu,
                     String name,
                     String cover,
                     String plot,
                     String cast,
                     String director,
                     String genre,
                     String releaseDate,
                     String lastModified,
                     String rating,
                     String backdrop,
                     String trailer, SeriesSubcategoryAdapter.MovieViewHolder
                             movieViewHolder) {
        this.owner = movieAdapter;
        this.seriesId = seriesId;
        this.menu = popupMenu;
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
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // The playlist call passes the type "series" and empty strings in two slots. Its
            // parameter order differs from the favourites call: genre comes before cast and
            // director.
            case R.id.add_to_playlist:
                PlaylistDialogHelper.
                        showPlaylistPopup(
                                owner.
                                        context,
                                seriesId,
                                name,
                                "series",
                                cover,
                                "",
                                plot,
                                genre,
                                cast,
                                director,
                                rating,
                                "",
                                releaseDate,
                                backdrop,
                                trailer
                        );
                break;
            case R.id.favoirte:
                addToFavorites(
                        seriesId,
                        name,
                        cover,
                        plot,
                        cast,
                        director,
                        genre,
                        releaseDate,
                        lastModified,
                        rating,
                        backdrop,
                        trailer
                );
                break;
            case R.id.unfavorite:
                removeFromFavorites(seriesId);
                break;
            default:
                // An unknown item returns false and leaves the menu open.
                return false;
        }
        // Handled items close the menu explicitly, and the method still returns false.
        menu.dismiss();
        return false;
    }

    private void addToFavorites(int seriesId, String
            name, String cover, String plot,
                                String cast,
                                String director,
                                String genre,
                                String releaseDate,
                                String lastModified,
                                String rating,
                                String backdrop,
                                String trailer) {
        Context context;
        Resources resources;
        int messageId;
        // A positive value from addSeries counts as stored; zero or a negative value takes the
        // error branch.
        if (owner.
                favorites.
                addSeries(
                        seriesId, name,
                        cover, plot,
                        cast, director,
                        genre,
                        releaseDate,
                        lastModified,
                        rating, backdrop,
                        trailer) > 0) {
            // After a successful add, MovieCache's held list is set to null and the heart is shown
            // on this card.
            MovieCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = owner.context;
            resources = owner.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            // A failed add hides the heart, even when the series was a favourite before.
            holder.favoriteIcon.setVisibility(View.GONE);
            context = owner.context;
            resources = owner.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogHelper.showToast(context, resources.getString(messageId));
    }

    void removeFromFavorites(int seriesId) {
        Context context;
        Resources t;
        int messageId;
        // A positive delete count shows the removal toast, hides the heart and nulls AdManager's
        // held list, then returns. Anything else shows the error toast and leaves the heart
        // visible.
        if (owner.favorites.deleteSeries(seriesId) > 0) {
            PlaylistDialogHelper
                    .showToast(owner
                            .context, owner
                            .context
                            .getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            AdManager.getInstance().setItems(null);
            return;
        }
        context = owner.context;
        t = owner.context.getResources();
        messageId = R.string.error_on_remove_tofav;
        PlaylistDialogHelper.showToast(context, t.getString(messageId));
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
