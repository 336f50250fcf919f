/*
 * Carries out the entry picked from a movie's long-press menu. It can launch the stream in an
 * external player tagged "vlc" or "mx", open the add-to-playlist dialog, or add or remove the
 * movie in the adapter's favourites table. The values are captured when showPopupMenu builds the
 * menu, and the heart icon it changes belongs to the holder that was long-pressed. After a
 * favourite change succeeds, the shared MovieListHolder items are set to null. The menu is
 * dismissed after the player, playlist and favourite entries.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class MoviePopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    final MovieAdapter adapter;
    /**
     * Copied at menu creation, so the actions use these values even if the holder is rebound to
     * another movie before an entry is picked.
     */
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;
    MoviePopupMenuListener(MovieAdapter movieAdapter, int streamId, String containerExtension, PopupMenu popup, MovieAdapter.MovieViewHolder holder, String name, String streamType, String imageUrl) {
        this.adapter = movieAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popup;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * A delete count above zero counts as success: the heart is hidden, the cached list is
     * cleared, and the adapter is notified. A zero count shows the error message and leaves the
     * heart visible.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (adapter.favorites.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            MovieListHolder.getInstance().setItems(null);
            // Wrapped so that an exception from the full refresh does not skip the single-row
            // refresh that follows.
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
            }
            adapter.notifyItemChanged(adapterPosition);
        } else {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An insert count above zero means the favourite was stored, so the heart is shown and the
     * cached list is cleared. Otherwise the heart is hidden and the error message is shown.
     */
    private void addFavorite(String name, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (adapter.favorites.insertFavourite(name, streamType, streamId, imageUrl, containerExtension) > 0) {
            MovieListHolder.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled entry breaks out to the dismiss call, and every path returns false,
        // including those that handled the item.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "vlc", Constants.movieTag);
                break;

            case R.id.play_with_mx:
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "mx", Constants.movieTag);
                break;

            // The download entry only shows a toast and returns before the menu is dismissed.
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;


            case R.id.unfavorite:
                removeFavorite(streamId, holder.getAdapterPosition());
                break;

            case R.id.add_to_playlist:
                // Movies fill the first six arguments and pass empty strings in the nine trailing
                // slots, where the series menu passes plot, genre, cast and related details.
                PlaylistDialogs.showPlaylistPopup(adapter.context, streamId, name, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            case R.id.favoirte:
                addFavorite(name, streamType, streamId, imageUrl, containerExtension);
                break;

            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
