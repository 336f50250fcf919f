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

    final int position;
    final String streamType;
    final PopupMenu menu;
    final FavMovieAdapter.MovieViewHolder holder;
    final FavMovieAdapter adapter;
    final String imageUrl;
    final String movieName;
    final String containerExtension;

    /**
     * The third argument is the container extension from the adapter and the seventh is the stream
     * type; they are stored into streamType and containerExtension respectively.
     */
    FavMovieMenuListener(FavMovieAdapter adapter, int pos, String streamType, PopupMenu menu, FavMovieAdapter.MovieViewHolder holder, String movieName, String streamType2, String imageUrl) {
        this.adapter = adapter;
        this.position = pos;
        this.streamType = streamType;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.containerExtension = streamType2;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                PlaylistDialogHelper.showPlaylistPopup(this.adapter.context, this.position, this.movieName, "movie", this.imageUrl, this.streamType, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context , "Comming soon" , Toast.LENGTH_SHORT).show();
                // Download is not performed; returning false here also leaves the menu open.
                return false;
            case R.id.favoirte:
                // Arguments are passed in the order addFavourite expects, so the movie name goes
                // first.
                this.addToFavorites(this.movieName , this.containerExtension , this.position , this.imageUrl , this.streamType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.position, this.streamType, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.position, this.streamType, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                this.removeFromFavorites(this.position, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
    private void addToFavorites(String Fvoriteid, String FavoriteMovieName, int FavoritestreamId, String FavoriteimageURl, String FavoritestreamType) {
        long addFav=this.adapter.favouriteStore.addFavourite(Fvoriteid, FavoriteMovieName, FavoritestreamId, FavoriteimageURl, FavoritestreamType);
        if (addFav > 0) {
            MovieCache.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }
    private void removeFromFavorites(int id, int pos) {
        if (this.adapter.favouriteStore.removeFavourite(id) > 0) {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            // Only a change of the row is announced, since the list still holds it; the activity
            // reloads the full list from the database afterwards.
            this.adapter.notifyItemChanged(pos);
            MovieCache.getInstance().setItems(null);
            this.adapter.activity.loadMovies();
        } else {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }
    }
}
