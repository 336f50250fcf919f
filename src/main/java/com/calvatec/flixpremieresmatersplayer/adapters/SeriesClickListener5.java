/*
 * Opens the series detail screen when a row is tapped, passing the tapped item's fields as intent
 * extras.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

class SeriesClickListener5 implements View.OnClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.SeriesViewHolder holder;
    final int position;

    SeriesClickListener5(SeriesAdapter2 seriesAdapter2, SeriesAdapter2.SeriesViewHolder seriesViewHolder, int position) {
        this.adapter = seriesAdapter2;
        this.holder = seriesViewHolder;
        this.position = position;
    }



    @Override
    public void onClick(View view) {
        // All extras come from the holder's current adapter position, so after the list changes
        // without a rebind they still refer to one item; it is -1 while a layout update is pending.
        int position = this.holder.getAdapterPosition();
        // A negative position means the holder has no adapter position, so the tap is ignored
        // rather than indexing the list with -1.
        if (position < 0) {
            return;
        }
        int i=this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String seriesname = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
           // The extras carry the item's id, name, plot, genre, cover, cast, director, rating,
           // release date, category id and trailer under the keys shown. The detail activity must
           // read them by these same names.
           Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
           intent.putExtra("series_id", i);
           intent.putExtra("seriesname", seriesname);
           intent.putExtra("plot", this.adapter.items.get(position).getPlot());
           intent.putExtra("genre", this.adapter.items.get(position).getGenre());
           intent.putExtra("cover", this.adapter.items.get(position).getCover());
           intent.putExtra("cast", this.adapter.items.get(position).getCast());
           intent.putExtra("director", this.adapter.items.get(position).getDirector());
           intent.putExtra("rating", this.adapter.items.get(position).getRating());
           intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
           intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
           intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
           // The activity is started from the adapter's context, the one the adapter was
           // constructed with.
           this.adapter.context.startActivity(intent);

    }
}
