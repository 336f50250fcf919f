package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

/**
 * Handles the favourite popup: add, remove, or a playlist placeholder message.
 */
class FavoriteMenuClickListener implements PopupMenu.OnMenuItemClickListener{
    final MovieSubCategoryAdapter3 adapter;
    final int position;
    final PopupMenu menu;
    final String categoryId;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String seriesId;
    final String seriesName;
    final String cover;
    final String releaseDate;
    final String rating;
    final String youtubeTrailer;
    final MovieSubCategoryAdapter3.SubCategoryViewHolder holder;
    FavoriteMenuClickListener(MovieSubCategoryAdapter3 movieSubCategoryAdapter3,
                              int position, PopupMenu popupMenu, String categoryId, String plot,
                              String cast, String director, String genre, String seriesId, String seriesName,
                              String cover, String releaseDate, String rating, String youtubeTrailer, MovieSubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder){
        this.adapter = movieSubCategoryAdapter3;
        this.position = position;
        this.menu = popupMenu;
        this.categoryId = categoryId;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.cover = cover;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = subCategoryViewHolder;
    }
    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // Unknown items return false without dismissing the menu.
        switch (menuItem.getItemId())
        {
            case R.id.favoirte:
                addFavorite(position, seriesId, seriesName, plot,
                        cast, director, genre, cover, releaseDate, rating, youtubeTrailer, categoryId
                );
                break;
            case R.id.unfavorite:
                removeFavorite(position);
                break;
            case R.id.add_to_playlist:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        menu.dismiss();
        // Returns false even after handling a known item.
        return false;
    }

    /**
     * Stores the series as a favourite and updates the heart from the insert result.
     */
    private void addFavorite(int position, String movieId, String movieName, String plot, String cast, String director, String genre, String cover, String releaseDate, String rating, String youtubeTrailer, String categoryId) {
        long inserted = this.adapter.favoriteStore.addFavourite(position, movieId, movieName, plot, cast, director, genre, cover, releaseDate, rating, youtubeTrailer, categoryId);
        // A positive row id means the insert worked; the movie cache is cleared so it is reloaded
        // with the change.
        if (inserted > 0) {
            MovieCache.getInstance().setMovies(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // On a failed insert the heart is hidden and an error toast is shown.
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Deletes by the given position value and updates the heart from the number of rows removed.
     */
    void removeFavorite(int position) {
        // Any positive count counts as removed; the favourites cache is then cleared so it is
        // rebuilt.
        if (this.adapter.favoriteStore.removeBySeriesId(position) > 0) {
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));

            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteMoviesCache.getInstance().setFavorites(null);
            return;
        }
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // If nothing was removed the heart stays visible, matching the item still being a
        // favourite.
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
