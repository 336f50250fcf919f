/*
 * Handles the choices in a favourites row's popup menu: play in VLC or MX, add to or remove from
 * favourites, a download placeholder and add to a playlist. Everything is captured at construction
 * except the row position, which removal reads from the holder at click time. Add and remove both
 * go through the adapter's storage and, on success, clear the SeriesCache singleton so that lists
 * reading it load again. The adapter's movies list and its fragment are changed directly when a
 * row is removed.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class FavMoviePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavMovieAdapter.MovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;


    /**
     * containerExtension serves both as the file extension for external players and as the value
     * stored with a new favourite.
     */
    FavMoviePopupMenuListener(FavMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavMovieAdapter.MovieViewHolder holder, String title, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * Removal only changes the list when the database reports at least one deleted row.
     */
    private void removeFromFavorites(int streamId, int position) {
        long remstatus = adapter.storage.deleteByStreamId(streamId);
        if (remstatus > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favIcon.setVisibility(View.GONE);
            // Sets the static Constants.vodLoaded flag on every successful removal, whether or not
            // a row is removed from the list.
            Constants.vodLoaded = true;
            // Clears the cached series list so it is loaded again on next use.
            SeriesCache.getInstance().setItems(null);
            // position comes from getAdapterPosition at click time. If the holder is detached it
            // is -1, and no row is removed.
            if (position >= 0) {
                // Removing by index shifts every later row up by one, so a list of 4 with position
                // 1 leaves 3 rows.
                adapter.movies.remove(position);
            }
            adapter.notifyDataSetChanged();
            if (position >= 0) {
                adapter.notifyItemRemoved(position);
            }

            // When the last movie is removed, the fragment reloads its categories so the empty
            // state can show.
            if (adapter.movies != null && adapter.movies.size() == 0) {
                if (adapter.fragment != null) {
                    adapter.fragment.loadCategories();
                    return;
                }
            }

        } else {
            // With zero rows deleted, the icon is set visible and the list is left as it was.
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String title, String streamType, int streamId, String imageUrl, String containerExtension) {
        // Success needs a positive result from addFavourite; on 0 or less the icon is hidden and
        // the error toast is shown.
        if (adapter.storage.addFavourite(title, streamType, streamId, imageUrl, containerExtension) > 0) {
            // The cache is cleared only on success; a failed add leaves it as it was.
            SeriesCache.getInstance().setItems(null);
            holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled items end at menu.dismiss(), and every path returns false, so the click is
        // reported as not consumed.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The external player gets the stream id, extension, a player key ("vlc" or "mx")
                // and the movie type constant; building the stream address is left to
                // PlaylistDialogs.
                PlaylistDialogs.playInExternalPlayer(adapter.context, streamId, containerExtension, "vlc", Constants.typeMovie);
                break;
            case R.id.favoirte:
                addToFavorites(title, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.unfavorite:
                // The position is read now rather than when the menu was built, so rows removed in
                // between do not point it at another movie.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.playInExternalPlayer(adapter.context, streamId, containerExtension, "mx", Constants.typeMovie);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a toast and leaves the menu open, because it returns before
                // dismiss.
                return false;
            case R.id.add_to_playlist:
                // Only the movie's own fields are filled; the nine trailing arguments are all
                // passed as empty strings.
                PlaylistDialogs.showAddToPlaylistDialog(adapter.context, streamId, title, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            // Unknown item ids return false without dismissing the menu.
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
