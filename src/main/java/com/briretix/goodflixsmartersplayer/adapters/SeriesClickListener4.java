/*
 * Opens NewSeriesDetailActivity for the tapped series grid item at the bind-time index, copying
 * twelve of its fields into extras. The id goes in as an int, the name under "seriesname", the
 * category id under "catid" and the rest under snake-case keys.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

class SeriesClickListener4 implements View.OnClickListener {
    final SeriesGridAdapter adapter;
    final int position;
    SeriesClickListener4(SeriesGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The position was fixed when the row was bound. SeriesLongClickListener3, by contrast,
        // reads the holder's current position at press time.
        int id = adapter.items.get(position).getSeriesId();
        String title = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id",id);
        intent.putExtra("seriesname",title);
        intent.putExtra("plot",adapter.items.get(position).getPlot());
        intent.putExtra("genre",adapter.items.get(position).getGenre());
        intent.putExtra("cover",adapter.items.get(position).getCover());
        intent.putExtra("cast",adapter.items.get(position).getCast());
        intent.putExtra("director",adapter.items.get(position).getDirector());
        intent.putExtra("rating",adapter.items.get(position).getRating());
        intent.putExtra("release_date",adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid",adapter.items.get(position).getCategoryId());
        intent.putExtra("back_drop",adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer",adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);

    }
}
