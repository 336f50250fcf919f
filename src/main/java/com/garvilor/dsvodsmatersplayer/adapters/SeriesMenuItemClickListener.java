/*
 * Carries out the choice from a series card's popup using the values captured when the popup was
 * built. The playlist choice goes to DialogHelper with the type "series"; the favourite choices
 * write through the adapter's favourite-series database, update the card's heart and show a toast.
 * Handled choices dismiss the popup; any other id returns false without dismissing.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final SeriesAdapter adapter;
    /**
     * Holds the int passed as Position to showOptionsMenu, which the long-press listener fills
     * with the series id; it is the favourite key for both add and remove.
     */
    final int position;
    final SeriesAdapter.SeriesViewHolder holder;
    final PopupMenu menu;
    final String seriesId;
    final String seriesName;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String rating;
    final String releaseDate;
    final String categoryId;
    final String backdrop;

	SeriesMenuItemClickListener(SeriesAdapter seriesAdapter, int position, SeriesAdapter.SeriesViewHolder holder, PopupMenu menu, String seriesId, String name, String cover, String plot, String cast, String directore, String genre, String rating, String releaseDate, String categoryId, String baackDripth) {
		this.adapter = seriesAdapter;
		this.position = position;
		this.holder = holder;
		this.menu = menu;
		this.seriesId = seriesId;
		this.seriesName = name;
		this.cover = cover;
		this.plot = plot;
		this.cast = cast;
		this.director = directore;
		this.genre = genre;
		this.rating = rating;
		this.releaseDate = releaseDate;
		this.categoryId = categoryId;
		this.backdrop = baackDripth;
	}
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.add_to_playlist:
				DialogHelper.showPlaylistPopup(adapter.context, position,seriesId,"series",seriesName,"",cover,director,plot,cast,releaseDate,"",genre,categoryId,backdrop);
				break;
			case R.id.favoirte:
				addSeriesToFavorites(position, seriesId, seriesName, cover, plot, cast, director, genre, rating, releaseDate, categoryId, backdrop);
				break;
			case R.id.unfavorite:
				// The int position field is used as the series id to delete, and the holder's
				// current adapter position is read now for the change notice.
				removeSeriesFromFavorites(position, this.holder.getAdapterPosition());
				break;
			default:
				return false;
		}

		menu.dismiss();
		return false;
	}

	/**
	 * Inserts the series with every captured field. A result above zero counts as success:
	 * SeriesListStore's items are cleared and the heart shown. Otherwise the heart is hidden and
	 * an error toast shown.
	 */
	private void addSeriesToFavorites(int position, String seriesId, String name, String cover, String plot, String cast, String directore, String genre, String rating, String releaseDate, String categoryId, String baackDripth) {

		if (adapter.favoritesStore.addSeries(position, seriesId, name, cover, plot, cast, directore, genre, rating, releaseDate, categoryId, baackDripth) > 0) {
			SeriesListStore.getInstance().setItems(null);
			holder.heartIcon.setVisibility(View.VISIBLE);
			DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
			return;
		}
		holder.heartIcon.setVisibility(View.GONE);
		DialogHelper.showToast( adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
	}

	/**
	 * On a successful delete the heart is hidden, the whole adapter is told to rebind, the single
	 * row is flagged too, and FavoriteSeriesCache's items are set to null, discarding the list it
	 * held. On failure the heart is set visible again.
	 */
	void removeSeriesFromFavorites(int seriesId, int adapterPosition) {

		if (adapter.favoritesStore.removeSeries(seriesId) > 0) {
			DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
			holder.heartIcon.setVisibility(View.GONE);
			adapter.notifyDataSetChanged();
			adapter.notifyItemChanged(adapterPosition);
		    FavoriteSeriesCache.getInstance().setItems(null);
			return;
		}
		DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
		 holder.heartIcon.setVisibility(View.VISIBLE);
	}

}
