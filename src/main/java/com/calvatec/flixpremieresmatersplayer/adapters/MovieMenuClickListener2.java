/*
 * Handles the choices in a movie row's long-press menu, using the item fields captured when the
 * menu was built. Favourite changes go through the adapter's database helper; they then update the
 * row's heart icon, reset FavoriteListHolder and show a toast. Play and playlist choices are
 * passed to AppUtils, and every handled choice dismisses the popup.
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

class MovieMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    private final int streamId;
    private final String extension;
    private final PopupMenu menu;
    private final MovieListAdapter.MovieViewHolder holder;
    private final MovieListAdapter adapter;
    private final String name;
    private final String type;
    private final String image;

    public MovieMenuClickListener2(MovieListAdapter movieListAdapter, int streamId, String extension, PopupMenu popup, MovieListAdapter.MovieViewHolder holder, String name, String type, String image) {
        this.adapter = movieListAdapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = popup;
        this.holder = holder;
        this.name = name;
        this.type = type;
        this.image = image;
    }

    /**
     * A positive deleted-row count counts as success; on failure the heart is shown again because
     * the item is taken to still be a favourite.
     */
    private void removeFromFavourites(int id, int adapterPosition) {
        int result = adapter.favourites.deleteByStreamId(id);
        if (result > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            // Both add and remove reset the shared FavoriteListHolder items to null after a
            // successful change.
            FavoriteListHolder.getInstance().setItems(null);
            try {
                // The full refresh rebinds the visible rows, which re-read favourite state from
                // the database; notifyItemChanged then also rebinds the tapped position.
                adapter.notifyDataSetChanged();
            } catch (Exception ignore) {
            }
            adapter.notifyItemChanged(adapterPosition);
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive insert result counts as success; otherwise the heart is hidden because the item
     * was not stored.
     */
    private void addToFavourites(String name, String type, int id, String image, String exp) {
        long result = adapter.favourites.addFavourite(name, type, id, image, exp);
        if (result > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                AppUtils.playWithExternalPlayer(adapter.context, streamId, extension, "vlc", AppConstants.movieType);
                break;
            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(adapter.context, streamId, extension, "mx", AppConstants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns early, so this choice skips the explicit dismiss below.
                return false;
            case R.id.favoirte:
                addToFavourites(this.name, this.type, streamId, this.image, extension);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so the refresh targets the row's current
                // index.
                removeFromFavourites(streamId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // Movies leave empty the trailing detail slots that the series menu fills with
                // plot, genre, cast, director, rating, release date, backdrop and trailer.
                AppUtils.showPlaylistPopup(adapter.context, streamId, this.name, this.type, this.image, extension, "", "", "", "", "", "", "", "", "");
                break;
            default:
                return false;
        }
        // False is returned even after a handled choice has dismissed the popup.
        menu.dismiss();
        return false;
    }
}
