package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.CacheManager;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Handles the series popup menu. position holds the series id, not a row index.
 */
class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final PopupMenu menu;
    final SeriesAdapter2 adapter;
    final int position;

    final SeriesAdapter2.SeriesViewHolder2 holder;
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdropPath;
    final String youtubeTrailer;

    SeriesMenuItemListener(SeriesAdapter2 adapter, int position, PopupMenu menu, String name, String cover, String plot,
                           String cast, String director,
                           String genre, String releaseDate, String lastModified,
                           String rating, String backdropPath, String youtubeTrailer, SeriesAdapter2.SeriesViewHolder2 holder) {
        this.adapter = adapter;
        this.position = position;
        this.menu = menu;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist: {
                // The series id is passed on as the playlist item id, with "series" as the type.
                DialogHelper.showPlaylistPopup(adapter.context, position, name, "series", cover, "",plot,genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
                break;
            }
            case R.id.favoirte: {
                addToFavorites(position, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
                break;
            }
            case R.id.unfavorite: {
                removeFromFavorites(position);
                break;
            }
            default:
                // Unknown items are reported as unhandled and leave the menu open.
                return false;
        }
        // Handled items close the menu. The method still returns false.
        menu.dismiss();
        return false;
    }

    private void addToFavorites(int cat_id, String name, String cover, String plot,
                        String cast, String director,
                        String genre, String releaseDate, String lastModified,
                        String rating, String backdropPath, String youtubeTrailer){
        // A row id above 0 counts as success. After a success the series cache is cleared so lists
        // reload with the new favourite.
        long id=adapter.favouritesDb.insertSeriesFavourite(cat_id,name,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backdropPath,youtubeTrailer);
        if (id>0){
            CacheManager.SeriesCache.getInstance().setItems(null);
            DialogHelper.showToast(adapter.context,adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        }
        else{
            // On failure the heart icon is hidden, so it reflects that nothing was added.
            holder.favouriteIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context,adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavorites(int cat_id){
        // The value is the number of rows deleted. Only a positive count hides the heart and posts
        // to FavoriteRemovedBus.
        int id=adapter.favouritesDb.deleteBySeriesId(cat_id);
        if (id>0){
            DialogHelper.showToast(adapter.context,adapter.context.getString(R.string.remove_from_fav));
            holder.favouriteIcon.setVisibility(View.GONE);
            CacheManager.FavoriteRemovedBus.getInstance().post(null);
        }
        else{
            DialogHelper.showToast(adapter.context,adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        }
    }

}
