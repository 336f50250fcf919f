/*
 * Reports either a list of SeriesInfo results or an error message.
 */
package com.zaltavio.fpmediaplayersmartersplayer.network.callback;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public interface SeriesCallback {
    void onSeriesLoaded(ArrayList<SeriesInfo> seriesList);
    void onError(String message);
}
