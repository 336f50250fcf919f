/*
 * Handles the popup menu for one favourite movie row: the constructor captures the movie's data
 * and the row holder, and onMenuItemClick acts on the chosen item. The playlist and external
 * player items go to PlaylistDialogHelper with the captured stream id and extension. The favourite
 * and unfavorite items go through the adapter's favouriteStore, set the row's favIcon visibility
 * and empty MovieCache. Removing a favourite also calls the activity's loadMovies, so the screen
 * is rebuilt from the table.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class FavMovieMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * These values are captured when the menu is built, so every menu action uses them even if the
     * row has since been bound to another movie.
     */
    final int streamId;
    final String containerExtension;
    /**
     * The popup that this listener serves; it is dismissed after a handled item.
     */
    final PopupMenu menu;
    final FavMovieAdapter.MovieViewHolder holder;
    final FavMovieAdapter adapter;
    final String imageUrl;
    final String movieName;
    final String streamType;

    /**
     * The third argument is the container extension from the adapter and the seventh is the stream
     * type; they are stored into streamType and containerExtension respectively.
     */
    FavMovieMenuListener(FavMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavMovieAdapter.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // "movie" is passed as the content type, together with the captured name, icon and
                // extension.
                PlaylistDialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, this.movieName, "movie", this.imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context , "Comming soon" , Toast.LENGTH_SHORT).show();
                // Download is not performed; returning false here also leaves the menu open.
                return false;
            case R.id.favoirte:
                // Arguments are passed in the order addFavourite expects, so the movie name goes
                // first.
                this.addToFavorites(this.movieName , this.streamType , this.streamId , this.imageUrl , this.containerExtension);
                break;
            case R.id.play_with_mx:
                // The "mx" or "vlc" string selects the player, and both calls pass
                // Constants.movieType as the stream kind.
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the item is chosen rather than when the menu opened,
                // so the right row is refreshed even if rows have moved in between.
                this.removeFromFavorites(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Handled items close the popup here, and the method then returns false for them just as
        // it does for unknown ids.
        this.menu.dismiss();
        return false;
    }
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        // A result above zero counts as added. Zero or less counts as a failure, and in that case
        // the icon is hidden.
        long addFav=this.adapter.favouriteStore.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (addFav > 0) {
            // Emptying the cache makes the next load of the favourites read the table again, which
            // now includes this movie.
            MovieCache.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }
    private void removeFromFavorites(int streamId, int adapterPosition) {
        // The same rule as for adding applies: a positive count from removeFavourite means a row
        // was deleted.
        if (this.adapter.favouriteStore.removeFavourite(streamId) > 0) {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            // Only a change of the row is announced, since the list still holds it; the activity
            // reloads the full list from the database afterwards.
            this.adapter.notifyItemChanged(adapterPosition);
            MovieCache.getInstance().setItems(null);
            // Must follow the cache reset; if the cache were still set, the reload would return
            // the old list with the removed movie.
            this.adapter.activity.loadMovies();
        } else {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the icon is shown again, because the movie is still stored as a
            // favourite.
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }
    }
}
