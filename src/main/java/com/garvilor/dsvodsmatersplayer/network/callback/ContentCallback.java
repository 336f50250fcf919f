/*
 * Declares the results a content loader reports. There is one success method per kind of content,
 * carrying the parsed list, and most have a matching error method that takes a message string. An
 * implementer must provide every method, including onDetailError, which has no paired success
 * method here, while onCategoriesLoaded has no paired error method.
 */
package com.garvilor.dsvodsmatersplayer.network.callback;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.MovieDetail;
import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    // Categories
    void onCategoriesLoaded(List<CategoryInfo> categories);

    // Streams
    void onStreamsLoaded(ArrayList<StreamItem> tvChannels);

    void onStreamsError(String err);

    // Movies
    void onMoviesLoaded(ArrayList<MovieDetail> movies);

    void onMovieError(String err);

    // Series
    void onSeriesLoaded(ArrayList<SeriesDetail> updatedList);

    void onSeriesError(String err);

    // Series Categories
    void onSeriesCategoriesLoaded(ArrayList<SeriesCategory> seriesCategoryList);

    void onSeriesCategoriesError(String err);

    void onDetailError(String err);
}
