/*
 * Carries out the actions of a movie row's long-press menu using the stream details captured when
 * the menu opened. Favourite and unfavourite write through the adapter's FavouritesDbHelper,
 * update the row's heart icon, clear the SeriesCache items and show a toast; playlist and play
 * actions go to PlaylistDialogs. Handled actions dismiss the menu before returning.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieAdapter adapter;
    final String containerExtension;
    final String icon;
    final MovieAdapter.MovieViewHolder holder;
    final PopupMenu menu;
    final String name;

    final String streamType;
    final int streamId;


    PopupMenuItemClickListener(MovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieAdapter.MovieViewHolder holder, String name, String streamType, String icon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.icon = icon;
    }

    /**
     * A deleted-row count above zero is success: the heart hides, the row at position is rebound,
     * the cached series items are cleared and the fragment reloads its favourites; zero shows an
     * error toast and keeps the heart visible.
     */
    private void removeFromFavourites(int streamId, int position) {
        if (this.adapter.favouritesDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            this.adapter.notifyItemChanged(position);
            SeriesCache.getInstance().setItems(null);
            this.adapter.fragment.refreshFavorites();
        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A result above 0 counts as success and shows the heart; otherwise the heart is hidden and an
     * error toast shows. Unlike removal, the row is not rebound and the fragment is not refreshed.
     */
    private void addToFavourites(String name, String streamType, int streamId, String icon, String containerExtension) {
        if (this.adapter.favouritesDb.addFavourite(name, streamType, streamId, icon, containerExtension) > 0L) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * Every path returns false; add, playlist, play and unfavourite first dismiss the menu, while
     * download and unknown ids return before dismissing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                // The nine trailing arguments are passed as empty strings for this movie entry.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.streamId, this.name, this.streamType, this.icon, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.addToFavourites(this.name, this.streamType, this.streamId, this.icon, this.containerExtension);
                break;
            case R.id.play_with_mx:
            // Both player choices take the same path, opening the stream with the movie type
            // constant.
            case R.id.play_with_vlc:
                PlaylistDialogs.openStreamOrDetails(this.adapter.context, this.streamId, this.containerExtension, "", "", "", "", Constants.typeMovie);
                break;
            case R.id.unfavorite:
                // The holder's current position is used so notifyItemChanged targets where the row
                // sits now.
                this.removeFromFavourites(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        return false;
    }
}
