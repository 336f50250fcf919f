/*
 * Listener for loading VOD items; it receives the item list, an error message or a status string.
 */
package com.eldalia.enigma3vodsmartersplayer.api.callback;

import com.eldalia.enigma3vodsmartersplayer.model.VodItem;

import java.util.ArrayList;

public interface VodCallback {
    void onVodItemsLoaded(ArrayList<VodItem> vodItems);
    void onVodsError(String error);
    void onVodsStatus(String status);
}
