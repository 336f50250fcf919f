/*
 * Handles a choice from a movie row's popup menu; MovieSubCategoryAdapter.showPopupMenu creates it
 * with the row's stream fields, the menu and the holder. The play items hand the stream to an
 * external player. The favourite items add or delete the stream through the adapter's shared
 * favourites database and update the row's heart icon. The playlist item opens the playlist
 * picker. After a successful add or remove, the shared FavoriteListHolder items are reset to null.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class MovieMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    MovieMenuItemListener(MovieSubCategoryAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubCategoryAdapter.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }
    /**
     * A delete count above zero counts as success: the heart is hidden, and in the favourites
     * section the row is also dropped from the adapter's list. A zero count leaves the heart
     * visible and shows an error toast.
     */
    private void removeFavorite(int streamId, int position) {


        if (adapter.favorites.deleteByStreamId(streamId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // The list itself changes only when the adapter shows the favourites section; in any
            // other section the row stays and only its heart changes.
            if (adapter.section.equalsIgnoreCase(AppConstants.favoriteType)) {
                AppConstants.dataLoaded = true;
                FavoriteListHolder.getInstance().setItems(null);
                // position is -1 while the data is being refreshed; then no row is removed here.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.movies.remove(position);
                }
                adapter.notifyDataSetChanged();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRemoved(position);
                }
            }

        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);

        }
    }

    /**
     * A result from addFavourite above zero counts as success and shows the heart; zero or below
     * hides it and shows an error toast.
     */
    private void addFavorite(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {


        if (adapter.favorites.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {

            FavoriteListHolder.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The stream fields were captured when the menu opened, so each action uses the row as it
        // was at the long press; only unfavorite reads the holder's position at click time.
        switch (item.getItemId()){
            case R.id.play_with_vlc:
                AppUtils.playWithExternalPlayer(adapter.context,streamId,containerExtension,"vlc", AppConstants.movieType);
                break;
            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(adapter.context,streamId,containerExtension,"mx",AppConstants.movieType);
                break;
            case R.id.download:
                // Download only shows a toast and returns before the dismiss call below.
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(movieName,streamType,streamId,imageUrl,containerExtension);
                break;
            case R.id.unfavorite:
                removeFavorite(streamId,holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The nine trailing empty strings are passed for the remaining parameters of
                // showPlaylistPopup.
                AppUtils.showPlaylistPopup(adapter.context,streamId,movieName,streamType,imageUrl,containerExtension,"","","","","","","","","");
                break;
            default:
                return false;

        }
        menu.dismiss();
        return false;
    }
}
