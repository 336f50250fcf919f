/*
 * Handles the long-press menu of a favourite movie card. Its entries add the movie to a playlist,
 * play it in an external player, or add or remove it as a favourite. The listener holds the stream
 * details captured when the menu was opened. Favourite changes update the card's heart icon and
 * clear the cached movie list in MovieListHolder. Removing a favourite also takes the movie out of
 * the adapter's list, and if that empties the list, the fragment reloads its favourites.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class FavMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieSubCatAdapter adapter;
    /**
     * The stream id and details are captured when the menu opens; later list changes do not update
     * them.
     */
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final FavMovieSubCatAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    FavMenuItemClickListener(FavMovieSubCatAdapter favMovieSubCatAdapter, int streamId, String containerExtension, PopupMenu popupMenu, FavMovieSubCatAdapter.MovieViewHolder movieViewHolder, String name, String streamType, String streamIcon) {
        this.adapter = favMovieSubCatAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = movieViewHolder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled entries other than download break out so the popup is dismissed. Download and
        // unknown ids return early without dismissing it. Every path returns false.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Only the stream fields are filled in; the nine remaining arguments are passed as
                // empty strings.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.streamType, this.streamIcon, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(this.name, this.streamType, this.streamId, this.streamIcon, this.containerExtension);
                break;
            case R.id.play_with_mx:
                // MX and VLC differ only in the player name passed; both pass Constants.movieTag.
                PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.movieTag);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.movieTag);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so it reflects moves made after the menu
                // opened.
                removeFavorite(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }

    /**
     * Deletes the favourite by stream id; a positive count from the helper counts as success. On
     * success the movie leaves this carousel's list, which is the same list FavCategoryAdapter
     * holds, so the category adapter sees the removal too. On failure the error message is shown
     * and the heart stays visible.
     */
    private void removeFavorite(int streamId, int position) {
        if (this.adapter.favoriteDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartView.setVisibility(View.GONE);
            // Marks movies as loaded and drops the cached list held by MovieListHolder.
            Constants.moviesLoaded = true;
            MovieListHolder.getInstance().setItems(null);
            // position comes from getAdapterPosition when the menu item is clicked. It is -1 while
            // the data is being refreshed; then no row is removed here and the list is only
            // refreshed.
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.items.remove(position);
            }
            this.adapter.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.notifyItemRemoved(position);
            }
            // Reloads only when the list has just become empty and a fragment is attached. For
            // example, removing the only remaining favourite leaves size 0, so loadFavorites runs.
            if (this.adapter.items == null || this.adapter.items.size() != 0 || this.adapter.fragment == null) {
                return;
            }
            this.adapter.fragment.loadFavorites();
            return;
        }
        PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartView.setVisibility(View.VISIBLE);
    }

    /**
     * Inserts the favourite; a positive result means success. On success the heart is shown, the
     * cached movie list is dropped and success is reported. Otherwise the heart is hidden and the
     * error message is chosen. The single showMessage call at the end serves both paths.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        if (this.adapter.favoriteDb.insertFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            MovieListHolder.getInstance().setItems(null);
            this.holder.heartView.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.heartView.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showMessage(context, resources.getString(messageId));
    }
}
