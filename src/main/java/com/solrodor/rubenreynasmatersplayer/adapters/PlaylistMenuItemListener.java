package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Carries out the chosen popup action for one playlist entry, using the values captured when the
 * menu was built.
 */
class PlaylistMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final PlayListSubCatAdapter adapter;
    final int position;
    final String streamUrl;
    final String title;
    final PopupMenu popupMenu;
    final String streamType;
    final String itemId;
    final String imageUrl;

    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlayListSubCatAdapter.MovieViewHolder holder;

    PlaylistMenuItemListener(PlayListSubCatAdapter playListSubCatAdapter, int i, String str,
                             String str2, PopupMenu popupMenu, String str3, String str4,
                             String str5, String str6, String str7, String str8, String str9,
                             String str10, String str11, String str12, String str13,
                             PlayListSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = playListSubCatAdapter;
        // Despite its name, this holds the movie or series id passed by showPopupMenu.
        this.position = i;
        this.streamUrl = str;
        this.title = str2;
        this.popupMenu = popupMenu;
        this.streamType = str3;
        this.itemId = str4;
        this.imageUrl = str5;
        this.plot = str6;
        this.genre = str7;
        this.cast = str8;
        this.director = str9;
        this.rating = str10;
        this.releaseDate = str11;
        this.backdrop = str12;
        this.trailer = str13;
        this.holder = movieViewHolder;
    }

    /**
     * Removes the entry from movie favourites; any positive row count counts as success.
     */
    private void removeFromFavorites(int i) {
        if (adapter.movieFavorites.removeFavourite(i) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Clearing the cached StreamStore items makes later readers rebuild from the database
            // after a favourite change.
            StreamStore.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart stays visible, since the entry is still a favourite.
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a movie favourite and updates the heart to match the result of the insert.
     */
    private void addToFavorites(String str, String str2, int i, String str3, String str4) {
        Context context;
        Resources resources;
        int i2;
        if (adapter.movieFavorites.addFavourite(str, str2, i, str3, str4) > 0) {
            // Clears the cached item list only on success, so a failed insert leaves the cache as
            // it was.
            StreamStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            resources = adapter.context.getResources();
            i2 = R.string.add_to_fav;
        } else {
            holder.heartIcon.setVisibility(8);
            context = adapter.context;
            resources = adapter.context.getResources();
            i2 = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, resources.getString(i2));
    }

    /**
     * Every path returns false, whether or not an action ran.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.copy_to:
                ApiConstants.movieLoaded = true;
                String str = "";
                // Movie entries are copied without the series details
                boolean equalsIgnoreCase = streamType.equalsIgnoreCase(ApiConstants.movieType);
                // Movie entries are copied with blank details; only series carry plot, genre and
                // the rest.
                String plot = !equalsIgnoreCase ? this.plot : str;
                String genre = !equalsIgnoreCase ? this.genre : str;
                String cast = !equalsIgnoreCase ? this.cast : str;
                String director = !equalsIgnoreCase ? this.director : str;
                String rating = !equalsIgnoreCase ? this.rating : str;
                String releaseDate = !equalsIgnoreCase ? this.releaseDate : str;
                String backdrop = !equalsIgnoreCase ? this.backdrop : str;
                String trailer = !equalsIgnoreCase ? this.trailer : str;
                // The empty string is also passed in one argument slot in place of the captured
                // rating value.
                PlaylistHelper.showPlaylistPopup(adapter.context, position, itemId, title, imageUrl, streamUrl, plot, genre, cast, director, rating, str, releaseDate, backdrop, trailer);
                break;
            case R.id.download:
                // Returns early, so this case skips the dismiss below.
                Toast.makeText(adapter.context, "Comming soon", 0).show();
                return false;
            case R.id.favoirte:
                streamType.equalsIgnoreCase(ApiConstants.movieType);
                // Always writes to the movie favourites database, even for series entries.
                addToFavorites(itemId, title, position, imageUrl, streamUrl);
                break;
            case R.id.move_to:
                ApiConstants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                PlaylistHelper.launchPlayer(adapter.context, position, streamUrl, "mx", title);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayer(adapter.context, position, streamUrl, "vlc", title);
                break;
            case R.id.remove_from_playlist:
                adapter.confirmRemove(position);
                break;
            case R.id.unfavorite:
                removeFromFavorites(position);
                break;
            default:
                return false;
        }
        // Closes the menu after any handled action except download.
        popupMenu.dismiss();
        return false;
    }
}
