package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

/**
 * Handles the series popup menu: add to favourites, remove from favourites, or add to a playlist.
 * The series fields are captured when the popup is built.
 */
class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryFragmentAdapter adapter;
    final int position;
    final MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;
    final PopupMenu menu;
    final String seriesName;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String cover;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;
    final String catId;

    SeriesPopupMenuListener(MovieSubCategoryFragmentAdapter adapter, int position, MovieSubCategoryFragmentAdapter.MovieFragmentViewHolder holder, PopupMenu menu, String seriesName, String plot, String cast, String director, String genre, String cover, String releaseDate, String rating, String backdrop, String youtubeTrailer, String catId) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.menu = menu;
        this.seriesName = seriesName;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.cover = cover;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.catId = catId;
    }

    private void addToFavourites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String rating, String lastModified, String backdropPath, String youtubeTrailer, String categoryId) {
        long position = adapter.favoriteStore.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, rating, lastModified, backdropPath, youtubeTrailer, categoryId);

        // The store reports the row position; only a positive value counts as success and
        // refreshes the series cache.
        if (position > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavourites(int seriesId, int position) {
        // A positive count of removed rows counts as success; anything else shows an error and
        // leaves the icon visible.
        if (adapter.favoriteStore.deleteBySeriesId(seriesId) > 0) {

            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);

            // A full refresh is issued before the change notice, so the whole list rebinds.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);

            // Clears the shared favourite store so the next read reloads from storage.
            FavoriteSeriesStore.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.favoirte:
                // Arguments are passed by position, so their order must match the parameter order
                // of addToFavourites.
                addToFavourites(position, seriesName, plot, cast, director, genre, cover, releaseDate, rating, backdrop, youtubeTrailer, catId);
                break;
            case R.id.unfavorite:
                // The series id comes from the captured position, while the list position comes
                // from the holder at click time.
                removeFromFavourites(this.position, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                PlaylistDialogs.showAddToPlaylistDialog(adapter.context, position, seriesName, "series", plot, "", cast, cover, director, genre, backdrop, "", releaseDate, youtubeTrailer, catId);
                break;
            default:
                return false;
        }

        // The menu is dismissed only for handled items. The method returns false even then.
        menu.dismiss();
        return false;
    }
}
