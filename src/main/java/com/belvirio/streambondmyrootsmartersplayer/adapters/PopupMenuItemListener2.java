/*
 * Handles choices in a favourite movie's popup menu: adding it to a playlist, opening it in MX or
 * VLC through PlayerHelper, and adding or removing the favourite in the adapter's
 * FavouritesDbHelper. The movie's values are captured when the menu is built. Removal instead uses
 * the holder's position at click time to drop the row from the adapter's list. After a favourite
 * change, the heart icon is updated and the MovieCache movies are set to null.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class PopupMenuItemListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter2 adapter;
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final MovieListAdapter2.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;
    
    PopupMenuItemListener2(MovieListAdapter2 adapter, 
                          int streamId, 
                          String extension, 
                          PopupMenu menu, 
                          MovieListAdapter2.MovieViewHolder holder,
                          String name,
                          String streamType,
                          String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    private void removeFavorite(int streamId, int position) {
        // Success means the store reported more than 0 removed rows.
        if (adapter.favStore.removeByStreamId(streamId) > 0) {
            PlayerHelper.showToast(adapter.context,
                    adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            Constants.movieLoaded = true;
            // Setting the cached movies to null drops movie data cached before this removal.
            MovieCache.getInstance().setMovies(null);
            // position is -1 while the data is being refreshed; then no row is removed here and
            // the list is only refreshed.
            if (position >= 0) {
                adapter.movies.remove(position);
            }
            // Both notifications are sent: a full refresh redraws every card, then
            // notifyItemRemoved follows for a valid position.
            adapter.notifyDataSetChanged();
            if (position >= 0) {
                adapter.notifyItemRemoved(position);
            }
            
            // If the removal empties the list, the fragment reloads its data; for example,
            // removing the only favourite leaves size 0 and calls loadData.
            if (adapter.movies != null && adapter.movies.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadData();
            }
        } else {
            // On failure the heart stays visible, since nothing was removed.
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addFavorite(String name, String streamType, int streamId, String imageUrl, String extension) {
        // A returned value above 0 counts as success, and the heart and the toast both follow that
        // result.
        long inserted = adapter.favStore.addFavourite(name, streamType, streamId, imageUrl, extension);
        
        if (inserted > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled action breaks out of the switch so the menu is dismissed. Download and
        // unknown ids return early without dismissing, and every path returns false.
        switch (item.getItemId()) {
            case R.id.add_to_playlist: {
                // Only the movie's own fields are filled in; the remaining nine arguments are
                // empty strings.
                PlayerHelper.showPlaylistPopup(
                        adapter.context, streamId, name, streamType, imageUrl,
                        extension, "", "", "", "", "", "", "", "", ""
                );
                break;
            }
            case R.id.download: {
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            }
            case R.id.favoirte: {
                addFavorite(name, streamType, streamId, imageUrl, extension);
                break;
            }
            case R.id.play_with_mx: {
                // Both player cases pass Constants.movieType, and they differ only in the player
                // name, "mx" or "vlc".
                PlayerHelper.openExternalPlayer(adapter.context, streamId, extension, "mx", Constants.movieType);
                break;
            }
            case R.id.play_with_vlc: {
                PlayerHelper.openExternalPlayer(adapter.context, streamId, extension, "vlc", Constants.movieType);
                break;
            }
            case R.id.unfavorite: {
                // The position is read when the item is clicked, not when the menu was opened.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            }
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
