/*
 * Long-click handler for a series grid row that opens the adapter's favorite menu through
 * showFavoriteMenu. It passes the holder, the series id and eleven display fields of the item
 * under the holder. Returning true consumes the press, so no click is delivered for it.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesLongClickListener3 implements View.OnLongClickListener {
    final SeriesGridAdapter adapter;

    final SeriesGridAdapter.SeriesGridViewHolder holder;
    SeriesLongClickListener3(SeriesGridAdapter adapter, SeriesGridAdapter.SeriesGridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {

        // The index is read from the holder at press time rather than captured at bind, so it
        // follows moves in the list.
        adapter.showFavoriteMenu(holder,adapter.items.get(holder.getAdapterPosition()).getSeriesId()
                ,adapter.items.get(holder.getAdapterPosition()).getName()
                ,adapter.items.get(holder.getAdapterPosition()).getCover()
                ,adapter.items.get(holder.getAdapterPosition()).getPlot()
                ,adapter.items.get(holder.getAdapterPosition()).getCast()
                ,adapter.items.get(holder.getAdapterPosition()).getDirector()
                ,adapter.items.get(holder.getAdapterPosition()).getGenre()
                ,adapter.items.get(holder.getAdapterPosition()).getReleaseDate()
                ,adapter.items.get(holder.getAdapterPosition()).getLastModified()
                ,adapter.items.get(holder.getAdapterPosition()).getRating()
                ,adapter.items.get(holder.getAdapterPosition()).getBackdropPath()
                ,adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        return true;

    }
}
