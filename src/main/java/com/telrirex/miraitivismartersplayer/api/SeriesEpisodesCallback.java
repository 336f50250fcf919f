/*
 * Retrofit callback that turns a series-info JSON response into VodStream episodes, stores them in
 * StreamCache and reports them through the presenter's seriesInfoListener. The Gson body is
 * serialised back to a string and read with org.json. The main path expects "episodes" to be an
 * object whose values are arrays of episode objects. Any exception on that path hands the same
 * string to parseEpisodes, which reads "episodes" as an array of arrays instead. A 301 or 302
 * response retries through presenter.loadSeriesDetails with the host taken from the Location
 * header, and other failures report an error message.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;
import com.telrirex.miraitivismartersplayer.e.VodStream;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesEpisodesCallback implements Callback<JsonObject> {
    /**
     * Supplies the listener for every outcome and the method used to retry after a redirect.
     */
    final CatalogApi presenter;
    /**
     * Caller-supplied list that is appended to and never cleared; the same instance goes to the
     * cache and to the listener.
     */
    final ArrayList episodes;
    /**
     * Passed back unchanged when a redirect triggers a retry.
     */
    final int requestId;

    SeriesEpisodesCallback(CatalogApi presenter, ArrayList episodes, int requestId) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // Gson and org.json use different object types, so the body travels between them
                // as a JSON string.
                String jjj = new Gson().toJson(response.body());
                try {
                    JSONObject mainJson = new JSONObject(jjj);
                    // A missing "episodes" key ends with an error and does not try the array
                    // fallback.
                    if (!mainJson.has("episodes")) {
                        presenter.seriesInfoListener.onError("No data available of this series ");
                        return;
                    }
                    // getJSONObject throws when "episodes" is an array, and the catch below then
                    // routes the string to parseEpisodes.
                    JSONObject mainobj = mainJson.getJSONObject("episodes");
                    if (mainobj != null) {
                        Iterator<?> keys = mainobj.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            // Only array values are read; a key holding anything else is skipped
                            // without notice.
                            if (mainobj.get(key) instanceof JSONArray) {
                                JSONArray dataArr = new JSONArray(mainobj.get(key).toString());

                                int dataArrSize = dataArr.length();
                                for (int j = 0; j < dataArrSize; j++) {
                                    JSONObject episodeObj = dataArr.getJSONObject(j);
                                    VodStream episode = new VodStream();
                                    // Each field is set only when its key exists, so absent keys
                                    // leave VodStream's own defaults; getString turns numbers into
                                    // text, but getInt on a non-numeric season throws into the
                                    // catch.
                                    if (episodeObj.has("id"))
                                        episode.setVodId(episodeObj.getString("id"));
                                    if (episodeObj.has("title"))
                                        episode.setTitle(episodeObj.getString("title"));
                                    if (episodeObj.has("container_extension"))
                                        episode.setContainerExtension(episodeObj.getString("container_extension"));
                                    if (episodeObj.has("added"))
                                        episode.setAdded(episodeObj.getString("added"));

                                    if (episodeObj.has("season"))
                                        episode.setSeason(episodeObj.getInt("season"));

                                    if (episodeObj.has("info")) {
                                        // optJSONObject gives null when "info" is not an object,
                                        // for example an empty array, so those info fields are
                                        // skipped rather than throwing.
                                        JSONObject vodInfo = episodeObj.optJSONObject("info");
                                        if (vodInfo != null) {
                                            if (vodInfo.has("movie_image"))
                                                episode.setMovieImage(vodInfo.getString("movie_image"));
                                            if (vodInfo.has("plot"))
                                                episode.setPlot(vodInfo.getString("plot"));

                                            if (vodInfo.has("releasedate"))
                                                episode.setReleaseDate(vodInfo.getString("releasedate"));
                                            if (vodInfo.has("rating"))
                                                episode.setRating(vodInfo.getString("rating"));
                                            if (vodInfo.has("name"))
                                                episode.setName(vodInfo.getString("name"));
                                            if (vodInfo.has("duration"))
                                                episode.setDuration(vodInfo.getString("duration"));
                                        }
                                    }
                                    episodes.add(episode);
                                }
                            }
                        }
                        // Cache and listener are updated once, after every key is processed, with
                        // the whole list, including any entries it held beforehand.
                        StreamCache.getInstance().setItems(episodes);
                        presenter.seriesInfoListener.onVodsLoaded(episodes);

                    }
                } catch (Exception e) {
                    // "episodes" may come as an array of arrays instead of an object keyed by season
                    parseEpisodes(jjj);
                }
            } else {
                presenter.seriesInfoListener.onError("No data");
            }

        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location2 = response.raw().header("Location");
                if (location2 != null) {
                    String[] separated = location2.split("/player_api.php");
                    String host2 = separated[0];
                    presenter.loadSeriesDetails(requestId, host2);
                }
            } else {
                // Covers every other unsuccessful status code.
                presenter.seriesInfoListener.onError("Network error occured! Please try again");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Transport-level failures such as no connection or a timeout end here with a generic
        // message.
        presenter.seriesInfoListener.onError("Something went wrong, Please try again");
    }

    /**
     * Fallback for "episodes" given as an array of arrays, e.g.
     * {"episodes":[[{"id":"1"},{"id":"2"}],[{"id":"3"}]]} appends three episodes in that order; an
     * element that is not an array throws.
     */
    private void parseEpisodes(String jjj) {
        try {
            JSONObject mainJson = new JSONObject(jjj);
            JSONArray mainobj = mainJson.getJSONArray("episodes");
            if (mainobj != null) {
                for (int j = 0; j < mainobj.length(); j++) {
                    JSONArray dataArr = new JSONArray(mainobj.get(j).toString());
                    int dataArrSize = dataArr.length();
                    for (int k = 0; k < dataArrSize; k++) {
                        JSONObject episodeObj = dataArr.getJSONObject(k);
                        VodStream episode = new VodStream();
                        if (episodeObj.has("id"))
                            episode.setVodId(episodeObj.getString("id"));
                        if (episodeObj.has("title"))
                            episode.setTitle(episodeObj.getString("title"));
                        if (episodeObj.has("container_extension"))
                            episode.setContainerExtension(episodeObj.getString("container_extension"));
                        if (episodeObj.has("added"))
                            episode.setAdded(episodeObj.getString("added"));
                        if (episodeObj.has("season"))
                            episode.setSeason(episodeObj.getInt("season"));

                        if (episodeObj.has("info")) {
                            JSONObject vodInfo = episodeObj.optJSONObject("info");
                            if (vodInfo != null) {
                                if (vodInfo.has("movie_image"))
                                    episode.setMovieImage(vodInfo.getString("movie_image"));
                                if (vodInfo.has("plot"))
                                    episode.setPlot(vodInfo.getString("plot"));
                                if (vodInfo.has("releasedate"))
                                    episode.setReleaseDate(vodInfo.getString("releasedate"));
                                if (vodInfo.has("rating"))
                                    episode.setRating(vodInfo.getString("rating"));
                                if (vodInfo.has("name"))
                                    episode.setName(vodInfo.getString("name"));
                                if (vodInfo.has("duration"))
                                    episode.setDuration(vodInfo.getString("duration"));
                            }
                        }
                        episodes.add(episode);
                    }
                }
                // Same publish steps as the object path, run once after all inner arrays are read.
                StreamCache.getInstance().setItems(episodes);
                presenter.seriesInfoListener.onVodsLoaded(episodes);
            }
        } catch (Exception e) {
            // Any parse failure here ends with this generic error, and episodes appended before
            // the failure stay in the caller's list.
            presenter.seriesInfoListener.onError("Something went wrong, Please try again");
        }
    }
}
