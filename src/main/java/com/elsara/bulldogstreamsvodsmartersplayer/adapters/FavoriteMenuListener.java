/*
 * Handles a pick in one favourite's popup menu. The position field holds a stream id rather than a
 * row index, and it is what both database calls and the play and playlist helpers receive.
 * Removing or adding updates favoriteDatabase, the row's heart icon, a toast and
 * FavoriteListStore; removal also removes the row from the adapter and asks the fragment to
 * reload.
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

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener{

    final FavoriteMovieAdapter adapter;
    final int position;
    final String containerExtension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    FavoriteMenuListener(final FavoriteMovieAdapter adapter, final int position, final String containerExtension, final PopupMenu menu, final FavoriteMovieAdapter.FavoriteMovieViewHolder holder, final String movieName, final String streamType, final String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * A result above 0 counts as success: the row is removed at the holder's adapter position, the
     * store's items are set to null, and only then is the fragment's reload called. On failure an
     * error toast is shown and the heart is set visible.
     */
    private void removeFromFavorites(final int position, final int adapterPosition) {
        int result = adapter.favoriteDatabase.removeByStreamId(position);
        if (result > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));

            holder.heart.setVisibility(View.GONE);

            adapter.notifyItemRemoved(adapterPosition);

            FavoriteListStore.getInstance().setItems(null);

            adapter.fragment.reload();

        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An id above 0 counts as success: the heart is shown and the store's items are set to null;
     * otherwise the heart is hidden. One toast is shown for either outcome.
     */
    private void addToFavorites(final String movieName, final String streamType, final int position, final String imageUrl, final String containerExtension) {
        long id = adapter.favoriteDatabase.addFavourite(movieName, streamType, position, imageUrl, containerExtension);
        Context context;
        String toastMessage;
        if (id > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            context = adapter.context;
            Resources resources = adapter.context.getResources();
            toastMessage = resources.getString(R.string.add_to_fav);
        } else {
            holder.heart.setVisibility(View.GONE);
            context = adapter.context;
            Resources resources = adapter.context.getResources();
            toastMessage = resources.getString(R.string.error_on_adding_fav);
        }
        PlaylistHelper.showToast(context, toastMessage);
    }

    /**
     * Every branch returns false, including the handled ones. Both play items make the same call,
     * download only shows a toast without dismissing the menu, an unknown id does nothing, and the
     * final else handles favoirte.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.play_with_mx || itemId == R.id.play_with_vlc) {
            PlaylistHelper.openStreamActivity(adapter.context, position, containerExtension, "", "", "", "", Constants.movieType);
            menu.dismiss();
            return false;
        } else if (itemId == R.id.download) {
            Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
            return false;
        } else if (itemId == R.id.unfavorite) {
            // The adapter position is read at the click, so it matches the row as currently
            // displayed.
            removeFromFavorites(position, holder.getAdapterPosition());
            menu.dismiss();
            return false;
        } else if (itemId == R.id.add_to_playlist) {
            PlaylistHelper.showAddToPlaylistDialog(adapter.context, position, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
            menu.dismiss();
            return false;
        } else if (itemId != R.id.favoirte) {
            return false;
        } else {
            addToFavorites(movieName, streamType, position, imageUrl, containerExtension);
            menu.dismiss();
            return false;
        }
    }
}
