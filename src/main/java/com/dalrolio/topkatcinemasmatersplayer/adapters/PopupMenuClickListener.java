/*
 * Handles selections from a SubCategoryAdapter row's popup menu. Favourite add and remove go
 * through adapter.movieFavorites, update the row's favourite icon and reset
 * FavoriteCategoryHolder's items to null. The play entries hand the id, extension and stream type
 * to PlaylistDialogs.openPlayer with "mx" or "vlc". Remove asks the adapter to confirm, and copy
 * opens the playlist picker after setting a shared ApiConstants flag. onMenuItemClick returns
 * false on every path.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Holds the row's fields as they were when the menu was built. kind chooses between the two
 * copy-to variants.
 */
class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener { final SubCategoryAdapter adapter;  final int movieSeriesId;  final String containerExtension;  final String streamType;  final String plot;  final String genre;  final String youtubeTrailer;  final String cast;  final String director;  final String rating;  final String releaseDate;  final String backdrop;  final String kind;  final String name;  final String image;  final SubCategoryAdapter.SubCategoryViewHolder holder;  final PopupMenu popupMenu; PopupMenuClickListener(SubCategoryAdapter adapter, int movieSeriesId, String containerExtension, String streamType, PopupMenu popupMenu, String kind, String name, String image, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String youtubeTrailer, SubCategoryAdapter.SubCategoryViewHolder holder) { this.adapter = adapter; this.movieSeriesId = movieSeriesId; this.containerExtension = containerExtension; this.streamType = streamType; this.popupMenu = popupMenu; this.kind = kind; this.name = name; this.image = image; this.plot = plot; this.genre = genre; this.cast = cast; this.director = director; this.rating = rating; this.releaseDate = releaseDate; this.backdrop = backdrop; this.youtubeTrailer = youtubeTrailer; this.holder = holder; }

    /**
     * A positive delete count counts as success: the icon is hidden and the shared favourites
     * holder is reset. Otherwise an error toast is shown and the icon stays visible.
     */
    private void removeFromFavorite(int streamId) {
        int status = adapter.movieFavorites.deleteByStreamId(streamId);
        if (status > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteCategoryHolder.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A result above zero is treated as a successful insert. Zero or less hides the icon and shows
     * an error toast.
     */
    private void addToFavorite(String name, String streamType, int streamId, String image, String containerExtension) {
        long lastIndex = adapter.movieFavorites.addFavourite(name,
                streamType, streamId, image, containerExtension);

        if (lastIndex > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Every handled selection that breaks out of the switch dismisses the menu. Download and
     * unknown ids return early without dismissing it.
     */
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                // The result of this comparison is discarded, and it throws if kind is null.
                kind.equalsIgnoreCase(ApiConstants.movieType);
                addToFavorite(name, streamType, movieSeriesId, image, containerExtension);
                break;
            case R.id.unfavorite:
                removeFromFavorite(movieSeriesId);
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.openPlayer(adapter.context, movieSeriesId, containerExtension, "mx", streamType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.openPlayer(adapter.context, movieSeriesId, containerExtension, "vlc", streamType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a toast; returning here skips the dismiss below.
                return false;
            case R.id.remove_from_playlist:
                adapter.confirmRemove(movieSeriesId);
                break;
            case R.id.move_to:
                // Move only sets ApiConstants.seriesLoaded; nothing else happens.
                ApiConstants.seriesLoaded=true;
                break;
            case R.id.copy_to:
                // moviesLoaded is set before either copy variant opens the playlist popup.
                ApiConstants.moviesLoaded=true;
                if (kind.equalsIgnoreCase(ApiConstants.movieType)) {

                    // For movies, all nine detail arguments are sent as empty strings.
                    PlaylistDialogs.showPlaylistPopup(adapter.context, movieSeriesId, name, streamType, image, containerExtension, "", "", "", "", "", "", "", "", "");
                } else {

                    // The sixth of the nine detail arguments is an empty string here too, so both
                    // variants leave that field blank.
                    PlaylistDialogs.showPlaylistPopup(adapter.context, movieSeriesId, name, streamType, image, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, youtubeTrailer);
                }
                break;
            default:
                return false;
        }
        // Reached only by the cases that break, so each of them closes the menu.
        popupMenu.dismiss();
        return false;
    }
}
