package com.dallafen.flixsupremesmartersplayer.api.callback;

import com.dallafen.flixsupremesmartersplayer.model.VodInfo;

import java.util.ArrayList;

/**
 * Call backs related to fetching vod information.
 */
public interface VodInfoCallback {

    /**
     * Receives a list even though a single item's details are requested.
     */
    void onLoaded(ArrayList<VodInfo> vodInfo);

    void onError(String message);
}
