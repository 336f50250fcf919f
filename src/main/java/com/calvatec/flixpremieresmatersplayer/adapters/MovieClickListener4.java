package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class MovieClickListener4 implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;
    final int position;

    MovieClickListener4(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.MovieViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // The id, name and catid come from the live adapter position. The other extras use the
        // position captured at bind time, so after a filter change they can come from a different
        // series, or go out of range.
        int seriesId = ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId();
        String name = ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The series id is sent as an int extra, so the reader must use getIntExtra with the key
        // "series_id".
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", ((SeriesItem)this.adapter.items.get(this.position)).getPlot());
        intent.putExtra("genre", ((SeriesItem)this.adapter.items.get(this.position)).getGenre());
        intent.putExtra("cover", ((SeriesItem)this.adapter.items.get(this.position)).getCover());
        intent.putExtra("cast", ((SeriesItem)this.adapter.items.get(this.position)).getCast());
        intent.putExtra("director", ((SeriesItem)this.adapter.items.get(this.position)).getDirector());
        intent.putExtra("rating", ((SeriesItem)this.adapter.items.get(this.position)).getRating());
        intent.putExtra("release_date", ((SeriesItem)this.adapter.items.get(this.position)).getReleaseDate());
        intent.putExtra("back_drop", ((SeriesItem)this.adapter.items.get(this.position)).getBackdropPath());
        intent.putExtra("youtube_trailer", ((SeriesItem)this.adapter.items.get(this.position)).getYoutubeTrailer());
        intent.putExtra("catid", ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCategoryId());
        this.adapter.context.startActivity(intent);
    }
}
