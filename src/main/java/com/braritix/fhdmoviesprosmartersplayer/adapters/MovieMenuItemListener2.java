/*
 * Acts on a choice from a favourite movie row's popup menu, using the stream details captured when
 * the listener was built. Favourite changes go through adapter.favDb and, on success, update the
 * row's heart icon, show a toast and clear the FavoriteListHolder cache; removal also removes the
 * row and reloads the activity's favourites. Other choices open the playlist popup or hand the
 * stream to an external player. Handled choices dismiss the menu afterwards.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class MovieMenuItemListener2 implements PopupMenu.OnMenuItemClickListener {
    final FavMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavMovieAdapter.FavMovieViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    MovieMenuItemListener2(FavMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavMovieAdapter.FavMovieViewHolder holder, String name, String streamType, String streamIcon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * deleteFavourite reports how many rows went; zero or less means nothing was removed, so the
     * heart stays visible and an error toast shows.
     */
    private void removeFavorite(int id, int adapterPosition) {
        if (this.adapter.favDb.deleteFavourite(id) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            // The row is removed from view before the cache is cleared and the activity's
            // loadFavorites runs.
            this.adapter.notifyItemRemoved(adapterPosition);
            FavoriteListHolder.getInstance().setFavorites(null);
            this.adapter.activity.loadFavorites();
        } else {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A row id above zero means the insert took, and clearing the holder cache forces the
     * favourites list to reload.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (this.adapter.favDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0L) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // A failed insert leaves the heart hidden and shows an error toast.
            this.holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled case breaks to the dismiss call below; download and unknown ids return
        // straight away and skip that call.
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist entry is typed as movie, and the remaining detail arguments are
                // passed empty.
                AppUtils.showPlaylistPopup(this.adapter.context, this.streamId, this.name, "movie", this.streamIcon, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.addFavorite(this.name, this.streamType, this.streamId, this.streamIcon, this.containerExtension);
                break;
            case R.id.play_with_mx:
                // The player name string selects MX here and VLC in the next case; both pass the
                // stream id, extension and movie type.
                AppUtils.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", AppConstants.movieType);
                break;
            case R.id.play_with_vlc:
                AppUtils.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", AppConstants.movieType);
                break;
            case R.id.unfavorite:
                // The row's current adapter position is read at click time so notifyItemRemoved
                // targets the row as it stands now, while the captured stream id is passed as the
                // database id.
                this.removeFavorite(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        // The result is false on every path, including handled choices.
        return false;
    }
}
