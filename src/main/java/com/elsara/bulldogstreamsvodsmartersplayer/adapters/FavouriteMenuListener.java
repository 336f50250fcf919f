/*
 * Handles a choice from a movie card's popup menu, built by MovieSubCategoryAdapter.showPopupMenu.
 * The choices are playing in an external player through PlaylistHelper with "vlc" or "mx", adding
 * to a playlist, and adding or removing a favourite in the adapter's FavouritesDatabase. All
 * values are captured when the menu is built, and the listener reaches back into the adapter's
 * package-private context, movies list, database and list type. A successful add, or a successful
 * removal while the adapter shows the favourites list, also sets FavoriteListStore's items to
 * null. That removal also drops the row from the adapter.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavouriteMenuListener
        implements PopupMenu.OnMenuItemClickListener
{
    /**
     * Values are fixed when the menu opens; the holder is kept so its heart icon and its adapter
     * position at click time can be used.
     */
    final PopupMenu popupMenu;
    final MovieSubCategoryAdapter adapter;
    final int position;

    final String streamId;
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    FavouriteMenuListener(MovieSubCategoryAdapter adapter, int position, String streamId, PopupMenu popupMenu, MovieSubCategoryAdapter.MovieViewHolder holder, String name, String streamType, String streamIcon)
    {
        this.adapter = adapter;
        this.position = position;
        this.streamId = streamId;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * A removed-row count above zero counts as success. On failure an error toast is shown and the
     * heart is set visible again.
     */
    private void removeFavourite(int streamId, int position)
    {
        if (adapter.favouriteDb.removeByStreamId(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Only the favourites list drops the row; in other lists removal just hides the heart.
            if (adapter.listType.equalsIgnoreCase(Constants.favType)) {
                Constants.movieLoaded = true;
                FavoriteListStore.getInstance().setItems(null);
                // position is the holder's adapter position read at click time;
                // RecyclerView.NO_POSITION (-1) means the holder is no longer bound to a row, so
                // the list is left untouched.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.movies.remove(position);
                }
                adapter.notifyDataSetChanged();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRemoved(position);
                }

            }

        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A result above zero from the database means success: the heart is shown and the cached
     * favourites cleared; otherwise the heart is hidden and an error toast shown.
     */
    private void addFavourite(String streamId, String streamType, int position, String streamIcon, String streamName)
    {
        if (adapter.favouriteDb.addFavourite(streamId, streamType, position, streamIcon, streamName) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }


    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // The download entry only shows a toast and returns without dismissing the menu; unknown
        // ids also return early. Every other handled entry reaches the dismiss below, and the
        // method returns false in all cases.
        switch (item.getItemId()) {
            case R.id.download:

                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();

                return false;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayer(adapter.context, position, streamId, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistHelper.openExternalPlayer(adapter.context, position, streamId, "mx", Constants.movieType);
                break;
            case R.id.favoirte:
                addFavourite(name, streamType, position, streamIcon, streamId);
                break;
            case R.id.unfavorite:
                // The second argument is the holder's position now, not when the menu opened, so
                // it points at the row as it currently sits in the list.
                removeFavourite(position, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, position, name, streamType, streamIcon, streamId, "", "", "", "", "", "", "", "", "");
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }




}
