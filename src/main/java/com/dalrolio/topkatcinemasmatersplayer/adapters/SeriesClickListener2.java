package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

/**
 * Sends all fields of the clicked series to SeriesDetailActivity, which shows them in place.
 */
class SeriesClickListener2 implements View.OnClickListener {
    final SeriesAdapter2 adapter;
    final int position;

    SeriesClickListener2(SeriesAdapter2 adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        int i = ((SeriesDetails) adapter.items.get(this.position)).getSeriesId();
        String str = ((SeriesDetails) adapter.items.get(this.position)).getName();
        String str2 = ((SeriesDetails) adapter.items.get(this.position)).getPlot();
        String str3 = ((SeriesDetails) adapter.items.get(this.position)).getGenre();
        String str4 = ((SeriesDetails) adapter.items.get(this.position)).getCover();
        String str6 = ((SeriesDetails) adapter.items.get(this.position)).getCast();
        String str7 = ((SeriesDetails) adapter.items.get(this.position)).getDirector();
        String str8 = ((SeriesDetails) adapter.items.get(this.position)).getRating();
        // The category id goes out in the ninth argument slot, after the rating and ahead of the
        // release date, so the variable names do not follow call order.
        String str5 = ((SeriesDetails) adapter.items.get(this.position)).getCategoryId();
        String str9 = ((SeriesDetails) adapter.items.get(this.position)).getReleaseDate();
        String str10 = ((SeriesDetails) adapter.items.get(this.position)).getBackdropPath();
        String str11 = ((SeriesDetails) adapter.items.get(this.position)).getYoutubeTrailer();
        // Both branches make the identical call, so listType has no effect on what is sent. A null
        // listType takes the else branch.
        if (adapter.listType != null && adapter.listType.equalsIgnoreCase("playlist")) {
                adapter.activity.setSeriesDetails(i, str, str2, str3, str4, str6, str7, str8, str5, str9, str10, str11);
        } else {
            adapter.activity.setSeriesDetails(i, str, str2, str3, str4, str6, str7, str8, str5, str9, str10, str11);
        }
    }
}
