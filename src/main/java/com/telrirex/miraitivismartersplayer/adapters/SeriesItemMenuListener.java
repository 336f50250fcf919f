/*
 * Handles picks from a series' popup menu: adding the series to a playlist, or adding or removing
 * it in the series favourites database. The constructor stores the series values read at
 * long-click time, and each action works from that copy together with the holder and the menu.
 * After a successful database change the holder's heart is updated at once and a toast confirms
 * it. After a failure the heart is set back and an error toast is shown. A successful add gives
 * MovieCache null items, while a successful removal gives AdManager null items.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class SeriesItemMenuListener implements PopupMenu.OnMenuItemClickListener {
                final SeriesAdapter adapter;
                final int seriesId;
                final SeriesAdapter.SeriesViewHolder holder;
                final PopupMenu popupMenu;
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

                SeriesItemMenuListener(SeriesAdapter adapter, int seriesId,
                                       SeriesAdapter.SeriesViewHolder holder, PopupMenu popupMenu,
                String name, String cover, String plot, String cast, String director,
                                       String genre, String releaseDate, String lastModified,
                                       String rating, String backdrop, String trailer) {
                    this.adapter = adapter;
                    this.seriesId = seriesId;
                    this.holder = holder;
                    this.popupMenu = popupMenu;
                    this.name = name;
                    this.cover = cover;
                    this.plot = plot;
                    this.cast = cast;
                    this.director = director;
                    this.genre = genre;
                    this.releaseDate = releaseDate;
                    this.lastModified = lastModified;
                    this.rating = rating;
                    this.backdrop = backdrop;
                    this.trailer = trailer;
                }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Sends the literal series as the type and empty strings in the slots after cover
                // and after rating; lastModified is not sent.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, seriesId, name,
                        "series",cover,"",plot,genre,cast,director,rating,"",releaseDate,backdrop,trailer);
                break;

            case R.id.favoirte:
                addFavorite(seriesId, name, cover, plot, cast, director, genre, releaseDate,
                        lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                removeFavorite(seriesId, holder.getAdapterPosition());
                break;
            default:
                // Unknown ids return false without dismissing the menu.
                return false;
        }
        // Each handled entry reaches this dismiss; returning false reports the event as not
        // consumed.
        popupMenu.dismiss();
        return false;
    }

    private void addFavorite(int seriesId, String name, String coverLoc, String plot,
                           String cast, String director, String genre, String releaseDate,
                           String lastModified, String rating, String backdrop, String trailer) {

        // A result above zero counts as success; zero or below hides the heart and shows the error
        // toast.
        if (adapter.favorites.addSeries(seriesId, name, coverLoc,plot,cast,director,genre,
                releaseDate,lastModified,rating,backdrop,trailer) > 0) {
            MovieCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    /**
     * position is the holder's adapter position at tap time. Both notifications make RecyclerView
     * rebind, so bindItem rereads the favourite state from the database.
     */
    void removeFavorite(int seriesId, int position){
        if (adapter.favorites.deleteSeries(seriesId) > 0) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
}
