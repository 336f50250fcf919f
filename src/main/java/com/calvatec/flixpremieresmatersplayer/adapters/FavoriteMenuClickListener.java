/*
 * Acts on a choice from a favourite row's popup menu, using the movie fields captured when the
 * menu was built. Both player items make the same playStream call, the playlist item opens the
 * playlist popup, and the two favourite items write to the adapter's favourites store, then update
 * the heart icon, show a toast and reset the shared favourites holder. Handled items dismiss the
 * menu; download and unknown ids return early without dismissing.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class FavoriteMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int streamId;
    final String extension;
    final android.support.v7.widget.PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    FavoriteMenuClickListener(FavoriteMovieAdapter adapter, int streamId, String extension, android.support.v7.widget.PopupMenu menu, FavoriteMovieAdapter.FavoriteViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * Success is a positive count from deleteByStreamId; zero means nothing matched the stream id,
     * and the heart stays visible.
     */
    private void removeFromFavorites(int streamId, int adapterPosition) {
        if (adapter.favoriteStore.deleteByStreamId(streamId) > 0) {
            AppUtils.showToast(adapter.context, ((Context) adapter.context).getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // The row is rebound before the fragment reloads its list from storage.
            adapter.notifyItemChanged(adapterPosition);
            // The holder is reset only after a delete that removed something, so a failed delete
            // leaves it as it was.
            FavoriteListHolder.getInstance().setItems(null);
            adapter.fragment.reloadMovies();
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName, String streamType, int streamId, String streamIcon, String containerExtension) {

        // A positive result from addFavourite counts as success; otherwise the heart is hidden
        // again.
        if (adapter.favoriteStore.addFavourite(movieName, streamType, streamId, streamIcon, containerExtension) > 0) {

            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_with_vlc:
            case R.id.play_with_mx:
                // Both player choices lead to the same call with the movie type, and blank strings
                // are passed for the remaining arguments.
                AppUtils.playStream(adapter.context, streamId, extension, "", "", "", "", AppConstants.movieType);

                break;

            case R.id.add_to_playlist:
                AppUtils.showPlaylistPopup(adapter.context, streamId, movieName, streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:
                // The position is taken at click time, not when the menu opened, so it follows any
                // change to the list in between.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, extension);
                break;

            default:
                return false;
        }

        // Reached only by items that break out of the switch; the listener returns false on every
        // path.
        menu.dismiss();
        return false;
    }
}
