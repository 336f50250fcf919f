/*
 * Reports movie-list loads as Movie2 lists, with separate error paths for the list load and for
 * the detail load.
 */
package com.solrodor.rubenreynasmatersplayer.listeners;

import com.solrodor.rubenreynasmatersplayer.models.Movie2;

import java.util.ArrayList;

public interface VodCallback {

    void onVodLoaded(ArrayList<Movie2> vods);
    void onVodError(String error);

    void onVodInfoError(String string);
}
