/*
 * Handles the long-press popup menu of a favourite movie row. It adds or removes the stream in the
 * adapter's favourites database, queues it for a playlist, or hands it to an external player. Each
 * listener captures one row's stream details, its holder and its menu when the menu is built. A
 * database change updates the row's heart icon and shows a toast. It also sets the shared
 * FavoriteListStore items to null. A removal also shrinks the adapter's list and can make the
 * fragment reload categories.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * All fields are fixed at construction, so the stream details are those of the row when the menu
 * was opened, not at click time.
 */
class FavMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieAdapter adapter;
    final int itemId;
    final String extension;
    final PopupMenu menu;
    final FavMovieAdapter.MovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;

    FavMenuItemClickListener(FavMovieAdapter adapter, int itemId, String extension, PopupMenu menu,
                                    FavMovieAdapter.MovieViewHolder holder, String title, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * Success is judged by the number of rows removeByStreamId reports, so removing a stream that
     * was never stored takes the error branch and forces the heart visible.
     */
    private void removeFromFavorites(int itemId, int adapterPosition) {
        if (adapter.favoritesDb.removeByStreamId(itemId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            Constants.movieLoaded = true;
            FavoriteListStore.getInstance().setItems(null);
            // NO_POSITION (-1) means the holder is detached or pending layout; indexing the list
            // with it would throw, so the list is left untouched in that case.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.items.remove(adapterPosition);
            }
            adapter.notifyDataSetChanged();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapter.notifyItemRemoved(adapterPosition);
            }
            // When the last row is removed (for example, a list of one item at position 0 drops to
            // size 0), the fragment, if one was given, reloads its categories instead of showing
            // an empty grid.
            if (adapter.items != null && adapter.items.size() == 0) {
                if (adapter.fragment != null)
                    adapter.fragment.loadCategories();
            }
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * addFavourite returns the inserted row id; only a positive id counts as success, and any
     * other value hides the heart and shows the error toast.
     */
    private void addToFavorites(String title, String streamType, int itemId, String imageUrl, String extension) {
        long insertItemId = adapter.favoritesDb.addFavourite(title, streamType, itemId, imageUrl, extension);
        if (insertItemId > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch returns false, so the click is never reported as consumed; only the
        // favourite, unfavourite, playlist and two player actions reach the dismiss call below.
        switch (item.getItemId()) {


            case R.id.favoirte:
                addToFavorites(title, streamType, itemId, imageUrl, extension);
                break;

            case R.id.unfavorite:
                removeFromFavorites(itemId, holder.getAdapterPosition());
                break;

            case R.id.add_to_playlist:
                // The trailing empty strings fill the remaining parameters of the playlist dialog;
                // only id, title, type, image and extension come from this row.
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, itemId, title, streamType, imageUrl, extension, "", "", "",
                        "", "", "", "", "", "");
                break;

            case R.id.play_with_vlc:
                // The player is selected by the literal key passed here ("vlc" or "mx"), and
                // Constants.movieType is sent as the stream kind for both.
                PlaylistHelper.openExternalPlayer(adapter.context, itemId, extension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistHelper.openExternalPlayer(adapter.context, itemId, extension, "mx", Constants.movieType);
                break;
            case R.id.download:
                // This action and unknown ids return before dismiss, so the popup is not closed by
                // this listener for them.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        menu.dismiss();
        return false;

    }


}
