/*
 * Listener that receives either the loaded VodInfo list or an error message.
 */
package com.eldalia.enigma3vodsmartersplayer.api.callback;

import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;

import java.util.ArrayList;

public interface VodInfoCallback {
    void onVodInfoLoaded(ArrayList<VodInfo> vodInfo);
    void onVodInfoError(String errorMessage);
}
