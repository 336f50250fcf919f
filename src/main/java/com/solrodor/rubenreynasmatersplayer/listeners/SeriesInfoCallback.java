/*
 * Reports a series-detail load: a list of SeriesInfo on success, or a message on failure.
 */
package com.solrodor.rubenreynasmatersplayer.listeners;

import com.solrodor.rubenreynasmatersplayer.models.SeriesInfo;

import java.util.ArrayList;

public interface SeriesInfoCallback {
    void onSeriesLoaded(ArrayList<SeriesInfo> series);
    void onSeriesError(String error);
}
