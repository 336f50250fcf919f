/*
 * Opens NewSeriesDetailActivity for the clicked series row, passing its id, name and descriptive
 * fields as intent extras read from the adapter's items at the holder's current position.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesClickListener5 implements View.OnClickListener {
    final SeriesCategoryAdapter.SeriesCategoryViewHolder holder;
    final int position;
    final SeriesCategoryAdapter adapter;

    SeriesClickListener5(SeriesCategoryAdapter seriesCategoryAdapter, SeriesCategoryAdapter.SeriesCategoryViewHolder seriesCategoryViewHolder, int position) {
        this.adapter = seriesCategoryAdapter;
        this.holder = seriesCategoryViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // All extras come from the holder's current adapter position, so they describe one
        // series; it is -1 while a layout update is pending.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int seriesId = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String valueOf = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        // items is the list currently shown (after filtering it holds only the matches), so the
        // position indexes what the user clicked; "series_id" is also the key EpisodeActivity
        // reads its id from.
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", valueOf);
        intent.putExtra("plot", this.adapter.items.get(position).getPlot());
        intent.putExtra("genre", this.adapter.items.get(position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(position).getCover());
        intent.putExtra("cast", this.adapter.items.get(position).getCast());
        intent.putExtra("director", this.adapter.items.get(position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
