/*
 * Opens NewSeriesDetailActivity for the series at a fixed position in
 * MovieSubCategoryFragmentAdapter's list and copies that item's id, name and descriptive fields
 * into string-keyed extras. The item is read from the adapter when the tap happens, using the
 * position the listener was created with.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;

class SeriesItemClickListener implements View.OnClickListener {
    final MovieSubCategoryFragmentAdapter adapter;
    final int position;

    SeriesItemClickListener(MovieSubCategoryFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // series_id is put as an int extra, so it can be read back only with an int getter. The
        // other values go in with whatever types their getters return.
        int id = adapter.items.get(position).getSeriesId();
        String name = adapter.items.get(position).getName();
        Intent seriesDetailActivity = new Intent(adapter.context, NewSeriesDetailActivity.class);
        seriesDetailActivity.putExtra("series_id", id);
        seriesDetailActivity.putExtra("seriesname", name);
        seriesDetailActivity.putExtra("plot", (adapter.items.get(position).getPlot()));
        seriesDetailActivity.putExtra("genre", (adapter.items.get(position).getGenre()));
        seriesDetailActivity.putExtra("cover", (adapter.items.get(position).getCover()));
        seriesDetailActivity.putExtra("cast", (adapter.items.get(position).getCast()));
        seriesDetailActivity.putExtra("director", (adapter.items.get(position).getDirector()));
        seriesDetailActivity.putExtra("rating", (adapter.items.get(position).getRating()));
        seriesDetailActivity.putExtra("release_date", (adapter.items.get(position).getReleaseDate()));
        seriesDetailActivity.putExtra("catid", (adapter.items.get(position).getCategoryId()));
        seriesDetailActivity.putExtra("back_drop", (adapter.items.get(position).getBackdropPath()));
        seriesDetailActivity.putExtra("youtube_trailer", (adapter.items.get(position).getYoutubeTrailer()));
        // The adapter's context starts the activity, so the screen opens from whatever context the
        // adapter was built with.
        adapter.context.startActivity(seriesDetailActivity);
    }
}
