/*
 * Handles choices from the favourites popup menu. These are add to playlist, download, favourite,
 * play with MX or VLC, and unfavourite. It works on the movie fields captured when the menu was
 * opened. Adding or removing a favourite writes to the adapter's database, updates the row's heart
 * icon and shows a message.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class FavoriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    /**
     * The movie's fields are captured at menu-open time. A later rebind of the holder does not
     * change what the menu acts on.
     */
    final String ext;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final PopupMenu popup;
    final int sid;
    final String movieName;
    final String streIcon;
    final String streTyp;

    FavoriteMenuItemClickListener(FavoriteMovieAdapter adapter, int sid, String ext, PopupMenu popupMenu, FavoriteMovieAdapter.FavoriteViewHolder holder
            , String movieName, String streTyp, String streIcon) {
        this.adapter = adapter;
        this.sid = sid;
        this.ext = ext;
        this.popup = popupMenu;
        this.holder = holder;
        this.movieName = movieName;
        this.streTyp = streTyp;
        this.streIcon = streIcon;
    }

    /**
     * A positive delete count counts as success. On success it hides the heart, removes the row
     * and tells the fragment to reload favourites. On failure it shows an error and leaves the
     * heart visible.
     */
    private void removeFromFavorites(int streamId, int position) {
        if (this.adapter.favoriteDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            this.adapter.notifyItemRemoved(position);
            // The shared holder's items are reset only after a successful add or remove, never
            // after a failed one.
            MovieListHolder.getInstance().setItems(null);
            this.adapter.fragment.refreshFavorites();
            return;
        }
        PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heart.setVisibility(View.VISIBLE);
    }

    /**
     * A positive result from insertFavourite counts as success. The heart icon is set to match the
     * outcome, and exactly one message is shown in either case.
     */
    private void addToFavorites(String name, String type, int streamId, String streamIcon, String containerExt) {
        String message;
        if (this.adapter.favoriteDb.insertFavourite(name, type, streamId, streamIcon, containerExt) > 0) {
            MovieListHolder.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            message = this.adapter.context.getResources().getString(R.string.add_to_fav);
        } else {
            this.holder.heart.setVisibility(View.GONE);
            message = this.adapter.context.getResources().getString(R.string.error_on_adding_fav);
        }
        PlaylistDialogs.showMessage(this.adapter.context, message);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every case that breaks falls through to dismiss. The download and default cases return
        // before dismiss. The method returns false on every path.
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // After the movie's own fields, nine empty strings fill the remaining parameters
                // of showPlaylistPopup.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context,
                        this.sid, movieName, streTyp, streIcon, this.ext,
                        "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addToFavorites(this.movieName, this.streTyp, this.sid, this.streIcon, this.ext);
                break;
            // The MX and VLC items share this one call, which passes empty strings and the movie
            // tag.
            case R.id.play_with_mx:
            case R.id.play_with_vlc:
                PlaylistDialogs.openVodOrPlayer(this.adapter.context, this.sid, this.ext, "", "", "", "", Constants.movieTag);
                break;
            case R.id.unfavorite:
                // The adapter position is read at choice time, so notifyItemRemoved targets the
                // row's current index.
                removeFromFavorites(this.sid, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.popup.dismiss();
        return false;
    }
}
