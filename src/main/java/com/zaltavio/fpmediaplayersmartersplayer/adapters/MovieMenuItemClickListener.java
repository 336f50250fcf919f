/*
 * Carries out the choice picked from a movie's popup menu. It uses stream details captured when
 * the menu was built. Depending on the menu id, it opens the add-to-playlist dialog, hands the
 * stream to VLC or MX, shows a placeholder toast for download, or adds or removes the favourite.
 * Favourite changes update the row's heart icon and clear the shared SeriesCache items. A removal
 * made while the adapter shows the favourites category also drops the item from the list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final String extension;
    final int streamId;
    final PopupMenu popupMenu;
    final MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder;
    final String streamName;
    final String streamType;
    final String imageUrl;
    /**
     * Success means the delete reported more than zero rows. On failure the heart is made visible
     * again and an error toast is shown.
     */
    private void removeFavorite(int streamId, int position) {
        if (adapter.favoriteDb.deleteByStreamId(streamId) > 0) {

            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Only the favourites listing loses the row. In any other category the item stays and
            // only its heart is hidden.
            if (adapter.categoryName.equalsIgnoreCase(Constants.typeFav)) {
                Constants.vodLoaded = true;
                SeriesCache.getInstance().setItems(null);
                // Position comes from the holder at click time; the item must be removed before
                // notifying, and -1 (no position) removes none.
                if (position >= 0) {
                    adapter.movies.remove(position);
                }
                adapter.notifyDataSetChanged();
                if (position >= 0) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Success means addFavourite returned a positive value. Success clears the cached series items
     * and shows the heart. Otherwise the heart is hidden and an error toast is shown.
     */
    private void addFavorite(String movie_name, String stream_type, int stream_id, String stream_icon, String container_extension) {
        if (adapter.favoriteDb.addFavourite(movie_name, stream_type, stream_id,
                stream_icon, container_extension) > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * The parameter i is the stream id. The extension is the container extension later handed to
     * the external players.
     */
    MovieMenuItemClickListener(MovieSubCategoryAdapter2 adapter, int i, String extension, PopupMenu popupMenu, MovieSubCategoryAdapter2.MovieSubCategoryViewHolder holder, String StreamName, String stream_type, String stream_icon) {
        this.adapter = adapter;
        this.streamId = i;
        this.extension = extension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.streamName = StreamName;
        this.streamType = stream_type;
        this.imageUrl = stream_icon;
    }
    /**
     * This always returns false. Handled items dismiss the popup and return the unchanged state
     * flag. Download and unknown ids return early and leave the popup to close on its own.
     */
    public boolean onMenuItemClick(MenuItem item) {
        boolean state = false;
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Only movie fields are filled here; the empty strings fill the dialog's remaining
                // parameters.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, streamId, streamName,
                        streamType, imageUrl, extension, "",
                        "", "","", "","",
                        "", "","");
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.streamId, this.extension, "vlc", Constants.typeMovie);
                break;

            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
                addFavorite(streamName,streamType,streamId,imageUrl,extension);
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.streamId, this.extension, "mx", Constants.typeMovie);
                break;
            case R.id.unfavorite:
                // The position is taken when the item is clicked, not when the menu was built. It
                // can be -1, which removeFavorite checks before touching the list.
                removeFavorite(streamId,holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return state;
    }
}
