/*
 * Click handler for one series row that reads twelve fields of the item at its stored position and
 * passes them to the adapter's activity through setSeriesDetails. The position is fixed when the
 * listener is built, and the call's argument order is the only link between these local values and
 * the receiver's parameters.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

/**
 * Sends the tapped series' details to the detail activity.
 */
class SeriesSubCategoryClickListener implements View.OnClickListener {
    /**
     * Gives access to the items list, the source string and the activity that receives the
     * details.
     */
    final SeriesSubCategoryAdapter adapter;
    /**
     * Position captured when the row was bound; used as an index into the adapter's list.
     */
    final int position;

    SeriesSubCategoryClickListener(SeriesSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every field is read at click time by the stored position, so the list must still match
        // what was bound.
        int seriesId = adapter.items.get(this.position).getSeriesId();
        String seriesName = adapter.items.get(this.position).getName();
        String description = adapter.items.get(this.position).getPlot();
        String seriesGenre = adapter.items.get(this.position).getGenre();
        String seriesIcon = adapter.items.get(this.position).getCover();
        String mainCast = adapter.items.get(this.position).getCast();
        String seriesDirector = adapter.items.get(this.position).getDirector();
        String rating = adapter.items.get(this.position).getRating();
        // Category id travels as a String, unlike the int series id.
        String seriesCategoryId = adapter.items.get(this.position).getCategoryId();
        String seriesRelease = adapter.items.get(this.position).getReleaseDate();
        String backdropPath = adapter.items.get(this.position).getBackdropPath();
        String trailer = adapter.items.get(this.position).getYoutubeTrailer();
        // The source check has no effect here; both paths reach the same call below.
        if (adapter.source != null) {
            if (adapter.source.equalsIgnoreCase("playlist")) {
            }
        }
        // Arguments go in a fixed order that must match setSeriesDetails.
        adapter.activity.setSeriesDetails(seriesId, seriesName, description, seriesGenre, seriesIcon
                , mainCast, seriesDirector, rating, seriesCategoryId, seriesRelease, backdropPath, trailer);
    }
}
