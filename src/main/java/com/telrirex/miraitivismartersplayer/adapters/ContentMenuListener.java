package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * Handles the long-press popup menu for one playlist entry; every value it acts on is captured
 * when the menu is built, so later changes to the list are not seen here.
 */
class ContentMenuListener implements PopupMenu.OnMenuItemClickListener {
    
    final PlaylistItemAdapter fragment;
    final int position;
    final String title;
    final String streamType;
    final PopupMenu menu;
    final String category;
    final String streamId;
    final String containerExtension;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String coverUrl;
    final String releaseDate;
    final String backdropUrl;
    final PlaylistItemAdapter.ItemViewHolder holder;
    
    ContentMenuListener(PlaylistItemAdapter f, int pos, String t, String st, PopupMenu m, String cat, String sid, String ext, String p, String g, String c, String d, String r, String cu, String rd, String bu, PlaylistItemAdapter.ItemViewHolder h) {
        fragment = f;
        position = pos;
        title = t;
        streamType = st;
        menu = m;
        category = cat;
        streamId = sid;
        containerExtension = ext;
        plot = p;
        genre = g;
        cast = c;
        director = d;
        rating = r;
        coverUrl = cu;
        releaseDate = rd;
        backdropUrl = bu;
        holder = h;
    }
    
    /**
     * The position captured at menu creation is passed as the id to remove; the heart icon is set
     * from the row count the database returns, not from the previous state.
     */
    private void removeFromFavorites(int seriesId) {
        if (fragment. movieFavorites.removeFavourite(seriesId) > 0) {
            PlaylistDialogHelper.showToast(fragment. context, fragment. context.getString(R.string.remove_from_fav));
            holder. heartView.setVisibility(View.GONE);
            // Clearing the cached items makes the next reader rebuild the list so the removed
            // favourite is not shown.
            MovieCache.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(fragment. context, fragment. context.getResources().getString(R.string.error_on_remove_tofav));
            holder. heartView.setVisibility(View.VISIBLE);
        }
    }
    
    private void addToFavorites(String streamId, String streamType, int seriesId, String categoryId, String name) {
        if (fragment. movieFavorites.addFavourite(streamId, streamType, seriesId, categoryId, name) > 0) {
            // The cache is cleared only when a row was written, so a failed add leaves cached data
            // untouched.
            MovieCache.getInstance().setItems(null);
            holder. heartView.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(fragment. context, fragment. context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. heartView.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(fragment. context, fragment. context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.remove_from_playlist:
                fragment.confirmRemove(position);
                break;
            case R.id.move_to:
                // This item only sets a shared flag and shows no dialog.
                Constants. seriesLoaded = true;
                break;
            case R.id.copy_to:
                Constants. moviesLoaded = true;
                // Movies pass empty strings for every detail field; other categories pass the
                // captured plot, genre, cast and other details.
                if (category.equalsIgnoreCase(Constants.movieType)) {
                    PlaylistDialogHelper.showPlaylistPopup(fragment. context, position, streamId, streamType, containerExtension, title, "", "", "", "", "", "", "", "", "");
                } else {
                    PlaylistDialogHelper.showPlaylistPopup(fragment. context, position, streamId, streamType, containerExtension, title, plot, genre, cast, director, rating, "", coverUrl, releaseDate, backdropUrl);
                }
                break;
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(fragment. context, position, title, "vlc", streamType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayer(fragment. context, position, title, "mx", streamType);
                break;
            case R.id.download:
                Toast.makeText(fragment. context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before dismissing, so the menu is left open.
                return false;
            case R.id.unfavorite:
                removeFromFavorites(position);
                break;
            case R.id.favoirte:
                // The result of this comparison is discarded; both movies and other categories
                // take the same add path.
                category.equalsIgnoreCase(Constants.movieType);
                addToFavorites(streamId, streamType, position, containerExtension, title);
                break;
            default:
                return false;
        }

        // Every handled item except download reaches here and closes the menu; the method returns
        // false in all cases.
        menu.dismiss();
        return false;
    }
}
