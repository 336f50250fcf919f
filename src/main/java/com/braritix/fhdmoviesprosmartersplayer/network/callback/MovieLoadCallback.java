/*
 * Delivers a MovieInfo list on success, or an error message string on failure.
 */
package com.braritix.fhdmoviesprosmartersplayer.network.callback;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;

import java.util.ArrayList;

public interface MovieLoadCallback {
    void onVodInfoLoaded(ArrayList<MovieInfo> movieInfos);
    void onVodInfoError(String errorMessage);
}
