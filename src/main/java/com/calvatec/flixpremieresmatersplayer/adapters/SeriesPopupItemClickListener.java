/*
 * Handles the series row menu: adding the series to favourites, removing it, or opening the
 * playlist popup with its details. The values are captured when showPopupMenu opens the menu, and
 * the holder is kept for its heart and, on removal, its adapter position. A successful removal
 * deletes the row from the adapter's list and resets the shared FavoriteRemovedNotifier items to
 * null. If the list is then empty, it asks the fragment to load again. A successful add resets
 * FavoriteListHolder instead.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;

/**
 * Handles the series popup actions for the series id passed in by showPopupMenu.
 */
class SeriesPopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesFavAdapter adapter;
    final int seriesId;
    final SeriesFavAdapter.SeriesViewHolder holder;
    final PopupMenu menu;
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String trailer;

    SeriesPopupItemClickListener(final SeriesFavAdapter adapter, final int seriesId, final SeriesFavAdapter.SeriesViewHolder holder,
                                 final PopupMenu popupMenu, final String sname, final String cover, final String mPlot,
                                 final String mCast, final String mDirector, final String mGenre, final String mReleaseDate,
                                 final String mLastModified, final String mRating, final String mBackdrop,
                                 final String mYoutubeTrailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = popupMenu;
        this.name = sname;
        this.cover = cover;
        this.plot = mPlot;
        this.cast = mCast;
        this.director = mDirector;
        this.genre = mGenre;
        this.releaseDate = mReleaseDate;
        this.lastModified = mLastModified;
        this.rating = mRating;
        this.backdrop = mBackdrop;
        this.trailer = mYoutubeTrailer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Handled items dismiss the menu and still return false; unknown ids return false without
        // dismissing it.
        switch (menuItem.getItemId()) {
            // For the add, remove and playlist actions, the row index comes from the holder.
            case R.id.favoirte:
                addToFavorites(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so it gives where the row sits now, or -1
                // when the holder is detached.
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // Two positional slots are passed as empty strings, and genre comes before cast
                // here, unlike in the constructor's order.
                AppUtils.showPlaylistPopup(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director,
                        rating, "", releaseDate, backdrop, trailer);
                break;
            default:
                return false;
        }

        menu.dismiss();
        return false;
    }

    void removeFromFavorites(int seriesId, int position) {
        // A deleted row count above zero counts as success; zero sends the flow to the failure
        // branch.
        int returnedInt = adapter.favDb.deleteBySeriesId(seriesId);
        if (returnedInt > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // A position of -1 from a detached holder removes no row; the list is only refreshed.
            if (position != RecyclerView.NO_POSITION) {
                // Removing by index shifts every later row down by one. For example, in a list of
                // three with the middle row removed, the old index 2 becomes 1.
                adapter.items.remove(position);
            }
            // The full refresh runs before the removal notice, so the visible rows are rebound
            // against the shortened list.
            adapter.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemRemoved(position);
            }
            // Resets the shared removal notifier's items to null after the delete.
            FavoriteRemovedNotifier.getInstance().setItems(null);

            // Returns early while rows remain, or when the list is null. For a one-row list,
            // removing index 0 leaves size 0, so the code falls through to the reload.
            if (adapter.items == null || adapter.items.size() != 0) {//Check if the Favorites list containing any favorite
                return;
            }
            // If there is no fragment, an empty list simply stays empty.
            if (adapter.fragment != null) {
                adapter.fragment.loadInBackground();
            }
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart is forced visible, matching the state for which the menu
            // offered removal.
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(int seriesId, String seriesName, String cover, String mPlot, String mCast,
                                String mDirector, String mGenre, String mReleaseDate, String mLastModified,
                                String mRating, String mBackdrop, String mYoutubeTrailer) {
        long returnedID = 0;
        // Stores every captured series field; a returned row id above zero counts as success.
        returnedID = adapter.favDb.addSeriesFavourite(seriesId, seriesName, cover, mPlot,
                mCast, mDirector, mGenre, mReleaseDate, mLastModified, mRating, mBackdrop, mYoutubeTrailer);
        if (returnedID > 0) {
            // A successful add resets FavoriteListHolder, not FavoriteRemovedNotifier, so only
            // that shared list is cleared.
            FavoriteListHolder.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
