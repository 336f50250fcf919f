package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Background series search by name. Like CategoryFilterRunnable it searches every series, then
 * posts the result with SeriesFilterUiRunnable.
 */
class SeriesFilterRunnable implements Runnable {
    final SeriesAdapter2 adapter;
    final String query;
    final LinearLayout layout;

    SeriesFilterRunnable(SeriesAdapter2 adapter, String query, LinearLayout layout) {
        this.adapter = adapter;
        this.query = query;
        this.layout = layout;
    }

    @Override
    public void run() {

        //filter series by name
        final ArrayList<SeriesInfo> results = new ArrayList<>();
        adapter.lastVisible=query.length();
        if (results!=null)
            results.clear();
        if (TextUtils.isEmpty(query)){
            results.addAll(adapter.allSeries);
        }
        else {
            // Every query searches allSeries, so an edited query sees every series.
            if(adapter.allSeries!=null) {
                for (SeriesInfo seriesInfo : adapter.allSeries) {
                    // A series with a null name is skipped.
                    if (seriesInfo.getName() != null && seriesInfo.getName().toLowerCase().contains(query.toLowerCase())) {
                        results.add(seriesInfo);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.filteredSeries = results;
                new SeriesFilterUiRunnable(SeriesFilterRunnable.this).run();
            }
        });
    }
}
