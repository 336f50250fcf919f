/*
 * Listener with one method for a loaded Movie2 list, one for errors and one for notice messages.
 */
package com.calvatec.flixpremieresmatersplayer.network.callbacks;

import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.util.ArrayList;

public interface MovieCallback {

    void onMoviesLoaded(ArrayList<Movie2> movies);

    void onError(String error);

    void onNotice(String message);
}
