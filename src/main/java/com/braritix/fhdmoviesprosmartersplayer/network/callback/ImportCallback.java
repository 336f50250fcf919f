/*
 * Lets a listener receive imported lists (live categories, series categories, series, MovieInfo
 * items and live streams) through separate loaded methods. There are matching error methods for
 * all but the series list, plus a general onDataError.
 */
package com.braritix.fhdmoviesprosmartersplayer.network.callback;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;
import java.util.List;

public interface ImportCallback {
    /**
     * Takes a List rather than an ArrayList, unlike the other loaded methods, so implementations
     * must not assume a concrete type.
     */
    void onLiveCategoriesLoaded(List<Category> categories);
    void onLiveCategoriesError(String errorMessage);
    void onSeriesCategoriesLoaded(ArrayList<CategoryItem2> categories);
    void onSeriesCategoriesError(String errorMessage);
    void onSeriesLoaded(ArrayList<SeriesItem> seriesList);
    void onVodInfoLoaded(ArrayList<MovieInfo> movies);
    void onLiveStreamsLoaded(ArrayList<MovieItem> streams);
    void onVodInfoError(String errorMessage);
    void onLiveStreamsError(String errorMessage);
    void onDataError(String errorMessage );
}
