/*
 * Receives results from content loading: Vod and live categories, live streams, and Vod or series
 * detail lookups. Each kind of load has its own error method taking a message String. Vod
 * categories arrive as a List, while the other results arrive as ArrayLists.
 */
package com.zaltavio.fpmediaplayersmartersplayer.network.callback;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    void onVodCategoriesLoaded(List<VodCategory> categories);
    void onLiveCategoriesLoaded(ArrayList<LiveCategory> categories);
    void onVodInfoLoaded(ArrayList<SeriesItem2> items);
    void onSeriesInfoLoaded(ArrayList<SeriesInfo> items);
    void onCategoriesError(String error);
    void onLiveCategoriesError(String error);
    void onLiveStreamsLoaded(ArrayList<StreamItem> streams);
    void onLiveError(String error);
    void onDetailsError(String error);
    void onSeriesError(String msg);
}
