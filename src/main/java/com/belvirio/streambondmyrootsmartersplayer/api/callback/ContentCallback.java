/*
 * One listener receives results from several content loads: live streams, live categories, VOD
 * categories, series details and SeriesInfo lists, each with its own error method, plus a separate
 * detail-error method. Which methods fire, and in what order, is decided entirely by the caller.
 */
package com.belvirio.streambondmyrootsmartersplayer.api.callback;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesInfo;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    void onLiveStreams(ArrayList<LiveStream> lst);
    void onCategories(List<Category> lst);
    void onLiveError(String error);
    void onVodCategories(ArrayList<VodCategory> lst);
    void onVodError(String error);
    void onSeriesList(ArrayList<SeriesDetail> lst);
    void onSeriesError(String error);
    /**
     * Movie results arrive as SeriesInfo objects, not MovieInfo.
     */
    void onMovies(ArrayList<SeriesInfo> lst);
    void onMovieError(String error);
    void onDetailError(String error);
}
