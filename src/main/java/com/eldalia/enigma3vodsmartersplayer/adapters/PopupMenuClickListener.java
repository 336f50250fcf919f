/*
 * Handles the actions menu of one item in the sub-category list: playing in an external player,
 * adding to a playlist, favoriting, unfavoriting and a download placeholder. The item's stream
 * data is captured when the listener is created. A favorite change toggles the holder's favorite
 * icon and, on success, clears the cached item list. When the adapter shows the favorites list, a
 * removal also drops the row from the adapter's items.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    final String name;
    final String streamType;
    final String streamIcon;
    final SubcategoryFragmentAdapter adapter;
    /**
     * Serves as the favorite id as well as the stream id.
     */
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder holder;

  PopupMenuClickListener(SubcategoryFragmentAdapter adapter, int streamId, String containerExtension,
                                PopupMenu menu,SubcategoryFragmentAdapter.SubcategoryFragmentViewHolder hold,
                                String name, String streamType, String streamIcon) {
      this.adapter = adapter;
      this.streamId = streamId;
      this.containerExtension = containerExtension;
      this.menu = menu;
      holder = hold;
      this.name = name;
      this.streamType = streamType;
      this.streamIcon = streamIcon;
  }
    /**
     * Success means the store reports more than zero rows removed; on failure the icon is made
     * visible again.
     */
    private void removeFromFavorites(int id, int pos) {
        if (adapter.favoritesDb.removeFavourite(id) > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Only the favorites list loses the row; in any other list, removing a favorite just
            // hides the icon.
            if (adapter.listType.equalsIgnoreCase(ApiConstants.favType)) {
                ApiConstants.movieLoaded = true;
                ItemListCache.getInstance().setItems(null);
                // NO_POSITION is -1, meaning the holder is not bound. In that case no item is
                // removed, but the adapter is still told to refresh.
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.items.remove(pos);
                }
                adapter.notifyDataSetChanged();
                if (pos != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRemoved(pos);
                }
            }
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Success means a positive result from the store. The cache is cleared only on success, and on
     * failure the icon is hidden.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (adapter.favoritesDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            ItemListCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                PlaylistDialogs.startPlayerActivity(adapter.context,streamId,containerExtension,"vlc", ApiConstants.typeMovie);
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.startPlayerActivity(adapter.context,streamId,containerExtension,"mx",ApiConstants.typeMovie);
                break;
            case R.id.add_to_playlist:
                // Only the leading values describe this stream; the nine empty strings fill the
                // remaining parameters.
                PlaylistDialogs.showPlaylistPopup(adapter.context,streamId,name,streamType,streamIcon,containerExtension,"","","","","","","","","");
                break;
            // The arguments follow the favourites store's addFavourite.
            case R.id.favoirte:
                addToFavorites(name,streamType,streamId,streamIcon,containerExtension);
                break;
            case R.id.unfavorite:
                // Removal uses the stored stream id as the favorite id and the holder's current
                // position as the list index.
                removeFromFavorites(streamId,holder.getAdapterPosition());
                break;
            // Returns at once, so the menu is not dismissed here and the event is not marked
            // handled.
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        // The handled cases dismiss the menu but still return false.
        menu.dismiss();
        return false;
    }
}
