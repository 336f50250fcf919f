/*
 * Handles the result of a series-episodes request. The JSON body is re-serialized with Gson and
 * read with org.json, and each episode becomes a VodItem appended to the caller's list. The usual
 * shape is an "episodes" object keyed by season, with an array as each value. If reading that
 * shape throws, parseEpisodes retries the same text as an array of season arrays. A parsed list is
 * stored in the StreamListStore singleton and then handed to the repository's categoryListener,
 * which also receives every error message; redirect responses ask the repository to re-issue the
 * request against the new base URL.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.support.annotation.NonNull;

import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EpisodesCallback implements Callback<JsonObject> {
    /**
     * Caller-supplied list that parsed episodes are appended to; this same instance is stored and
     * reported, so the caller sees the results in it.
     */
    final ArrayList episodes;
    /**
     * Kept only so that a redirect can re-issue the request for the same series.
     */
    final int seriesId;
    /**
     * Source of categoryListener for results and errors, and of loadSeriesEpisodes for redirect
     * retries.
     */
    final ContentRepository view;

    EpisodesCallback(ContentRepository repository, ArrayList episodes, int seriesId) {
        this.view = repository;
        this.episodes = episodes;
        this.seriesId = seriesId;
    }

    // Fallback for responses where "episodes" is an array of season arrays instead of an object
    private void parseEpisodes(String json) {
        // Any failure here ends in the generic error message, for example a missing "episodes" key
        // or a season entry that is not an array.
        try {
            JSONArray seasons = new JSONObject(json).getJSONArray("episodes");
            if (seasons != null) {
                for (int i = 0; i < seasons.length(); i++) {
                    // Each season entry is re-parsed from its text, so it must itself be a JSON
                    // array of episode objects.
                    JSONArray seasonArray = new JSONArray(seasons.get(i).toString());
                    int length = seasonArray.length();
                    for (int j = 0; j < length; j++) {
                        JSONObject episodeJson = seasonArray.getJSONObject(j);
                        VodItem vodItem = new VodItem();
                        if (episodeJson.has("id")) {
                            vodItem.setStreamId(episodeJson.getString("id"));
                        }
                        if (episodeJson.has("title")) {
                            vodItem.setTitle(episodeJson.getString("title"));
                        }
                        if (episodeJson.has("container_extension")) {
                            vodItem.setContainerExtension(episodeJson.getString("container_extension"));
                        }
                        if (episodeJson.has("added")) {
                            vodItem.setAdded(episodeJson.getString("added"));
                        }
                        if (episodeJson.has("season")) {
                            vodItem.setSeason(Integer.valueOf(episodeJson.getInt("season")));
                        }
                        if (episodeJson.has("info")) {
                            JSONObject infoObject = episodeJson.optJSONObject("info");
                            if (infoObject != null) {
                                if (infoObject.has("movie_image")) {
                                    vodItem.setMovieImage(infoObject.getString("movie_image"));
                                }
                                if (infoObject.has("plot")) {
                                    vodItem.setPlot(infoObject.getString("plot"));
                                }
                                if (infoObject.has("releasedate")) {
                                    vodItem.setReleaseDate(infoObject.getString("releasedate"));
                                }
                                if (infoObject.has("rating")) {
                                    vodItem.setRating(infoObject.getString("rating"));
                                }
                                if (infoObject.has("name")) {
                                    vodItem.setName(infoObject.getString("name"));
                                }
                                if (infoObject.has("duration")) {
                                    vodItem.setDuration(infoObject.getString("duration"));
                                }
                            }
                        }
                        this.episodes.add(vodItem);
                    }
                }
                // The list is stored before the listener is notified, so a listener that reads
                // StreamListStore already finds it.
                StreamListStore.getInstance().setItems(this.episodes);
                this.view.categoryListener.onLoaded(this.episodes);
            }
        } catch (Exception e) {
            this.view.categoryListener.onError("Something went wrong, Please try again");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable th) {
        // Transport-level failures, which have no HTTP response, report the generic retry message.
        this.view.categoryListener.onError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Only 2xx responses are parsed here; 301/302 and all other codes are handled by the
        // branches below.
        if (response.isSuccessful()) {
            if (response.body() == null) {
                this.view.categoryListener.onError("No data");
                return;
            }
            // The Gson tree is turned back into text so that org.json can read it, and the
            // fallback parser reuses the same text.
            String json = new Gson().toJson(response.body());
            try {
                JSONObject root = new JSONObject(json);
                if (root.has("episodes")) {
                    // getJSONObject throws when "episodes" is an array, which sends control to the
                    // catch and so to parseEpisodes.
                    JSONObject episodesBySeason = root.getJSONObject("episodes");
                    if (episodesBySeason != null) {
                        Iterator<String> keys = episodesBySeason.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Season keys whose value is not an array are skipped; for example,
                            // {"1":[...],"2":{}} yields only season 1's episodes.
                            if (episodesBySeason.get(key) instanceof JSONArray) {
                                JSONArray seasonEpisodes = new JSONArray(episodesBySeason.get(key).toString());
                                int length = seasonEpisodes.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject episodeJson = seasonEpisodes.getJSONObject(i);
                                    VodItem vodItem = new VodItem();
                                    // Each field is copied only when its key exists, so a missing
                                    // key leaves that VodItem field unset.
                                    if (episodeJson.has("id")) {
                                        vodItem.setStreamId(episodeJson.getString("id"));
                                    }
                                    if (episodeJson.has("title")) {
                                        vodItem.setTitle(episodeJson.getString("title"));
                                    }
                                    if (episodeJson.has("container_extension")) {
                                        vodItem.setContainerExtension(episodeJson.getString("container_extension"));
                                    }
                                    if (episodeJson.has("added")) {
                                        vodItem.setAdded(episodeJson.getString("added"));
                                    }
                                    if (episodeJson.has("season")) {
                                        vodItem.setSeason(Integer.valueOf(episodeJson.getInt("season")));
                                    }
                                    if (episodeJson.has("info")) {
                                        // optJSONObject yields null when "info" is not an object,
                                        // for example an array, so such info is skipped instead of
                                        // failing the episode.
                                        JSONObject optJSONObject = episodeJson.optJSONObject("info");
                                        if (optJSONObject != null) {
                                            if (optJSONObject.has("movie_image")) {
                                                vodItem.setMovieImage(optJSONObject.getString("movie_image"));
                                            }
                                            if (optJSONObject.has("plot")) {
                                                vodItem.setPlot(optJSONObject.getString("plot"));
                                            }
                                            if (optJSONObject.has("releasedate")) {
                                                vodItem.setReleaseDate(optJSONObject.getString("releasedate"));
                                            }
                                            if (optJSONObject.has("rating")) {
                                                vodItem.setRating(optJSONObject.getString("rating"));
                                            }
                                            if (optJSONObject.has("name")) {
                                                vodItem.setName(optJSONObject.getString("name"));
                                            }
                                            if (optJSONObject.has("duration")) {
                                                vodItem.setDuration(optJSONObject.getString("duration"));
                                            }
                                        }
                                    }
                                    this.episodes.add(vodItem);
                                }
                            }
                        }
                        StreamListStore.getInstance().setItems(this.episodes);
                        this.view.categoryListener.onLoaded(this.episodes);
                        return;
                    }
                    return;
                }
                // Reached only when the body has no "episodes" key.
                this.view.categoryListener.onError("No data available of this series ");
            } catch (Exception e) {
                // Falls back to the array-of-season-arrays layout, reusing the text that was
                // already serialized.
                parseEpisodes(json);
            }
        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Server moved: retry against the redirected base URL
            String location = response.raw().header("Location");
            if (location != null) {
                // For example, a Location of "<base>/player_api.php?params" splits so that
                // parts[0] is "<base>", the base URL passed back for the retry; a header without
                // that path keeps its whole value.
                String[] parts = location.split("/player_api.php");
                this.view.loadSeriesEpisodes(this.seriesId, parts[0]);
            }
        } else {
            // Any other non-success status gets this generic network error.
            this.view.categoryListener.onError("Network error occured! Please try again");
        }
    }
}
