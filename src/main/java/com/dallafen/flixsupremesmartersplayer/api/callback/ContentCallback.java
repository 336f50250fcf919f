/*
 * Declares the callbacks through which content results are reported: a loaded method and an error
 * method each for the live, VOD, series and detail content, with two loaded methods for live, plus
 * a separate onUnknownError. An implementer must supply every method.
 */
package com.dallafen.flixsupremesmartersplayer.api.callback;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;
import com.dallafen.flixsupremesmartersplayer.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks related to fetching content.
 */
public interface ContentCallback {

    /**
     * Takes a List while the other loaded methods take an ArrayList, so an implementer cannot
     * assume this argument is an ArrayList.
     */
    void onLiveCategoriesLoaded(List<LiveCategory> liveCategoryList);

    void onLiveStreamsLoaded(ArrayList<StreamItem> streamItemsList);

    void onLiveError(String message);

    void onVodCategoriesLoaded(ArrayList<VodCategory> categories);

    void onVodError(String message);

    void onSeriesError(String message);

    void onSeriesLoaded(ArrayList<SeriesInfo> seriesInfoList);

    void onDetailError(String message);

    void onDetailLoaded(ArrayList<VodInfo> vodInfoList);

    void onUnknownError(String message);

}
