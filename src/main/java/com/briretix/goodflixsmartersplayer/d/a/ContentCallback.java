/*
 * Callback a content fetcher reports through: five error methods, each taking a message for one
 * kind of request, and five methods each taking the parsed list for one kind of content.
 */
package com.briretix.goodflixsmartersplayer.d.a;

import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;
import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.briretix.goodflixsmartersplayer.e.VodInfo;

import java.util.ArrayList;

/** Receives the catalogue (categories, movies, series, series info) from the content fetcher. */
public interface ContentCallback {
    void showError(String error);

    void showLoadError(String error);

    void showVodError(String error);

    void showSeriesError(String error);

    void showInfoError(String error);

    /**
     * Takes Category, the type ApiService.getLiveCategories parses into.
     */
    void showLiveCategories(ArrayList<Category> categories);

    void showLiveStreams(ArrayList<LiveStream> streams);

    void showSeriesCategories(ArrayList<SeriesCategory> categories);

    void showSeriesList(ArrayList<SeriesInfo> series);

    void showVodInfos(ArrayList<VodInfo> infos);
}
