/*
 * Callback pair for a details load: a list of MovieInfo on success, a message on failure.
 */
package com.dalrolio.topkatcinemasmatersplayer.callback;

import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;

import java.util.ArrayList;

public interface SeriesListener {
    void onDetailsLoaded(ArrayList<MovieInfo> seriesDetails);
    void onError(String message);
}
