/*
 * Reports a loaded movie list or a failure message, through one of two separate error methods.
 */
package com.zaltavio.fpmediaplayersmartersplayer.network.callback;

import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;

import java.util.ArrayList;

public interface MovieCallback {
    void onMoviesLoaded(ArrayList<Movie2> movies);
    void onError(String message);
    void onDetailsError(String message);
}
