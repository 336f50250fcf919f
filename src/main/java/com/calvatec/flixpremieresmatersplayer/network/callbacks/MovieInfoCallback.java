/*
 * Listener that receives a list of MovieInfo on success or an error string.
 */
package com.calvatec.flixpremieresmatersplayer.network.callbacks;

import com.calvatec.flixpremieresmatersplayer.model.MovieInfo;

import java.util.ArrayList;

public interface MovieInfoCallback {
    void onMovieInfoLoaded(ArrayList<MovieInfo> movieInfo);
    void onError(String error);
}
