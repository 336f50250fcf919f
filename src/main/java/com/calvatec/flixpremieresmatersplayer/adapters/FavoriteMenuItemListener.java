/*
 * Handles taps on the popup menu built for one movie card. Each entry either hands the movie to a
 * player or playlist helper or adds or removes it in the favourites store. Every value the
 * listener needs is captured when the menu is built, so a tap acts on that snapshot rather than
 * rereading the list. Favourite changes update the card's heart icon and clear the cached list in
 * FavoriteListHolder. Removal also drops the row from the adapter's shared list and may ask the
 * fragment to reload.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

/**
 * One instance is created per popup by MovieSubCategoryAdapter3.showPopupMenu, and all fields are
 * fixed at construction.
 */
class FavoriteMenuItemListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {

    /**
     * Gives access to the adapter's context, favourites store, fragment and movie list; removal
     * edits adapter.movies in place.
     */
    final MovieSubCategoryAdapter3 adapter;
    final int movieId;
    final String containerExtension;
    /**
     * Kept so a handled tap can dismiss the popup itself.
     */
    final android.support.v7.widget.PopupMenu menu;
    /**
     * The card whose heart is toggled and whose current position is read on unfavourite.
     */
    final MovieSubCategoryAdapter3.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    FavoriteMenuItemListener(MovieSubCategoryAdapter3 adapter,
                             int movieId, String containerExtension,  android.support.v7.widget.PopupMenu menu, MovieSubCategoryAdapter3.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.movieId = movieId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * Deletes by stream id and treats any positive row count as success. On success the heart is
     * hidden, the shared dataLoaded flag is set and the FavoriteListHolder cache is cleared so it
     * gets rebuilt. The row is then taken out of adapter.movies. On zero rows the heart stays
     * visible and an error toast is shown.
     */
    private void removeFavorite(int movieId, int adapterposition) {
        int rowsDeleted = adapter.favoritesStore.deleteByStreamId(movieId);
        if (rowsDeleted > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            AppConstants.dataLoaded  = true;
            FavoriteListHolder.getInstance().setItems(null);
            // adapterposition comes from getAdapterPosition when tapped; at -1 no row is removed
            // here and the list is only refreshed.
            if (adapterposition != RecyclerView.NO_POSITION) {
                adapter.movies.remove(adapterposition);
            }
            adapter.notifyDataSetChanged();
            if (adapterposition != RecyclerView.NO_POSITION) {
                adapter.notifyItemRemoved(adapterposition);
            }
            // Example: removing the only remaining movie leaves size 0, so the fragment reloads in
            // the background; a null list or a missing fragment skips the reload.
            if(adapter.movies != null && adapter.movies.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadInBackground();
            }
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the movie and reads a positive result as success; only then is the cache cleared and
     * the heart shown. On failure the heart is hidden, and one toast reports either outcome.
     */
    private void addFavorite(String movieName, String streamType, int movieId, String imageUrl, String containerExtension) {
        long result = adapter.favoritesStore.addFavourite( movieName, streamType, movieId, imageUrl, containerExtension);
        String message = null;
        if (result > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            message = adapter.context.getResources().getString(R.string.add_to_fav);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            message = adapter.context.getResources().getString(R.string.error_on_adding_fav);
        }
        AppUtils.showToast(adapter.context, message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only entries that reach a break get to menu.dismiss(); the download entry and unknown
        // ids return before it.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // Both external-player entries pass the same stream id, extension and movie type
                // constant and differ only in the player key string.
                AppUtils.playWithExternalPlayer(adapter.context, movieId, containerExtension, "vlc", AppConstants.movieType);
                break;
            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(adapter.context, movieId, containerExtension, "mx", AppConstants.movieType);
                break;
            case R.id.add_to_playlist:
                // Only the first six arguments describe this movie; the nine after them are passed
                // as empty strings.
                AppUtils.showPlaylistPopup(adapter.context, movieId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "","","");
                break;
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(movieName, streamType, movieId, imageUrl, containerExtension);
                break;
            case R.id.unfavorite:
                // The position is read at tap time, not captured when the menu was built, because
                // earlier removals can shift rows.
                removeFavorite(movieId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
