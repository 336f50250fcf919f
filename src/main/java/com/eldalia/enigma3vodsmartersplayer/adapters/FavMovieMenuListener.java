/*
 * Handles the choices in a favourite movie's long-press popup: add to a playlist, start a player
 * with "vlc" or "mx", a download entry that only shows a toast, and add or remove the favourite.
 * The movie's fields are captured when the menu is created, and changes are written through the
 * adapter's favDb, items and fragment. Removing a favourite also takes the item out of the
 * adapter's list. When that leaves the list empty, the fragment is asked to start loading again.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavMovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final PopupMenu popup;
    private final FavMovieAdapter.FavMovieViewHolder holder;

    private final String movieName;
    private final String streamType;
    private final int streamId;
    private final String containerExtension;
    private final String imageUrl;

    FavMovieMenuListener(FavMovieAdapter adapter, int streamId, String containerExtension, PopupMenu popup, FavMovieAdapter.FavMovieViewHolder holder, String movie_name, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popup = popup;
        this.holder = holder;
        this.movieName = movie_name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * position is the holder's adapter position at tap time. Success means removeFavourite
     * returned a positive count. Otherwise the list is left as it was, an error toast appears and
     * the heart stays visible.
     */
    private void removeFromFavorites(int streamId, int position) {
        if (this.adapter.favDb.removeFavourite(streamId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            ApiConstants.movieLoaded = true;
            ItemListCache.getInstance().setItems(null);
            // NO_POSITION means the holder is no longer bound to a row. The database row is still
            // deleted, but the list is not touched.
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.items.remove(position);
            }
            this.adapter.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                this.adapter.notifyItemRemoved(position);
            }
            // The null checks cover an adapter built without a list or without a fragment.
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.startLoading();
            }
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * A positive count from addFavourite shows the heart and clears ItemListCache. Otherwise the
     * heart is hidden and an error toast appears. The adapter's list is not changed in either
     * case.
     */
    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (this.adapter.favDb.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
            ItemListCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.add_to_playlist:
                // The nine trailing empty strings fill the slots that SeriesMenuListener fills
                // with plot, genre, cast and other series details.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId,
                        this.movieName, this.streamType, this.imageUrl, this.containerExtension,
                        "", "", "", "", "", "", "", "", "");
                break;

            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the dismiss at the end of the method.
                return false;

            case R.id.play_with_vlc:
                PlaylistDialogs.startPlayerActivity(this.adapter.context, this.streamId, this.containerExtension, "vlc", ApiConstants.typeMovie);
                break;

            case R.id.play_with_mx:
                PlaylistDialogs.startPlayerActivity(this.adapter.context, this.streamId, this.containerExtension, "mx", ApiConstants.typeMovie);
                break;

            case R.id.favoirte:
                addToFavorites(this.movieName,this.streamType, this.streamId, this.imageUrl, this.containerExtension);
                break;

            case R.id.unfavorite:
                removeFromFavorites(this.streamId, this.holder.getAdapterPosition());
                break;

            default:
                return false;
        }
        // Reached only by the handled entries. Every path through this method returns false.
        this.popup.dismiss();
        return false;
    }
    /**
     * The adapter whose package-private fields these handlers read and change.
     */
    final FavMovieAdapter adapter;
}
