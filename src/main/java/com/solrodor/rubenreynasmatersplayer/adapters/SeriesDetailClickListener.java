/*
 * Handles a tap on a series card in SeriesDetailAdapter. It reads the SeriesStream at the stored
 * position and passes its id and text fields to the adapter's activity through setSeriesDetails,
 * so the activity updates in place instead of opening a new screen.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

class SeriesDetailClickListener implements View.OnClickListener {
    final SeriesDetailAdapter adapter;
    final int position;

    SeriesDetailClickListener(SeriesDetailAdapter adapter, int i) {
        this.adapter = adapter;
        position = i;

    }

    @Override
    public void onClick(View view) {

        // All twelve values come from the same list entry. The argument order below must match the
        // parameter order of setSeriesDetails, with year taken from the release date.
        int series_id=adapter.seriesItems.get(position).getSeriesId();
        String title=adapter.seriesItems.get(position).getName();
        String plot=adapter.seriesItems.get(position).getPlot();
        String genre=adapter.seriesItems.get(position).getGenre();
        String cover=adapter.seriesItems.get(position).getCover();
        String cast=adapter.seriesItems.get(position).getCast();
        String director=adapter.seriesItems.get(position).getDirector();
        String rating=adapter.seriesItems.get(position).getRating();
        String catId=adapter.seriesItems.get(position).getCategoryId();

        String year=adapter.seriesItems.get(position).getReleaseDate();

        String backdrop=adapter.seriesItems.get(position).getBackdropPath();
        String trailer=adapter.seriesItems.get(position).getYoutubeTrailer();

        // the result of this comparison is not used
        if(adapter.category!=null)
        {
            adapter.category.equalsIgnoreCase("playlist");
        }
            // This call runs whether category is null or not.
            adapter.activity.setSeriesDetails(series_id, title, plot,genre, cover, cast, director, rating, catId,year, backdrop, trailer);

        }
}
