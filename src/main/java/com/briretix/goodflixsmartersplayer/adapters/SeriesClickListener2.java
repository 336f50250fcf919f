/*
 * Handles clicks on a related-series item. It reads the series at the stored position from the
 * adapter's series list and hands its details to the activity's setSeriesData.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class SeriesClickListener2 implements View.OnClickListener{
    final RelatedSeriesAdapter adapter;
    final int position;

    SeriesClickListener2(RelatedSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Arguments are passed in the order id, title, plot, genre, cover, starring, director,
        // rating, category id, release date, backdrop, trailer, which differs from the order they
        // are read here, so this order must match setSeriesData's parameters.
        int seriesId = adapter.series.get(position).getSeriesId();

        String title = adapter.series.get(position).getName();
        String cat_id = adapter.series.get(position).getCategoryId();
        String backdrop = adapter.series.get(position).getBackdrop();
        String cover = adapter.series.get(position).getCover();
        String starring = adapter.series.get(position).getCast();
        String plot = adapter.series.get(position).getPlot();
        String rate = adapter.series.get(position).getRating();
        String genre = adapter.series.get(position).getGenre();
        String release = adapter.series.get(position).getReleaseDate();
        String director = adapter.series.get(position).getDirector();
        String youtube_trailer = adapter.series.get(position).getYoutubeTrailer();


        // All three branches make the same call, so type does not change what is sent.
        if(adapter.type!=null){
            if(adapter.type.equalsIgnoreCase("playlist")){
                adapter.activity.setSeriesData(seriesId,title,plot,genre,cover,starring,director,rate,cat_id,release,backdrop,youtube_trailer);
            }else {
                adapter.activity.setSeriesData(seriesId,title,plot,genre,cover,starring,director,rate,cat_id,release,backdrop,youtube_trailer);
            }
        }else {
            adapter.activity.setSeriesData(seriesId,title,plot,genre,cover,starring,director,rate,cat_id,release,backdrop,youtube_trailer);
        }
    }
}
