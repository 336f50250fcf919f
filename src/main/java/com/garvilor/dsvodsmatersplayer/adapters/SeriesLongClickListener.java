/*
 * Opens the series options popup on a long press, reading each value from the item at the holder's
 * current adapter position, so a moved card uses the series it now shows. The series id fills
 * showOptionsMenu's int parameter, which drives the favourite check and the later add or remove;
 * the other arguments come from the item's getters in the order listed.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class SeriesLongClickListener implements View.OnLongClickListener {

    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;

	SeriesLongClickListener( SeriesAdapter seriesAdapter, SeriesAdapter.SeriesViewHolder holder) {
		this.adapter = seriesAdapter;
		this.holder=holder;
		}
	@Override
	public boolean onLongClick(View view) {
		adapter.showOptionsMenu(holder, adapter.items.get(holder.getAdapterPosition()).getSeriesId() ,
				adapter.items.get(holder.getAdapterPosition()).getName(),
				adapter.items.get(holder.getAdapterPosition()).getCover(),
				adapter.items.get(holder.getAdapterPosition()).getPlot(),
				adapter.items.get(holder.getAdapterPosition()).getCast(),
				adapter.items.get(holder.getAdapterPosition()).getDirector(),
				adapter.items.get(holder.getAdapterPosition()).getGenre(),
				adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
				adapter.items.get(holder.getAdapterPosition()).getLastModified(),
				adapter.items.get(holder.getAdapterPosition()).getRating(),
				adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
				adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer()
		);

		// Returning true consumes the long press, so the tap listener does not also open the
		// detail screen.
		return true;
	}
}
