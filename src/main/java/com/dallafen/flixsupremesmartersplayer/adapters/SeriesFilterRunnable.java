package com.dallafen.flixsupremesmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

/**
 * Background series search by name. It follows the same shrink and grow rules as
 * CategoryFilterRunnable, then posts SeriesFilterUiRunnable.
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
        adapter.filteredSeries=new ArrayList<>();
        adapter.lastVisible=query.length();
        if (adapter.filteredSeries!=null)
            adapter.filteredSeries.clear();
        if (TextUtils.isEmpty(query)){
            adapter.filteredSeries.addAll(adapter.allSeries);
        }
        else {
            // A shorter query, or an empty current list, restarts from allSeries. A longer query
            // searches only the rows already shown.
            if ((adapter.displayedSeries!=null&&adapter.displayedSeries.size()==0)||(adapter.firstVisible>adapter.lastVisible))
                adapter.displayedSeries = adapter.allSeries;
            if(adapter.displayedSeries!=null) {
                for (SeriesInfo seriesInfo : adapter.displayedSeries) {
                    // A series with a null name would throw here.
                    if (seriesInfo.getName().toLowerCase().contains(query.toLowerCase())) {
                        adapter.filteredSeries.add(seriesInfo);
                    }
                }
            }
        }
        ((Activity) adapter.context).runOnUiThread(new SeriesFilterUiRunnable(this));
    }
}
