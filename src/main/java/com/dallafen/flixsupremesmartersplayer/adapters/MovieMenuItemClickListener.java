/*
 * Handles choices from the long-press popup menu of a movie card. The adapter creates one instance
 * per popup, capturing the movie's fields, the popup and the view holder. The chosen item id
 * selects an action: a placeholder toast, adding or removing a favourite, playback through an
 * external player chosen by a name string, or adding the movie to a playlist. Favourite changes go
 * through the adapter's database helper, update the holder's heart icon and clear the SeriesCache
 * items. When the adapter shows the favourites category, a removal also deletes the row from the
 * adapter's list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final int streamId;
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter adapter;

    MovieMenuItemClickListener(MovieSubCategoryAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubCategoryAdapter.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            /*Downlading the Movie, Not Available Yet*/
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the dismiss call below, as the default case does.
                return false;

            /*Adding Item to the favoirte*/
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            /*Playning the Move with VLC Player*/
            case R.id.play_with_vlc:
                DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "vlc", AppConstants.MOVIE_TYPE);
                break;
            /*Playning movie with MX player*/
            case R.id.play_with_mx:
                DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "mx", AppConstants.MOVIE_TYPE);
                break;
            /*We are Pressing Unfavorite, Item will beremoved from the Favoirte Database*/
            case R.id.unfavorite:
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                DialogHelper.addToPlaylist(adapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            default:
                return false;
        }
        // Reached by the five cases that break out of the switch; the download case and unknown
        // ids leave earlier.
        menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int streamId, int position) {
        // Any count above zero counts as a successful removal; zero means no stored row matched
        // this stream id.
        if (adapter.favoritesDb.deleteByStreamId(streamId) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // Only the favourites view drops the row from the list; in any other category the card
            // stays and only its heart icon is hidden.
            if (adapter.category.equalsIgnoreCase(AppConstants.FAVORITE_TYPE)) {
                // The MOVIES_LOADED flag is set and the SeriesCache items are cleared before the
                // adapter's list is changed.
                AppConstants.MOVIES_LOADED = true;
                SeriesCache.getInstance().setItems(null);
                // A position of -1 (holder not laid out) removes nothing; the list is refreshed.
                if (position >= 0) {
                    adapter.movies.remove(position);
                }
                adapter.notifyDataSetChanged();
                adapter.notifyItemRemoved(position);
            }
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName2, String streamType2, int streamId, String imageUrl, String containerExtension) {
        // A result above zero is taken as success. The heart visibility is then set to match the
        // outcome, shown on success and hidden on failure.
        if (adapter.favoritesDb.insertFavourite(movieName2, streamType2, streamId, imageUrl, containerExtension) > 0) {
            // The SeriesCache items are cleared after each successful insert, the same step a
            // favourites-view removal takes.
            SeriesCache.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
