/*
 * Opens NewSeriesDetailActivity with a tapped series' details as extras, for three different
 * adapters. Each constructor sets one adapter, plus its holder where one is needed, and nulls the
 * others. onClick checks adapter2 first, then listAdapter, and otherwise uses the SeriesAdapter
 * path. Every path sends id, name, plot, genre, cover, cast, director, rating, release date,
 * category id and trailer, and the SeriesAdapter and SeriesAdapter2 paths also send back_drop.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

/**
 * Opens the series detail screen; SeriesAdapter rows use the position captured at bind time, the
 * other two adapters the holder's current adapter position.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final SeriesAdapter2 adapter2;
    final SeriesAdapter2.SeriesViewHolder2 holder2;
    final SeriesListAdapter listAdapter;
    final SeriesListAdapter.SeriesViewHolder listHolder;
    /**
     * Only the SeriesAdapter path reads this field. The other two paths read the holder's position
     * again on each click.
     */
    final int position;

    /**
     * The other fields are nulled so that onClick falls through to the SeriesAdapter path.
     */
    SeriesClickListener(SeriesAdapter adapter, int position){
        this.adapter=adapter;
        this.position = position;
        this.adapter2 = null;
        this.holder2 = null;
        this.listAdapter = null;
        this.listHolder = null;
    }

    /**
     * The stored position is not used on this path; onSeriesAdapter2Click reads the holder's
     * position instead.
     */
    SeriesClickListener(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder2 holder, int position) {
        this.adapter = null;
        this.adapter2 = adapter;
        this.holder2 = holder;
        this.position = position;
        this.listAdapter = null;
        this.listHolder = null;
    }

    /**
     * As with the SeriesAdapter2 constructor, the position argument is stored but the click path
     * reads the holder's position.
     */
    SeriesClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder, int position) {
        this.adapter = null;
        this.adapter2 = null;
        this.holder2 = null;
        this.listAdapter = adapter;
        this.listHolder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Because each constructor sets exactly one adapter field, at most one of these checks
        // matches, and reaching the code below means adapter is the one that was set.
        if (adapter2 != null) {
            onSeriesAdapter2Click();
            return;
        }
        if (listAdapter != null) {
            onSeriesListClick();
            return;
        }
        // The index comes from bind time, so every extra below describes the item that was at that
        // index when the card was last bound.
        int seriesId = adapter.items.get(position).getSeriesId();
        String seriesnam = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The extra keys are the same on all three paths, so the detail screen receives the same
        // names whichever adapter the tap came from.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesnam);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }

    private void onSeriesAdapter2Click() {
        SeriesAdapter2 adapter = adapter2;
        SeriesAdapter2.SeriesViewHolder2 holder = holder2;
        //start Series Detail activity with the selected series' info
        // Every extra is read at the holder's current adapter position; -1 ignores the tap.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // Items come from SeriesAdapter2's displayedSeries list, not from a list named items.
        int seriesId = adapter.displayedSeries.get(holder.getAdapterPosition()).getSeriesId();
        String name = adapter.displayedSeries.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id",seriesId);
        intent.putExtra("seriesname",name);
        intent.putExtra("plot",adapter.displayedSeries.get(position).getPlot());
        intent.putExtra("genre",adapter.displayedSeries.get(position).getGenre());
        intent.putExtra("cover",adapter.displayedSeries.get(position).getCover());
        intent.putExtra("cast",adapter.displayedSeries.get(position).getCast());
        intent.putExtra("director",adapter.displayedSeries.get(position).getDirector());
        intent.putExtra("rating",adapter.displayedSeries.get(position).getRating());
        intent.putExtra("release_date",adapter.displayedSeries.get(position).getReleaseDate());
        intent.putExtra("back_drop",adapter.displayedSeries.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer",adapter.displayedSeries.get(position).getYoutubeTrailer());
        // The category id is read last but from the same adapter position as the other extras.
        String id= adapter.displayedSeries.get(holder.getAdapterPosition()).getCategoryId();
        intent.putExtra("catid",id);
        adapter.context.startActivity(intent);
    }

    private void onSeriesListClick() {
        // Every extra comes from the holder's current adapter position, so all describe the tapped
        // item; -1, while a layout update is pending, ignores the tap.
        int position = this.listHolder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // Items come from SeriesListAdapter's displayList.
        int series_id = this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getSeriesId();
        String name = this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getName();
        Intent detailIntent = new Intent(this.listAdapter.context, NewSeriesDetailActivity.class);

        detailIntent.putExtra("series_id", series_id);
        detailIntent.putExtra("seriesname", name);
        detailIntent.putExtra("plot", this.listAdapter.displayList.get(position).getPlot());
        detailIntent.putExtra("genre", this.listAdapter.displayList.get(position).getGenre());
        detailIntent.putExtra("cover", this.listAdapter.displayList.get(position).getCover());
        detailIntent.putExtra("cast", this.listAdapter.displayList.get(position).getCast());
        detailIntent.putExtra("director", this.listAdapter.displayList.get(position).getDirector());
        detailIntent.putExtra("rating", this.listAdapter.displayList.get(position).getRating());
        detailIntent.putExtra("release_date", this.listAdapter.displayList.get(position).getReleaseDate());
        detailIntent.putExtra("catid", this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getCategoryId());
        // This path sends no back_drop extra, unlike the other two.
        detailIntent.putExtra("youtube_trailer", this.listAdapter.displayList.get(position).getYoutubeTrailer());

        this.listAdapter.context.startActivity(detailIntent);

    }
}
