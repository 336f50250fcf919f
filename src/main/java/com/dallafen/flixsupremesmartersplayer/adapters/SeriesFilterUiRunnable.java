/*
 * Applies a finished series search on the UI thread. An empty query restores allSeries, and any
 * other query shows filteredSeries whatever its size. The no-results layout is shown only for an
 * empty, non-null list. notifyDataSetChanged runs last, so rows are rebound against the swapped
 * list.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

class SeriesFilterUiRunnable implements Runnable {
    final SeriesFilterRunnable task;

    SeriesFilterUiRunnable(SeriesFilterRunnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(task.query)) {
            task.adapter.displayedSeries = task.adapter.allSeries;
        }
        else if (!task.adapter.filteredSeries.isEmpty() || task.adapter.filteredSeries.isEmpty()){
            task.adapter.displayedSeries = task.adapter.filteredSeries;
        }
        if (task.adapter.displayedSeries!=null&&task.adapter.displayedSeries.size()==0)
            task.layout.setVisibility(View.VISIBLE);
        else
            task.layout.setVisibility(View.GONE);
        // Saves the current query length; every search runs over all series.
        task.adapter.firstVisible=task.adapter.lastVisible;
        task.adapter.notifyDataSetChanged();
    }
}
