/*
 * Answers the popup menu of one movie row on the favourite-movies screen. The stream id, name,
 * type, icon and container extension captured at construction go to one of three places: the
 * playlist dialog, external MX or VLC playback, or the adapter's favoriteStore. Adding or removing
 * a favourite shows a toast, toggles the row's heart icon and sets FavoriteListStore's items to
 * null. A successful removal also has the adapter's activity reload its favourite movies.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Menu actions for one favourite movie; fields take the constructor's argument order.
 */
class FavMovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieSubCatAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final String streamName;
    final String streamIcon;
    final String streamType;
    final FavMovieSubCatAdapter.FavMovieViewHolder holder;

    FavMovieMenuListener(FavMovieSubCatAdapter movieSubCatAdapter, int streamId, String containerExtension, PopupMenu popupMenu, FavMovieSubCatAdapter.FavMovieViewHolder movieViewHolder, String streamName, String streamType, String streamIcon) {
        this.adapter = movieSubCatAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = movieViewHolder;
        this.streamName = streamName;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Movies pass "movie" as the type plus the container extension, and empty strings
                // for all the series-only details.
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, streamId, streamName, "movie", streamIcon, containerExtension, "", "", "", "", "", "","","","");
                break;
            case R.id.download:
                // Download only shows a toast and returns false without dismissing the menu.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(streamName, streamType, streamId, streamIcon, containerExtension);
                break;
            case R.id.play_with_mx:
                // The "mx" or "vlc" key picks the player; the stream id, container extension and
                // Constants.movieType are passed along unchanged.
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                // The holder's live adapter position is read at click time, so it is -1 if the row
                // is detached or awaiting layout.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }

    private void removeFavorite(int streamId, int position) {
        if (adapter.favoriteStore.removeByStreamId(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartView.setVisibility(View.GONE);
            // The position goes straight to notifyItemRemoved, and nothing is removed from
            // adapter.movies here; the list is left to the activity's loadFavouriteMovies call
            // below.
            adapter.notifyItemRemoved(position);
            FavoriteListStore.getInstance().setItems(null);
            adapter.activity.loadFavouriteMovies();
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart stays visible, matching a stream that is still stored.
        holder.heartView.setVisibility(View.VISIBLE);
    }

    private void addFavorite(String streamName, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        // A result above zero counts as added; otherwise the heart is hidden and the error message
        // is chosen.
        if (this.adapter.favoriteStore.addFavourite(streamName, streamType, streamId, streamIcon, containerExtension) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heartView.setVisibility(View.VISIBLE);
            context =  adapter.context;
            resources =  adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.heartView.setVisibility(View.GONE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }
}
