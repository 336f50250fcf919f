/*
 * Carries out the action chosen in a favourite movie's popup menu. The chosen action is either
 * adding or removing the favourite, adding the movie to a playlist, or starting playback; the
 * download item only shows a notice. The adapter, the popup and the row's holder are kept so the
 * heart icon and the list can be updated after a database change.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int streamId;
    final String movieName, streamIcon, streamType, extension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;

    /**
     * The caller passes streamType and streamIcon in the last two positions.
     */
    FavoriteMovieMenuListener(FavoriteMovieAdapter adapter, int streamId, String extension, PopupMenu menu, FavoriteMovieAdapter.FavoriteMovieViewHolder holder, String movie_name, String stream_type, String stream_icon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        movieName = movie_name;
        streamType = stream_type;
        streamIcon = stream_icon;
    }

    /**
     * A removal counts as done only if the database reports more than zero rows removed. Otherwise
     * the heart stays visible and an error toast is shown.
     */
    private void removeFromFavorites(int streamId, int adapterPosition) {
        if (adapter.favoriteStore.removeFavourite(streamId) > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // The row is animated out at the position read when the item was clicked. The shared
            // item cache is then cleared and the fragment reloads, so the list is rebuilt from the
            // database rather than patched.
            adapter.notifyItemRemoved(adapterPosition);
            ItemListCache.getInstance().setItems(null);
            adapter.fragment.reload();
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A result above zero from the database counts as success. The cached item list is then
     * cleared so it is rebuilt with the new favourite.
     */
    private void addToFavorites(String movie_name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (adapter.favoriteStore.addFavourite(movie_name, streamType, streamId,
                streamIcon, containerExtension) > 0) {
            ItemListCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, streamIcon, extension);
                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;

            case R.id.add_to_playlist:
                PlaylistDialogs.showPlaylistPopup(adapter.context, streamId, movieName, streamType, streamIcon, extension, "", "", "", "",
                        "", "", "", "", "");
                break;
            // This returns before the menu is dismissed, so the popup's own handling decides
            // whether it closes.
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            // Both player choices go to the same call with the movie type, so they behave the same
            // here.
            case R.id.play_with_vlc:
            case R.id.play_with_mx:
                PlaylistDialogs.startPlayerOrDetails(adapter.context, streamId, extension, "", "", "", "", ApiConstants.typeMovie);
                break;
            default:
                return false;
        }
        // Every handled action except download ends here; the popup is closed explicitly, and the
        // method returns false either way.
        menu.dismiss();
        return false;
    }
}
