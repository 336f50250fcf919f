/*
 * Carries out the choice made in a movie's popup menu. The constructor keeps the stream's id,
 * name, type, icon and container extension from when the menu was built, and each menu id maps to
 * one action: removing or adding the favourite through the owner's favourites store, showing the
 * playlist popup, opening an external player chosen by the "vlc" or "mx" key, or a placeholder
 * download toast. Favourite changes update the row's heart and clear the shared movie cache; a
 * removal also takes the item out of the owner's list, which is shared with the parent row.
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

class MoviePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCatAdapter owner;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCatAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    MoviePopupMenuListener(MovieSubCatAdapter owner, final int streamId, String containerExtension, PopupMenu menu, MovieSubCatAdapter.MovieViewHolder holter, String movieName,
                           String streamType, String imageUrl) {
        this.owner = owner;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holter;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;

    }

    /**
     * Success means removeFavourite reported at least one deleted row; zero shows the error toast
     * and keeps the heart visible.
     */
    private void removeFromFavorites(final int streamId,int adapterPosition){
        boolean isRemoved = owner.favStore.removeFavourite(streamId) > 0;

        if (isRemoved) {
            PlaylistDialogHelper.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            holder.heartView.setVisibility(View.GONE);
            // Sets the shared moviesLoaded flag and clears the MovieCache items, the same cache
            // clearing addToFavorites does.
            Constants.moviesLoaded = true;
            MovieCache.getInstance().setItems(null);
            // A position of -1, for a row no longer bound, skips the list edit and the removal
            // notice, but the toast and cache clearing still happen.
            if (adapterPosition >= 0) {
                owner.movies.remove(adapterPosition);
            }
            owner.notifyDataSetChanged();
            if (adapterPosition >= 0) {
                owner.notifyItemRemoved(adapterPosition);
            }
            // Once the last movie is gone, the fragment, when present, reloads its categories.
            if(owner.movies!=null && owner.movies.size()==0){
                if(owner.fragment!=null ) owner.fragment.loadCategories();
            }

        } else {
            PlaylistDialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * A positive row id from addFavourite counts as success; zero or a negative id hides the heart
     * and shows the error toast.
     */
    private void addToFavorites(String name, String streamType, final int streamId, String imageUrl, String containerExtension){

        long rowId = owner.favStore.addFavourite(name, streamType, streamId, imageUrl, containerExtension);

        if (rowId > 0) {
            MovieCache.getInstance().setItems(null);
            holder.heartView.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartView.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu ids come from the menu that MovieSubCatAdapter.showPopupMenu inflates.
        switch (item.getItemId()) {
            case R.id.unfavorite: {
                removeFromFavorites(streamId,holder.getAdapterPosition());
                break;
            }
            case R.id.favoirte: {
                addToFavorites(movieName,streamType,streamId,imageUrl,containerExtension);
                break;
            }
            case R.id.add_to_playlist:{
                // Every optional playlist field is passed as an empty string; only the movie's own
                // values are filled in.
                PlaylistDialogHelper.showPlaylistPopup(owner.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "",
                        "",  "",  "",  "",  "");
                break;
            }
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(owner.context,streamId,containerExtension,"vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayer(owner.context,streamId,containerExtension,"mx", Constants.movieType);
                break;
            case R.id.download:
                // Download only shows a toast and returns without dismissing the menu.
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        // The handled actions dismiss the menu here; every path returns false.
        menu.dismiss();
        return false;
    }
}
