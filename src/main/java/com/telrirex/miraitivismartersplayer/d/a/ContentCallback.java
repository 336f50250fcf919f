/*
 * Receives the outcome of loading catalogue content: five methods take the loaded items on success
 * and five take an error message string.
 */
package com.telrirex.miraitivismartersplayer.d.a;

import com.telrirex.miraitivismartersplayer.e.MovieInfo;
import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    /**
     * Takes a List where the other success methods take an ArrayList, so an implementation must
     * declare exactly this parameter type to override it.
     */
    void onVodCategoriesLoaded(List<VodCategory> categories);
    void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> categories);
    void onSeriesError(String error);
    void onStreamsLoaded(ArrayList<StreamItem> streams);
    void onSeriesListLoaded(ArrayList<SeriesItem> seriesItems);
    void onDetailsLoaded(ArrayList<MovieInfo> vodStreams);
    void onCategoriesError(String error);
    void onStreamsError(String error);
    void onDetailsError(String error);
    void onFailure(String error);
}
