package com.dallafen.flixsupremesmartersplayer.api.callback;

import com.dallafen.flixsupremesmartersplayer.model.VodItem;

import java.util.ArrayList;

/**
 * Call backs related to fetching vod list.
 */
public interface VodListCallback {

    /**
     * Called with a non-empty result; an empty result goes to onEmpty instead.
     */
    void onLoaded(ArrayList<VodItem> vodList);

    void onEmpty(String message);

    void onError(String message);
}
