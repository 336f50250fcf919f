/*
 * Receiver for several kinds of content load. Each kind has its own success method carrying that
 * load's list type. Failures are split into separate methods for account, general, series, episode
 * and category errors, so a caller can report each one differently.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api.callback;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.MovieDetails;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public interface ContentCallback {
    void onVodLoaded(ArrayList<StreamItem> list);
    /**
     * Live results arrive as a List, while every other success method here receives an ArrayList.
     */
    void onLiveLoaded(List<LiveCategory> list);
    void onSeriesLoaded(ArrayList<SeriesCategory> list);
    void onEpisodesLoaded(ArrayList<SeriesInfo> list);
    void onCategoriesLoaded(ArrayList<MovieDetails> list);
    void onAccountError(String message);
    void onError(String message);
    void onSeriesError(String message);
    void onEpisodeError(String message);
    void onCategoryError(String message);
}
