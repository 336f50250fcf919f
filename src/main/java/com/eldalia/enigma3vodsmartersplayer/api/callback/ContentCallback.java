/*
 * Listener for content loads. Each content kind has a success method that carries the parsed list,
 * and most kinds also have an error method that takes a message string; onJsonError is not tied to
 * one kind.
 */
package com.eldalia.enigma3vodsmartersplayer.api.callback;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    void onVodCategoriesLoaded(List<VodCategory> categories);
    void onChannelsLoaded(ArrayList<ChannelItem> channelItems);
    void onChannelsError(String error);
    void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> seriesCategories);
    void onSeriesCategoriesError(String error);
    void onSeriesLoaded(ArrayList<SeriesItem> seriesItems);
    void onSeriesError(String error);
    void onJsonError(String error);
    /**
     * Has the same signature as in VodInfoCallback, so a class that implements both interfaces
     * satisfies both with one method.
     */
    void onVodInfoLoaded(ArrayList<VodInfo> info);
    public void onVodInfoError(String error);

}
