/*
 * Handles the entries of a series popup menu: add to favourites, remove from favourites and add to
 * playlist. It keeps the series fields captured when the menu was built, the adapter for its
 * favourites database and context, the row holder whose heart icon it toggles, and the menu it
 * dismisses. Adding and removing show a toast and set the heart according to the database result.
 * A successful add also clears the shared item cache, and a successful remove refreshes the
 * adapter and notifies removal listeners.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoritePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteSeriesAdapter adapter;
    /**
     * The series id passed to the constructor. It is used as the id for add, remove and playlist.
     */
    final int seriesId;
    /**
     * The row whose heart icon is shown or hidden to match the outcome of add or remove.
     */
    final FavoriteSeriesAdapter.SeriesViewHolder holder;
    /**
     * Dismissed after any recognised menu entry has been handled.
     */
    final PopupMenu popupMenu;
    final String title;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backDrop;
    final String youtubeTrailer;



    FavoritePopupMenuListener(FavoriteSeriesAdapter adapter,int seriesId, FavoriteSeriesAdapter.SeriesViewHolder holder,PopupMenu popupMenu,
                              String title,
                              String cover,
                              String plot,
                              String cast,
                              String director,
                              String genre,
                              String releaseDate,
                              String lastModified,
                              String rating,
                              String backDrop,
                              String youtubeTrailer

    )
    {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder=holder;
        this.popupMenu=popupMenu;
        this.title = title;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backDrop = backDrop;
        this.youtubeTrailer = youtubeTrailer;
    }

    private void addToFavorites(final int seriesId, final String seriesName,
                                final String cover, final String plot,
                                final String cast, final String director,
                                final String genre, final String releaseDate,
                                final String lastModified, final String rating,
                                final String backDrop, final String youtube_trailer) {
        // A return value greater than zero counts as success. Zero or a negative value takes the
        // failure branch.
        if(adapter.favorites.addFavourite(seriesId,seriesName,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backDrop,youtube_trailer)>0L) {
            // The cached item list is cleared only after a successful add, so a failed add leaves
            // it as it was.
            DataStores.ItemListCache.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        }
        else
        {
            // On failure the heart is hidden and an error toast is shown.
            holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    void removeFromFavorites(final int seriesId, final int adapterPosition) {


        // The returned row count decides the outcome. Any count above zero counts as a successful
        // removal.
        int row=adapter.favorites.removeFavourite(seriesId);
        if (row > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // The item stays in items, so only a change is reported.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);
            // Removal listeners are notified only after the local row has been updated, and they
            // receive null.
            DataStores.FavoritesRemovalNotifier.getInstance().notifyRemoval(null);
        } else {
            // On failure the heart stays visible and an error toast is shown.
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
                holder.heart.setVisibility(View.VISIBLE);
        }
    }





    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                addToFavorites(seriesId,title,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backDrop,youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The position is read when the entry is tapped, not when the menu was built.
                removeFromFavorites(seriesId,holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The content type is the literal "series". Two arguments are empty strings
                // because this listener holds no values for them.
                PlaylistDialogs.showPlaylistPopup(adapter.context, seriesId, title, "series", cover,"", plot, genre, cast, director, rating, "",releaseDate,backDrop,youtubeTrailer);
                break;
            default:
                // Unknown item ids return at once without dismissing the menu.
                return false;

        }
        // All three handled entries reach this point, dismiss the menu and still return false.
        popupMenu.dismiss();
        return false;
    }
}
