/*
 * Receives loaded VodStream items, or a warning or error message, each through its own method.
 */
package com.telrirex.miraitivismartersplayer.d.a;

import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;

public interface VodCallback {
    void onVodsLoaded(ArrayList<VodStream> vods);
    void onWarning(String message);
    void onError(String error);
}
