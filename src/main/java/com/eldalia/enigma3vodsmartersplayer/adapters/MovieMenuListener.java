/*
 * Handles popup menu choices for a card in the second movie adapter. The listener keeps one
 * movie's id, name, type, icon and container extension and maps each choice to a playlist dialog,
 * a start in the mx or vlc player, or an add or remove in the adapter's favourites database. A
 * favourite change updates the card's heart icon, shows a toast and clears the cached item list.
 * Handled choices dismiss the menu; download only shows a toast.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    MovieMenuListener(MovieSubCategoryAdapter2 movieSubCategoryAdapter2, int streamId, String containerExtension, PopupMenu popupMenu, MovieSubCategoryAdapter2.MovieViewHolder movieViewHolder, String name, String streamType, String streamIcon) {
        this.adapter = movieSubCategoryAdapter2;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = movieViewHolder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * The second argument is the adapter position passed to the change notice; the card stays in
     * the list.
     */
    private void removeFavorite(int id, int position) {
        // A result of zero or less is a failure, which leaves the heart visible and shows an error
        // toast.
        if (adapter.favorites.removeFavourite(id) > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            ItemListCache.getInstance().setItems(null);
            // A failure of the full refresh is ignored so the change notice below still runs.
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
            // The single-item notice rebinds this card, and binding looks up the favourite state
            // again, so the heart matches the database.
            adapter.notifyItemChanged(position);
            return;
        }
        PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    private void addFavorite(String name, String streamType, int streamId, String streamImage, String containerExtension) {
        // Only these five values are stored, unlike the series path of FavoriteMenuListener.
        long addFavourite = adapter.favorites.addFavourite(name, streamType, streamId, streamImage, containerExtension);
        // A result above zero counts as an insert; otherwise the heart is hidden and an error
        // toast shown.
        if (addFavourite > 0) {
            ItemListCache.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each handled case breaks to the dismiss below; download and unknown ids return early and
        // leave the menu open. Every path returns false.
        switch (menuItem.getItemId()) {
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // Only id, name, type, icon and container extension are sent; the remaining fields
                // are empty strings.
                PlaylistDialogs.showPlaylistPopup(adapter.context, streamId, name, streamType, streamIcon, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.play_with_mx:
                // The type is always the movie constant.
                PlaylistDialogs.startPlayerActivity(adapter.context, streamId, containerExtension, "mx", ApiConstants.typeMovie);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.startPlayerActivity(adapter.context, streamId, containerExtension, "vlc", ApiConstants.typeMovie);
                break;
            case R.id.unfavorite:
                // The position is read when the choice is made, so the change notice targets the
                // card's current row.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addFavorite(name, streamType, streamId, streamIcon, containerExtension);
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }
}
