/*
 * Callback contract for content loads, with one success method for each result kind. onError
 * carries a message, and the empty, cancel, retry and timeout hooks carry a tag string naming the
 * request.
 */
package com.dalrolio.topkatcinemasmatersplayer.callback;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;
import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;
import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public interface ContentListener {
    void onDetailsLoaded(ArrayList<MovieInfo> seriesDetails);
    void onError(String message);
    void onEmpty(String tag);
    void onCancel(String tag);
    void onRetry(String tag);
    void onTimeout(String tag);
    void onStreamsLoaded(ArrayList<StreamItem> streamItems);
    /**
     * Typed as List, unlike the other loaded hooks, so any List implementation can be passed.
     */
    void onCategoriesLoaded(List<CategoryData> categoryData);
    void onSeriesCategoriesLoaded(ArrayList<CategoryBase> categoryData);
    void onSeriesLoaded(ArrayList<SeriesDetails> seriesDetails);
}
