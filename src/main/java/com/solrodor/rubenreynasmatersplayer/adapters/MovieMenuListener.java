/*
 * Acts on the choice made in a favourite movie's popup: adding or removing it in the favourites
 * database, launching an external player, or opening the playlist popup. It reads and changes the
 * owning adapter's database, context, movies list and fragment directly, and updates the row's
 * heart icon through the captured holder. Every path of onMenuItemClick returns false.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Handles the options menu of one favourite movie; streamId is the stream id captured on the
 * long press, not a list index.
 */
class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavMovieAdapter.MovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;

    MovieMenuListener(FavMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavMovieAdapter.MovieViewHolder holder, String title, String streamType, String imageUrl) {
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
     * A positive result from addFavourite counts as success: the StreamStore items are cleared and
     * the heart shown. Zero or a negative result hides the heart and shows the error string.
     */
    private void addFavorite(String name, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (this.adapter.favDb.addFavourite(name, streamType, streamId, imageUrl, containerExtension) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlaylistHelper.showToast(this.adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * streamId selects the stored favourite; adapterPosition is the list index of the row
     * to drop from the screen.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (adapter.favDb.removeFavourite(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);

            ApiConstants.movieLoaded = true;

            // Clears the StreamStore items, as addFavorite does, so both add and remove reset
            // them.
            StreamStore.getInstance().setItems(null);

            // The row is removed from the backing list before notifying, so the item count already
            // matches when the list redraws.
            // A holder without a position (-1) drops no row; the list is only refreshed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.movies.remove(adapterPosition);
            }
            adapter.notifyDataSetChanged();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.notifyItemRemoved(adapterPosition);
            }
            // Once the last row is gone the fragment reloads; removing position 0 from a one-item
            // list leaves size 0 and calls loadFavorites. With no fragment this step is skipped.
            if (adapter.movies != null && adapter.movies.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadFavorites();
            }
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                addFavorite(title, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.unfavorite:
                // The position is read at click time, not at long press, so rows removed after the
                // menu opened cannot shift it onto another movie.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            case R.id.play_with_mx:
                // Both player choices pass the same stream, extension and movie type; only the
                // player string differs.
                PlaylistHelper.launchPlayer(adapter.context, streamId, containerExtension, "mx", ApiConstants.movieType);

                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayer(adapter.context, streamId, containerExtension, "vlc", ApiConstants.movieType);

                break;
            case R.id.download:
                // Returns without reaching the explicit dismiss below.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // Movie entries carry no series details, so the nine trailing fields are empty
                // strings.
                PlaylistHelper.showPlaylistPopup(adapter.context, streamId, title, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            default:
                // Unknown items are reported unhandled and are not dismissed here.
                return false;
        }
        // Reached only by handled items; the method still returns false.
        menu.dismiss();
        return false;
    }
}
