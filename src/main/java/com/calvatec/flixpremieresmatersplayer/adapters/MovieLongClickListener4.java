package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * A long press opens the favourite/playlist menu for the row's series.
 */
class MovieLongClickListener4 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;

    MovieLongClickListener4(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view)
    {
        this.adapter.showPopupMenu(this.holder, ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        // Returning true consumes the long press, so no click fires afterwards.
        return true;
    }
}
