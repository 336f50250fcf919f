/*
 * Turns the reply to a series-episodes request into VodItem objects, stores them in ChannelCache
 * and reports the outcome through the ContentLoader's networkListener as onLoaded, onEmpty or
 * onError. onResponse first reads "episodes" as an object whose array values hold episode objects;
 * if that reading throws, the same JSON text goes to parseEpisodes, which reads it as an array of
 * arrays. Both paths append to the list given at construction, so the listener receives that same
 * instance. A 301 or 302 reply instead calls loadSeriesEpisodes again with the stored streamId and
 * a base taken from the Location header.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;

import android.support.annotation.NonNull;

import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesEpisodesCallback
        implements Callback<JsonObject> {

    /**
     * Supplies networkListener, which receives every reported outcome, and loadSeriesEpisodes,
     * used for the redirect retry.
     */
    final ContentLoader presenter;
    /**
     * Caller-owned list that parsed VodItems are appended to; it is never cleared here, and the
     * same instance goes to ChannelCache and to onLoaded.
     */
    final ArrayList episodes;
    /**
     * Kept only so a redirect can repeat the request for the same series.
     */
    final int streamId;

    SeriesEpisodesCallback(ContentLoader contentLoader, ArrayList episodes, int streamId) {
        this.presenter = contentLoader;
        this.episodes = episodes;
        this.streamId = streamId;
    }

    // Fallback for responses where "episodes" is an array of arrays instead of an object
    private void parseEpisodes(String data) {
        try {
            JSONObject json = new JSONObject(data);
            JSONArray Array = json.getJSONArray("episodes");
            if (Array != null) {
                for (int i = 0; i < Array.length(); i++) {
                    // Each element is rebuilt as a JSONArray from its text, so every element must
                    // itself be an array of episode objects; any other shape throws and ends in
                    // onError.
                    JSONArray array1 = new JSONArray(Array.get(i).toString());
                    for (int j = 0, count = array1.length(); j < count; j++) {
                        JSONObject movie = array1.getJSONObject(j);
                        VodItem vodItem = new VodItem();
                        // Fields are copied only when their key is present, so a missing key
                        // leaves that VodItem property unset; info fields are read only when info
                        // is an object.
                        if (movie.has("id")) {
                            vodItem.setId(movie.getString("id"));
                        }
                        if (movie.has("title")) {
                            vodItem.setTitle(movie.getString("title"));
                        }
                        if (movie.has("container_extension")) {
                            vodItem.setContainerExtension(movie.getString("container_extension"));
                        }
                        if (movie.has("added")) {
                            vodItem.setAdded(movie.getString("added"));
                        }
                        if (movie.has("season")) {
                            vodItem.setSeason(movie.getInt("season"));
                        }
                        if (movie.has("info")) {
                            JSONObject jsonObjectInfo = movie.optJSONObject("info");
                            if (jsonObjectInfo != null) {
                                if (jsonObjectInfo.has("movie_image")) {
                                    vodItem.setMovieImage(jsonObjectInfo.getString("movie_image"));
                                }
                                if (jsonObjectInfo.has("plot")) {
                                    vodItem.setPlot(jsonObjectInfo.getString("plot"));
                                }
                                if (jsonObjectInfo.has("releasedate")) {
                                    vodItem.setReleaseDate(jsonObjectInfo.getString("releasedate"));
                                }
                                if (jsonObjectInfo.has("rating")) {
                                    vodItem.setRating(jsonObjectInfo.getString("rating"));
                                }
                                if (jsonObjectInfo.has("name")) {
                                    vodItem.setName(jsonObjectInfo.getString("name"));
                                }
                                if (jsonObjectInfo.has("duration")) {
                                    vodItem.setDuration(jsonObjectInfo.getString("duration"));
                                }
                            }
                        }
                        episodes.add(vodItem);
                    }
                }
                // The cache is updated before onLoaded, so a listener that reads ChannelCache
                // already sees this list.
                ChannelCache.getInstance().setItems(episodes);
                presenter.networkListener.onLoaded(episodes);
            }


        } catch (Exception ex) {
            // Any failure in this fallback, including an episodes value that is not an array, ends
            // with one generic message.
            presenter.networkListener.onError("Something went wrong, Please try again");
        }

    }


    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Called by Retrofit when no HTTP reply was obtained or it could not be converted;
        // reported with the same generic message as a parse failure.
        presenter.networkListener.onError("Something went wrong, Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Only 2xx replies are parsed; 301 and 302 trigger a retry and every other status is
        // reported as a network error.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // The Gson tree is written back to text so it can be reread with org.json, and the
                // same text is handed to the fallback parser.
                String data = new Gson().toJson(response.body());
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("episodes")) {
                        // getJSONObject throws when episodes is an array, which is the case the
                        // catch below hands to parseEpisodes.
                        JSONObject json = jsonObject.getJSONObject("episodes");
                        if (json != null) {
                            // Every key is visited, but only array values are read and other
                            // values under episodes are ignored; e.g. {"1":[a,b],"2":[c],"x":5}
                            // appends a, b and c in the iterator's key order.
                            Iterator<String> iterator = json.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (json.get(key) instanceof JSONArray) {
                                    JSONArray movieArray = new JSONArray(json.get(key).toString());
                                    for (int i = 0, operator = movieArray.length(); i < operator; i++) {
                                        JSONObject movie = movieArray.getJSONObject(i);
                                        VodItem vodItem = new VodItem();
                                        // Same field mapping as in parseEpisodes, field for field.
                                        if (movie.has("id")) {
                                            vodItem.setId(movie.getString("id"));
                                        }
                                        if (movie.has("title")) {
                                            vodItem.setTitle(movie.getString("title"));
                                        }
                                        if (movie.has("container_extension")) {
                                            vodItem.setContainerExtension(movie.getString("container_extension"));
                                        }
                                        if (movie.has("added")) {
                                            vodItem.setAdded(movie.getString("added"));
                                        }
                                        if (movie.has("season")) {
                                            vodItem.setSeason(movie.getInt("season"));
                                        }
                                        if (movie.has("info")) {
                                            JSONObject jsonObjectInfo = movie.optJSONObject("info");
                                            if (jsonObjectInfo != null) {
                                                if (jsonObjectInfo.has("movie_image")) {
                                                    vodItem.setMovieImage(jsonObjectInfo.getString("movie_image"));
                                                }
                                                if (jsonObjectInfo.has("plot")) {
                                                    vodItem.setPlot(jsonObjectInfo.getString("plot"));
                                                }
                                                if (jsonObjectInfo.has("releasedate")) {
                                                    vodItem.setReleaseDate(jsonObjectInfo.getString("releasedate"));
                                                }
                                                if (jsonObjectInfo.has("rating")) {
                                                    vodItem.setRating(jsonObjectInfo.getString("rating"));
                                                }
                                                if (jsonObjectInfo.has("name")) {
                                                    vodItem.setName(jsonObjectInfo.getString("name"));
                                                }
                                                if (jsonObjectInfo.has("duration")) {
                                                    vodItem.setDuration(jsonObjectInfo.getString("duration"));
                                                }

                                            }
                                        }
                                        episodes.add(vodItem);
                                    }
                                }
                            }
                            // Reached even when no key held an array, so onLoaded can fire with no
                            // new items instead of onEmpty.
                            ChannelCache.getInstance().setItems(episodes);
                            presenter.networkListener.onLoaded(episodes);
                        }
                    } else {
                        // A body without an episodes key gets onEmpty; a null body gets onEmpty as
                        // well, with a shorter message.
                        presenter.networkListener.onEmpty("No data available of this series ");
                    }
                } catch (Exception ex) {
                    // Any exception in the object-shaped reading, not only the array case, falls
                    // back to parseEpisodes with the same text.
                    parseEpisodes(data);
                }
            } else {
                presenter.networkListener.onEmpty("No data");
            }
        } else if (response != null && (response.code() == 301 || response.code() == 302)) {
            // Retry against the base URL the server redirected to
            String headerLocation = response.raw().header("Location");
            // A redirect without a Location header ends with no listener call.
            if (headerLocation != null) {
                // Keeps what precedes "/player_api.php": a Location of "B/player_api.php?x=1"
                // yields "B", the base for the repeated request, and a Location without that path
                // is passed whole.
                String[] split = headerLocation.split("/player_api.php");
                presenter.loadSeriesEpisodes(streamId, split[0]);
            }
        } else {
            presenter.networkListener.onError("Network error occured! Please try again");
        }
    }

}
