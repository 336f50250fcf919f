/*
 * Carries out the action picked from a favourite movie's popup menu. The constructor captures the
 * pressed stream's values once, so every action works on the data as it was when the menu opened.
 * Favourite changes go through the adapter's database helper, update the row's heart icon, reset
 * the shared MovieListHolder list and show a message. A removal also notifies the adapter and asks
 * the owning activity to reload its favourites.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class FavoriteMoviePopupListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter3 adapter;

    final int streamId;

    final String containerExtension;

    final PopupMenu menu;

    final FavoriteMovieAdapter3.MovieViewHolder holder;

    final String title;

    final String streamType;

    final String coverUrl;

    FavoriteMoviePopupListener(FavoriteMovieAdapter3 adapter, int streamId, String containerExtension, PopupMenu popupMenu, FavoriteMovieAdapter3.MovieViewHolder holder, String title, String streamType, String coverUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.coverUrl = coverUrl;
    }

    /**
     * A delete count of zero or less means no row matched the id, so the heart stays visible
     * because the stream is still a favourite.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (this.adapter.favoritesDb.deleteByStreamId(streamId) <= 0) {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            // adapterPosition was read when the menu item was chosen, so it indexes the list as it
            // stood at that moment.
            this.adapter.notifyItemRemoved(adapterPosition);
            // Sets the list held by the MovieListHolder singleton to null; addFavorite does the
            // same after a successful insert.
            MovieListHolder.getInstance().setItems(null);
            this.adapter.activity.loadFavourites();
        }
    }

    /**
     * Unlike removal, adding neither notifies the adapter nor reloads the activity; only this
     * row's heart and message change.
     */
    private void addFavorite(String title, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        // A returned value above zero counts as success; zero or a negative value hides the heart
        // and picks the error text.
        if (this.adapter.favoritesDb.insertFavourite(title, streamType, streamId, streamIcon, containerExtension) > 0L) {
            MovieListHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // Both branches only choose the context, resources and message id, and this one call shows
        // the chosen message.
        PlaylistDialogs.showMessage(context, resources.getString(messageId));
    }

    /**
     * Every handled choice except download dismisses the menu before returning, and the method
     * returns false in all cases.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context context;
        int id;
        String extension;
        String player;
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // A movie fills the leading arguments up to its container extension; the nine
                // series-only slots after it are empty strings.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.title, "movie", this.coverUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a toast and returns without the explicit dismiss.
                return false;
            case R.id.favoirte:
                this.addFavorite(this.title, this.streamType, this.streamId, this.coverUrl, this.containerExtension);
                break;
            case R.id.play_with_mx:
                context = this.adapter.context;
                id = this.streamId;
                extension = this.containerExtension;
                player = "mx";
                // The MX and VLC choices differ only in the player tag passed along with the
                // stream id and container extension.
                PlaylistDialogs.launchExternalPlayerWithId(context, id, extension, player, Constants.movieTag);
                break;
            case R.id.play_with_vlc:
                context = this.adapter.context;
                id = this.streamId;
                extension = this.containerExtension;
                player = "vlc";
                PlaylistDialogs.launchExternalPlayerWithId(context, id, extension, player, Constants.movieTag);
                break;
            case R.id.unfavorite:
                // The holder's position is read when this item is chosen, not when the menu was
                // built.
                this.removeFavorite(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
