/*
 * Receives a series' entries as MovieInfo items on success, or an error message.
 */
package com.telrirex.miraitivismartersplayer.d.a;

import com.telrirex.miraitivismartersplayer.e.MovieInfo;

import java.util.ArrayList;

public interface SeriesCallback {
    void onSeriesLoaded(ArrayList<MovieInfo> info);
    void onError(String error);
}
