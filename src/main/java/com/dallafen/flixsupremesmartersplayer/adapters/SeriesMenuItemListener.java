/*
 * Handles popup choices for series cards from SeriesAdapter and SeriesAdapter2. The two
 * constructors fill separate field sets and leave the rest null or zero, and onMenuItemClick
 * checks adapter2 to choose a path. The SeriesAdapter path uses seriesId, popupMenu, holder and
 * adapter.favoritesStore. The SeriesAdapter2 path uses position, menu, holder2 and
 * adapter2.favouritesDb. On success both paths update the card's heart and set a singleton's items
 * to null: SeriesCache after adding a favourite, FavoriteRemovedBus after removing one.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  /**
   * The fields adapter through backdrop belong to the SeriesAdapter constructor. name, cover,
   * plot, cast, director, genre, rating, releaseDate and youtubeTrailer are shared by both
   * constructors.
   */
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
  /**
   * The fields menu through backdropPath are set only by the SeriesAdapter2 constructor.
   */
  final PopupMenu menu;
  final SeriesAdapter2 adapter2;
  /**
   * On the SeriesAdapter2 path this value is passed as the id to the playlist popup and to the
   * favourites store's insert and delete.
   */
  final int position;
  final SeriesAdapter2.SeriesViewHolder2 holder2;
  final String lastModified;
  final String backdropPath;

  /**
   * The SeriesAdapter2-only fields are assigned null or 0 here because every final field must be
   * set.
   */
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
    this.menu = null;
    this.adapter2 = null;
    this.position = 0;
    this.holder2 = null;
    this.lastModified = null;
    this.backdropPath = null;
  }

    /**
     * Note that the holder comes last in this constructor's parameters, unlike the first
     * constructor.
     */
    SeriesMenuItemListener(SeriesAdapter2 adapter, int position, PopupMenu menu, String name, String cover, String plot,
                           String cast, String director,
                           String genre, String releaseDate, String lastModified,
                           String rating, String backdropPath, String youtubeTrailer, SeriesAdapter2.SeriesViewHolder2 holder) {
        this.adapter2 = adapter;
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
        this.holder2 = holder;
        this.adapter = null;
        this.seriesId = 0;
        this.holder = null;
        this.popupMenu = null;
        this.categoryId = null;
        this.backdrop = null;
    }

  private void addSeriesToFavorites(int seriesId, String name, String cover, String plot, String cast,
                                    String director, String genre, String rating, String releaseDate,
                                    String categoryId, String backdrop, String youtubeTrailer) {
    // A positive insert result counts as success; any other result hides the heart and shows an
    // error toast.
    long inserted = adapter.favoritesStore.insertSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, rating, releaseDate, categoryId, backdrop, youtubeTrailer);
    if (inserted > 0) {
      // The cache is reset only after a successful insert.
      SeriesCache.getInstance().setItems(null);
      holder.favoriteIcon.setVisibility(View.VISIBLE);
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
    } else {
      holder.favoriteIcon.setVisibility(View.GONE);
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }
  }

  /**
   * Only a positive delete count counts as success; a change notice is posted after the adapter
   * has been refreshed, since the list keeps the item.
   */
  void removeSeriesFromFavorites(int seriesId, int position) {
    long value = adapter.favoritesStore.deleteBySeriesId(seriesId);
    if (value > 0) {
      DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
      holder.favoriteIcon.setVisibility(View.GONE);
      // A full refresh followed by a change notice for the holder's position taken when the entry
      // was chosen.
      adapter.notifyDataSetChanged();
      adapter.notifyItemChanged(position);


      // The bus reset runs after the icon and adapter updates, and only on success.
      FavoriteRemovedBus.getInstance().setItems(null);

    } else {
      DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
      // On a failed delete the heart stays visible.
      holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // A non-null adapter2 means the SeriesAdapter2 constructor ran, so its own handler takes over.
    if (adapter2 != null) {
      return onSeriesMenuItemClick(item);
    }

    // Handled cases dismiss popupMenu and return false. Unrecognised ids return false without
    // dismissing.
    switch (item.getItemId()) {
      case R.id.favoirte:
        addSeriesToFavorites(seriesId, name, cover, plot, cast, director, genre, rating, releaseDate, categoryId, backdrop, youtubeTrailer);
        break;
      case R.id.unfavorite:
        removeSeriesFromFavorites(seriesId, holder.getAdapterPosition());
        break;
      case R.id.add_to_playlist:
        // "series" takes the slot where the movie menu passes its stream type, and an empty string
        // takes the container extension slot. The series fields follow in the later slots.
        DialogHelper.addToPlaylist(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director, categoryId, "", rating, backdrop, youtubeTrailer);
        break;
      default:
        return false;
    }
    popupMenu.dismiss();
    return false;
  }

    private boolean onSeriesMenuItemClick(MenuItem item) {
        // This path dismisses menu rather than popupMenu, which is null here.
        switch (item.getItemId()) {
            case R.id.add_to_playlist: {
                // Uses DialogHelper.showPlaylistPopup, where the SeriesAdapter path calls
                // addToPlaylist.
                DialogHelper.showPlaylistPopup(adapter2.context, position, name, "series", cover, "",plot,genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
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
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void addToFavorites(int cat_id, String name, String cover, String plot,
                        String cast, String director,
                        String genre, String releaseDate, String lastModified,
                        String rating, String backdropPath, String youtubeTrailer){
        // Writes through adapter2's favourites database, keyed by the position field that the
        // constructor received.
        long id=adapter2.favouritesDb.insertSeriesFavourite(cat_id,name,cover,plot,cast,director,genre,releaseDate,lastModified,rating,backdropPath,youtubeTrailer);
        // Shows the toast first and then the heart, which is the reverse order from the
        // SeriesAdapter path; either way the icon reflects the insert result.
        if (id>0){
            SeriesCache.getInstance().setItems(null);
            DialogHelper.showToast(adapter2.context,adapter2.context.getResources().getString(R.string.add_to_fav));
            holder2.favouriteIcon.setVisibility(View.VISIBLE);
        }
        else{
            holder2.favouriteIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter2.context,adapter2.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Only the holder's heart and the bus change here; adapter2 is not told to rebind any rows.
     */
    void removeFromFavorites(int cat_id){
        int id=adapter2.favouritesDb.deleteBySeriesId(cat_id);
        if (id>0){
            DialogHelper.showToast(adapter2.context,adapter2.context.getString(R.string.remove_from_fav));
            holder2.favouriteIcon.setVisibility(View.GONE);
            // FavoriteRemovedBus's items are reset only after a positive delete count.
            FavoriteRemovedBus.getInstance().setItems(null);
        }
        else{
            DialogHelper.showToast(adapter2.context,adapter2.context.getResources().getString(R.string.error_on_remove_tofav));
            holder2.favouriteIcon.setVisibility(View.VISIBLE);
        }
    }

}
