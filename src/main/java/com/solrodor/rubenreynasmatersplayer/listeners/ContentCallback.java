/*
 * Declares the success and error notifications a listener receives for live, series-category,
 * series and series-detail loads. Each success method carries the loaded list, and each error
 * method carries a message string.
 */
package com.solrodor.rubenreynasmatersplayer.listeners;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.models.SeriesInfo;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {

    /**
     * Takes a List, while the other success methods take ArrayList, so an implementation must
     * match each parameter type exactly.
     */
    void onLiveCategoriesLoaded(List<LiveCategory> liveCategories);
    void onLiveStreamsLoaded(ArrayList<LiveStream> liveStreams);
    void onLiveError(String error);

    void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> categories);
    void onSeriesCategoriesError(String error);

    /**
     * A class that also implements SeriesInfoCallback gets two overloads of onSeriesLoaded, told
     * apart by element type. The two onSeriesError(String) declarations collapse into one method.
     */
    void onSeriesLoaded(ArrayList<SeriesStream> series);
    void onSeriesError(String error);

    /**
     * VodCallback declares the same signature, so one implementation serves both interfaces.
     */
    void onVodError(String error);

    void onSeriesInfoLoaded(ArrayList<SeriesInfo> info);
    void onSeriesInfoError(String error);
}
