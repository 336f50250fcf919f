/*
 * Reports an episode load as a SeriesEpisode list on success, or an error message through either
 * error method.
 */
package com.braritix.fhdmoviesprosmartersplayer.network.callback;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import java.util.ArrayList;

public interface EpisodeCallback {
    void onMoviesLoaded(ArrayList<SeriesEpisode> movies);
    void onMoviesError(String errorMessage);
    void onCategoriesError(String errorMessage);
}
