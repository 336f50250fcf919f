/*
 * Callback for a Movie2 list load, with separate hooks for an error message and for status text.
 */
package com.dalrolio.topkatcinemasmatersplayer.callback;

import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;

import java.util.ArrayList;

public interface VodListener {
    void onVodLoaded(ArrayList<Movie2> movies);
    void onError(String message);
    void onStatus(String message);
}
