/*
 * Carries out the choice made in a movie's options popup, built by
 * MovieSubcategoryAdapter.showFavoriteMenu. The constructor captures the movie's fields, the popup
 * and the row's holder, so the handler needs no new position lookup. Favourite changes go to the
 * adapter's FavouritesDbHelper and then update the row's heart icon and show a toast. After a
 * successful change they also drop the shared MovieCache movie list.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryAdapter adapter;
    final int streamId;
    final String extension;
    /**
     * Kept so a handled item can dismiss the popup it came from.
     */
    final PopupMenu menu;
    final String movieName;
    final String streamType;
    final String imageUrl;
    /**
     * The row whose heart icon is updated after a favourite change.
     */
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieMenuItemClickListener(MovieSubcategoryAdapter movieSubCategoryAdapter, int streamId, String extension, PopupMenu menu, String movieName, String streamType, String imageUrl, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubCategoryAdapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = movieViewHolder;
    }


    /**
     * A positive result from addFavourite counts as success; on failure the heart is hidden.
     */
    private void addFavorite(String movieName, String streamType, int streamID, String url_img, String container_Extension) {
        long insertStatus = adapter.favoriteDatabase.addFavourite(movieName, streamType, streamID, url_img, container_Extension);
        if (insertStatus > 0) {
            // The cache is cleared only after a successful insert.
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A positive return from removeByStreamId counts as success and hides the heart; on failure
     * the heart stays visible.
     */
    void removeFavorite(int streamId) {
        int removeStatus = adapter.favoriteDatabase.removeByStreamId(streamId);
        if (removeStatus > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            MovieCache.getInstance().setMovies(null);
        } else {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist popup gets the movie's fields plus nine empty strings for its
                // remaining parameters.
                PlayerHelper.showPlaylistPopup(adapter.context, streamId, movieName, streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.play_with_vlc:
                // Both external players receive the stream id and container extension with the
                // movie type.
                PlayerHelper.openExternalPlayer(adapter.context, streamId, extension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlayerHelper.openExternalPlayer(adapter.context, streamId, extension, "mx", Constants.movieType);
                break;
            case R.id.download:
                // Download only shows a toast and returns before the explicit dismiss call.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(movieName, streamType, streamId, imageUrl, extension);
                break;
            case R.id.unfavorite:
                removeFavorite(streamId);
                break;
            default:
                // An unknown id returns false without dismissing.
                return false;
        }
        menu.dismiss();
        return false;
    }
}
