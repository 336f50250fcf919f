/*
 * Listener interface that receives loaded data or an error message for categories, streams, series
 * and movie info, with each result handled in its own method.
 */
package com.calvatec.flixpremieresmatersplayer.network.callbacks;

import com.calvatec.flixpremieresmatersplayer.model.MovieInfo;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    /**
     * Takes a List while the other success methods take ArrayList, so implementers must match each
     * signature exactly.
     */
    void onVodCategoriesLoaded(List<VodCategory> categories);
    void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> categories);
    void onStreamsLoaded(ArrayList<StreamItem> streams);
    void onSeriesLoaded(ArrayList<SeriesItem> series);
    void onStreamsError(String error);
    void onSeriesCategoriesError(String error);
    void onSeriesError(String error);
    void onMovieInfoListLoaded(ArrayList<MovieInfo> movieInfoList);
    void onMovieListError(String error);
    void onMovieInfoError(String error);

}
