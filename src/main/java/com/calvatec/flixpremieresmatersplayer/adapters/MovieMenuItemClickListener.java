/*
 * Handles choices from a movie row's popup menu: play in an external player, add to a playlist, or
 * add or remove a favourite. The position field holds the stream id that showPopupMenu passes in.
 * Favourite changes write through the adapter's database helper, update this row's heart icon
 * directly and set the shared FavoriteListHolder items to null.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final   int position;
    final   String extension;
    final   PopupMenu menu;
    final  String name;
    final  String streamType;
    final  String imageUrl;
    final  MovieAdapter.MovieViewHolder holder;
    final MovieAdapter adapter;
    MovieMenuItemClickListener(MovieAdapter adapter,int position, String extension, PopupMenu menu, String name, String streamType, String imageUrl, MovieAdapter.MovieViewHolder holder) {
        this.adapter =adapter;
        this.position = position;
        this.extension = extension;
        this.menu = menu;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled choices fall through to dismiss the menu. The download choice and unknown ids
        // return early without dismissing it.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The VLC and MX cases differ only in the player name string passed to AppUtils.
                AppUtils.playWithExternalPlayer(adapter.context, position, extension, "vlc", AppConstants.movieType);
                break;
            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(adapter.context, position, extension, "mx", AppConstants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:
                removeFromFavorites(position);
                break;
            case R.id.add_to_playlist:
                // Only the stream id, name, type, icon and extension are supplied. The remaining
                // arguments are empty strings.
                AppUtils.showPlaylistPopup(adapter.context, position, name,streamType,imageUrl,extension,"","","","","","","","","");
                break;
            case R.id.favoirte:
                addToFavorites(name,streamType,position,imageUrl,extension);
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }


    void removeFromFavorites(int streamId){
        // Deletes by stream id. A count above zero means a row was removed.
        int deletedRows = adapter.favoritesDb.deleteByStreamId(streamId);
        if(deletedRows>0) {
            AppUtils.showToast(adapter.context,adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Setting the shared items to null drops the cached favourites list, so it cannot show
            // the removed stream.
            FavoriteListHolder.getInstance().setItems(null);
        }else {
            AppUtils.showToast(adapter.context,adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // When nothing was deleted the heart stays visible, matching the state shown before.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }

    }

    private void addToFavorites(String name, String streamType,int streamId,String streamIcon,String extension){

        // A return value above zero counts as success. Zero or a negative value takes the error
        // branch, which hides the heart.
        long isAdded = adapter.favoritesDb.addFavourite(name,streamType,streamId,streamIcon,extension);
        if (isAdded > 0) {
            // Nulling the shared items keeps a cached favourites list from missing the new entry.
            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
