/*
 * Acts on the item picked in a movie's options popup. It can play the movie in an external player,
 * add or remove a favourite, or open the add-to-playlist dialog, using the movie details captured
 * when the popup was built. Favourite changes go through the adapter's favourites database. On
 * success, the shared FavoriteListStore has its items set to null and the row's heart icon is
 * updated, and a toast reports each outcome.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryAdapter adapter;
    /**
     * Holds the stream id: showFavoriteMenu passes the stream id under the name position, and
     * every action below uses it as the stream id.
     */
    final int position;
    final String extension;
    final PopupMenu menu;
    final String name;
    final String streamType;
    final String imageUrl;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieOptionsMenuListener(MovieSubcategoryAdapter adapter, int position, String extension, PopupMenu menu, String name, String streamType1, String imageUrl1, MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.extension = extension;
        this.menu = menu;
        this.name = name;
        streamType = streamType1;
        imageUrl = imageUrl1;
        this.holder = holder;
    }

    /**
     * A result above zero counts as added and shows the heart; zero or less hides the heart and
     * shows the error toast.
     */
    private void addFavorite(String streamName, String streamType, int streamId, String streamIcon, String categoryId) {
        long resutlt = adapter.favorites.addFavourite(streamName, streamType, streamId, streamIcon, categoryId);
        if(resutlt > 0){
            FavoriteListStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        }
        else{
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * A count above zero from removeByStreamId counts as removed and hides the heart; otherwise
     * the heart stays visible.
     */
    void removeFavorite(int streamId){
        if(adapter.favorites.removeByStreamId(streamId) > 0){
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteListStore.getInstance().setItems(null);
        }
        else{
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The handled actions fall through to dismiss the popup; download and unknown ids return
        // early without calling dismiss.
        switch (menuItem.getItemId()) {
            case R.id.play_with_vlc:
                // The player key "vlc" or "mx" picks the external app, and the stream id and
                // extension tell it what to play.
                PlaylistHelper.openExternalPlayer(adapter.context, position, extension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistHelper.openExternalPlayer(adapter.context, position, extension, "mx", Constants.movieType);
                break;

            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon", Toast.LENGTH_SHORT).show();

                return false;
            case R.id.favoirte:
                addFavorite(name,streamType,position,imageUrl,extension);
                break;

            case R.id.unfavorite:
                removeFavorite(position);
                break;

            case R.id.add_to_playlist:
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, position, name, streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            default:
                return false;
        }
        menu.dismiss();
        // Returns false in every case, including after a handled item.
        return false;
    }
}
