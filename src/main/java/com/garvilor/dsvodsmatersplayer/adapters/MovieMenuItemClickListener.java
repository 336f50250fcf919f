/*
 * Handles the choice made in a movie's long-press popup, using the id, name, type, image and
 * extension captured when the menu was built. Playlist and external-player choices go to
 * DialogHelper; favourite choices write through the adapter's shared favourites helper, then
 * update the card's heart, clear the SeriesListStore singleton's items and show a toast. The
 * playlist, favourite and player choices dismiss the popup afterwards.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final MovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;

        MovieMenuItemClickListener(MovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieAdapter.MovieViewHolder holder, String name, String streamType, String imageUrl) {
       this.adapter = adapter;
     this.streamId = streamId;
     this.containerExtension = containerExtension;
     this.menu = menu;
     this.holder = holder;
     this.name = name;
     this.streamType = streamType;
      this.imageUrl = imageUrl;

        }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Download only shows a toast and returns before the dismiss call; unknown ids also return
        // false without dismissing.
        switch (item.getItemId()) {
            case R.id.download:
               Toast.makeText(this.adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // A movie supplies only id, name, type, image and extension; the nine remaining
                // arguments are passed as empty strings.
                DialogHelper.showPlaylistPopup(this.adapter.context, streamId,name,streamType,imageUrl,containerExtension,"","","","","","","","","");
                break;
            case R.id.favoirte:
                addToFavorites(name,streamType,streamId,imageUrl,containerExtension);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.streamId, this.holder.getAdapterPosition());
                break;
            case R.id.play_with_vlc:
                // Both players get the same id, extension and Constants.movieType; only the player
                // key "vlc" or "mx" differs.
                DialogHelper.launchExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                DialogHelper.launchExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.movieType);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    /**
     * Deletes by stream id, and a count above zero means a row was removed. The holder position is
     * read when the menu item is clicked, so it is the card's current place in the list. On
     * failure the heart is set visible again.
     */
    private void removeFromFavorites(int streamId, int adapterPosition) {

        if (this.adapter.favoritesStore.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(this.adapter.context, adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            // Setting the shared store's items to null discards the list it held, so whatever
            // reads it next does not see the old favourite state.
            SeriesListStore.getInstance().setItems(null);
            // Any exception from the full refresh is ignored so that the change notice still
            // runs; the card stays in the list.
            try {
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            this.adapter.notifyItemChanged(adapterPosition);
            return;
        }
        DialogHelper.showToast(this.adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartIcon.setVisibility(View.VISIBLE);
    }


    /**
     * A result above zero counts as success and shows the heart; zero or less hides it and shows
     * an error toast. The card is not rebound: the heart is set directly on the holder.
     */
    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {

        if (this.adapter.favoritesStore.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        DialogHelper.showToast( this.adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }
}
