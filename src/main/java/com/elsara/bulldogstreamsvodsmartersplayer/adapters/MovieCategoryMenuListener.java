/*
 * Handles the long-press menu for one movie card: add to a playlist, open the stream in an MX or
 * VLC external player, or add it to or remove it from favourites. It works through the adapter's
 * favoritesDb and context and the card's holder, updating the heart icon after each favourite
 * change and asking the adapter to rebind the card after a removal.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieCategoryAdapter2 adapter;
    final int streamId;
    final PopupMenu optionsMenu;
    final MovieCategoryAdapter2.MovieViewHolder holder;
    final String streamIcon;
    final String containerExtension;

    final String streamName;
    final String streamType;

    /**
     * The adapter passes the container extension second and the name, type and icon last.
     */
    MovieCategoryMenuListener(MovieCategoryAdapter2 adapter, int streamId, String containerExtension, PopupMenu optionsMenu, MovieCategoryAdapter2.MovieViewHolder holder, String streamName, String streamType, String streamIcon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.optionsMenu = optionsMenu;
        this.holder = holder;
        this.streamName = streamName;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * A positive row count from removeByStreamId counts as success; zero or less shows the error
     * toast and sets the heart back to visible.
     */
    private void removeFavoriteAndRefresh(int streamId, int adapterPosition) {
        if (adapter.favoritesDb.removeByStreamId(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Reset after each successful favourite change in this class, the same as in
            // addPlaylistToFavorites.
            FavoriteListStore.getInstance().setItems(null);
            // Any exception from the full refresh is ignored, so the change notice that follows
            // still runs; the card stays in the list.
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            // Rebinding this card makes bindMovieItem reread the favourite flag from the database,
            // so the heart matches the stored state; the position was read when the menu item was
            // clicked.
            adapter.notifyItemChanged(adapterPosition);
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A positive result from addFavourite shows the heart and picks the success message; anything
     * else hides it and picks the error message. The single toast call at the end serves both
     * branches.
     */
    private void addPlaylistToFavorites(String streamName, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        int messageResId;

        if (adapter.favoritesDb.addFavourite(streamName, streamType, streamId, streamIcon, containerExtension) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            messageResId = R.string.add_to_fav;
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            context = adapter.context;
            messageResId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, context.getResources().getString(messageResId));

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Every path returns false; handled entries dismiss the menu first, while download and
        // unknown ids return before the dismiss.
        switch (menuItem.getItemId()) {

            case R.id.add_to_playlist:
                // The nine trailing detail arguments are blank here; SubCategoryMenuListener fills
                // the same slots with plot, genre, cast and other details.
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, streamId, streamName, streamType, streamIcon, containerExtension, "", "", "", "", "", "", "", "", "");

                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();

                return false;
            case R.id.favoirte:
                addPlaylistToFavorites(streamName, streamType, streamId, streamIcon, containerExtension);

                break;
            case R.id.play_with_mx:
                // The player is chosen by the tag "mx" or "vlc", and the type is fixed to
                // Constants.movieType.
                PlaylistHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", Constants.movieType);

                break;
            case R.id.unfavorite:

                // getAdapterPosition() is read at click time, so it follows the card if items
                // moved after the menu opened.
                removeFavoriteAndRefresh(streamId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }

        optionsMenu.dismiss();
        return false;
    }
}
