/*
 * Callback for MovieInfo list results, with separate methods for error text and plain
 * informational messages.
 */
package com.belvirio.streambondmyrootsmartersplayer.api.callback;

import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;

public interface VodCallback {
    void onResult(ArrayList<MovieInfo> lst);
    void onError(String error);
    void onMessage(String message);
}
