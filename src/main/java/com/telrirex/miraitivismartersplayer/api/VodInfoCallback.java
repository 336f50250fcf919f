/*
 * Parses the get_vod_info reply requested by CatalogApi.loadVodInfo into one MovieInfo and reports
 * it to vodInfoListener.onSeriesLoaded. The Gson body is written out as text and reparsed with
 * org.json, "info" must be an object, and each known key, including description, is copied only
 * when present. Parse failures and unsuccessful non-redirect replies call onError. A 301 or 302
 * reruns loadVodInfo with the same id at the redirected base URL.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.telrirex.miraitivismartersplayer.e.MovieInfo;

class VodInfoCallback implements Callback<JsonObject> {

    /**
     * Gives access to vodInfoListener, which must be set, so the CatalogApi must come from its
     * SeriesCallback constructor.
     */
    final CatalogApi api;
    /**
     * Kept to repeat the request after a redirect.
     */
    final int streamId;

    VodInfoCallback(CatalogApi api,
                    int streamId) {
        this.api = api;
        this.streamId = streamId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Gson's tree is serialized and reparsed by org.json so the has and opt calls below
            // can be used.
            String jsonToProcess = new Gson().toJson(response.body());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonToProcess);
                if (jsonObject != null) {
                    if (jsonObject.has("info")) {
                        // Null when "info" is not an object; that route and a missing "info" both
                        // end in onError with "Failed".
                        JSONObject item = jsonObject.optJSONObject("info");

                        if (item != null) {
                            MovieInfo movieItem = new MovieInfo();

                            // Keys absent from the reply leave the matching MovieInfo field
                            // untouched by this code.
                            if (item.has("director")) {
                                movieItem.setDirector(item.getString("director"));
                            }

                            if (item.has("plot")) {
                                movieItem.setPlot(item.getString("plot"));
                            }

                            if (item.has("cast")) {
                                movieItem.setCast(item.getString("cast"));
                            }

                            if (item.has("rating")) {
                                movieItem.setRating(item.getString("rating"));
                            }

                            if (item.has("releasedate")) {
                                movieItem.setReleaseDate(item.getString("releasedate"));
                            }

                            if (item.has("duration")) {
                                movieItem.setDuration(item.getString("duration"));
                            }

                            if (item.has("description")) {
                                movieItem.setDescription(item.getString("description"));
                            }

                            if (item.has("movie_image")) {
                                movieItem.setMovieImage(item.getString("movie_image"));
                            }

                            if (item.has("genre")) {
                                movieItem.setGenre(item.getString("genre"));
                            }

                            if (item.has("cover_big")) {
                                movieItem.setCoverBig(item.getString("cover_big"));
                            }

                            if (item.has("actors")) {
                                movieItem.setActors(item.getString("actors"));
                            }

                            if (item.has("youtube_trailer")) {
                                movieItem.setYoutubeTrailer(item.getString("youtube_trailer"));
                            }
                            // backdrop_path is tried as an object, then as an array, then as a
                            // plain value. Both collection forms become comma-separated text, so
                            // two entries "x" and "y" give "x,y".
                            if (item.has("backdrop_path")) {

                                JSONObject backdropPathObject = item.optJSONObject("backdrop_path");

                                if (backdropPathObject != null) {
                                    String string1 = "";
                                    StringBuilder sb = new StringBuilder();
                                    for (int j = 0; j < backdropPathObject.length(); j++) {
                                        // Joins the values of backdrop_path with commas.
                                        if (j > 0) {
                                            sb.append(",");
                                        }
                                        // names() lists the keys; it is non-null here because the
                                        // loop only runs when the object has entries.
                                        sb.append(backdropPathObject.get(backdropPathObject.names().getString(j)));
                                    }
                                    string1 = sb.toString();
                                    movieItem.setBackdropPath(string1);

                                } else {
                                    JSONArray backdropPathArray = item.optJSONArray("backdrop_path");
                                    if (backdropPathArray != null) {
                                        String string1 = "";
                                        StringBuilder sb = new StringBuilder();

                                        for (int j = 0; j < backdropPathArray.length(); j++) {
                                            // The final element is appended without a comma, so
                                            // one element yields itself and zero elements yield an
                                            // empty string.
                                            if (j == backdropPathArray.length() - 1) {
                                                sb.append(backdropPathArray.get(j));
                                            } else {
                                                sb.append(backdropPathArray.get(j));
                                                sb.append(",");
                                            }
                                        }
                                        string1 = sb.toString();
                                        movieItem.setBackdropPath(string1);
                                    } else {
                                        // A plain string backdrop is copied from info.
                                        if (item.has("backdrop_path")) {
                                            // Read as a string when the value is neither an object
                                            // nor an array.
                                            String string1 = item.getString("backdrop_path");
                                            movieItem.setBackdropPath(string1);
                                        }
                                    }
                                }
                            }
                            // Wrapped in a single-element list for the listener.
                            ArrayList<MovieInfo> movies = new ArrayList<>();
                            movies.add(movieItem);
                            api.vodInfoListener.onSeriesLoaded(movies);
                        } else {
                            api.vodInfoListener.onError("Failed");
                        }
                    } else {
                        api.vodInfoListener.onError("Failed");
                    }
                }
            } catch (JSONException ex) {
                // A JSONException anywhere in parsing or copying discards the partial MovieInfo.
                ex.printStackTrace();
                api.vodInfoListener.onError("Failed");
            }

            // Logs the parsed object, or null when reparsing failed, after every reply that had a
            // body.
            Log.e("Commonapi", "json object" + jsonObject);

        } else {
            // Reached for non-2xx codes and for a 2xx reply with no body; the latter is not a
            // redirect, so it ends in onError below.
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String location = response.raw().header("Location");
                if (location != null) {
                    // The base URL is whatever precedes "/player_api.php" in the Location header.
                    String[] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadVodInfo(streamId, url);

                }
            } else {
                api.vodInfoListener.onError("");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Called for transport errors, which Retrofit reports here instead of in onResponse.
        api.vodInfoListener.onError("failed");

    }
}
