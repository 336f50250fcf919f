/*
 * On a long press, reads the pressed row's series from adapter.items and passes its fields,
 * including backdrop and last-modified, to the adapter's showFavoriteMenu.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener3 implements View.OnLongClickListener
{
    final FavoriteSeriesAdapter adapter;

    final FavoriteSeriesAdapter.SubCategoryViewHolder holder;
    SeriesLongClickListener3(FavoriteSeriesAdapter favoriteSeriesAdapter, FavoriteSeriesAdapter.SubCategoryViewHolder subCategoryViewHolder){
        this.adapter = favoriteSeriesAdapter;
        this.holder = subCategoryViewHolder;
    }
    @Override
    public boolean onLongClick(View v)
    {
        // The position is looked up again for each field, and every call reads the same row as
        // long as adapter.items does not change during this UI-thread handler.
        adapter.showFavoriteMenu(holder,
                adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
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
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the view does not also handle it as an
        // ordinary click.
        return true;
    }
}
