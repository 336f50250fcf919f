package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.CacheManager;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Handles the series options menu using the values captured when the menu opened.
 */
class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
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
  final String rating;
  final String releaseDate;
  final String categoryId;
  final String backdrop;
  final String youtubeTrailer;

  SeriesMenuItemListener(SeriesAdapter adapter, int seriesId, final SeriesAdapter.SeriesViewHolder holder, final PopupMenu popupMenu, final String name, final String cover,
                         final String plot, final String cast, final String director, final String genre, final String rating, final String releaseDate,
                         final String categoryId, final String backdrop, final String youtubeTrailer) {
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
    this.rating = rating;
    this.releaseDate = releaseDate;
    this.categoryId = categoryId;
    this.backdrop = backdrop;
    this.youtubeTrailer = youtubeTrailer;
  }

  private void addSeriesToFavorites(int seriesId, String name, String cover, String plot, String cast,
                                    String director, String genre, String rating, String releaseDate,
                                    String categoryId, String backdrop, String youtubeTrailer) {
    long inserted = adapter.favoritesStore.insertSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, rating, releaseDate, categoryId, backdrop, youtubeTrailer);
    if (inserted > 0) {
      CacheManager.SeriesCache.getInstance().setItems(null);
      holder.favoriteIcon.setVisibility(View.VISIBLE);
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
    } else {
      holder.favoriteIcon.setVisibility(View.GONE);
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }
  }

  /**
   * Only a positive delete count counts as success; the removed notice is posted after the adapter
   * has been refreshed.
   */
  void removeSeriesFromFavorites(int seriesId, int position) {
    long value = adapter.favoritesStore.deleteBySeriesId(seriesId);
    if (value > 0) {
      DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
      holder.favoriteIcon.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();
      adapter.notifyItemRemoved(position);


      // Posts a change so other screens can reload their favourite series.
      CacheManager.FavoriteRemovedBus.getInstance().setItems(null);

    } else {
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
      holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {

    switch (item.getItemId()) {
      case R.id.favoirte:
        addSeriesToFavorites(seriesId, name, cover, plot, cast, director, genre, rating, releaseDate, categoryId, backdrop, youtubeTrailer);
        break;
      case R.id.unfavorite:
        removeSeriesFromFavorites(seriesId, holder.getAdapterPosition());
        break;
      case R.id.add_to_playlist:
        // The playlist entry is tagged with the type "series", and fields that series lack are
        // passed as empty strings.
        DialogHelper.addToPlaylist(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director, categoryId, "", rating, backdrop, youtubeTrailer);
        break;
      default:
        return false;
    }
    popupMenu.dismiss();
    return false;
  }
}
