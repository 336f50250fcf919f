/*
 * Turns the get_vod_info reply requested by loadMovieInfo into a single VodInfo and delivers it
 * through infoListener.onLoaded. The Gson body is written back to text and parsed with org.json.
 * Each known key under "info" is copied when present, and backdrop_path is flattened into one
 * comma-separated string. A missing or non-object "info", a JSON error, a network failure or a
 * non-redirect status ends in infoListener.onError; a 301 or 302 re-runs loadMovieInfo for the
 * same vod_id at the redirected base URL.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.support.annotation.NonNull;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.VodInfo;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodInfoCallback implements Callback<JsonObject> {

    final ContentLoader repository;
    /**
     * Kept so that the redirect retry can request the same movie again.
     */
    final int vod_id;

    VodInfoCallback(ContentLoader repository, int vod_id) {
        this.repository = repository;
        this.vod_id = vod_id;
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        repository.infoListener.onError("failed");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();

            // Gson's JsonObject is written back to a JSON string because the parsing below uses
            // org.json's JSONObject, a separate type.
            String json = gson.toJson(response.body());
            JSONObject jsonObj = null;

            try {
                jsonObj = new JSONObject(json);
                if (jsonObj != null) {
                    if (jsonObj.has("info")) {
                        // optJSONObject returns null when "info" holds an array, a string or JSON
                        // null, which leads to the onError branch below.
                        JSONObject info = jsonObj.optJSONObject("info");
                        if (info != null) {
                            // A JSONException from any getString below jumps to the catch, so no
                            // partly filled VodInfo is ever delivered; keys missing from "info"
                            // are simply never set.
                            VodInfo vodInfo = new VodInfo();
                            if (info.has("director")) {
                                vodInfo.setDirector(info.getString("director"));
                            }

                            if (info.has("plot")) {
                                vodInfo.setPlot(info.getString("plot"));
                            }

                            if (info.has("cast")) {
                                vodInfo.setCast(info.getString("cast"));
                            }

                            if (info.has("rating")) {
                                vodInfo.setRating(info.getString("rating"));
                            }

                            if (info.has("releasedate")) {
                                vodInfo.setReleaseDate(info.getString("releasedate"));
                            }
                            if (info.has("duration")) {
                                vodInfo.setDuration(info.getString("duration"));
                            }
                            // "description" is copied here but not in SeriesInfoCallback, which
                            // otherwise reads the same keys.
                            if (info.has("description")) {
                                vodInfo.setDescription(info.getString("description"));
                            }
                            if (info.has("movie_image")) {
                                vodInfo.setMovieImage(info.getString("movie_image"));
                            }
                            if (info.has("genre")) {
                                vodInfo.setGenre(info.getString("genre"));
                            }
                            if (info.has("cover_big")) {
                                vodInfo.setCoverBig(info.getString("cover_big"));
                            }
                            if (info.has("actors")) {
                                vodInfo.setActors(info.getString("actors"));
                            }
                            if (info.has("youtube_trailer")) {
                                vodInfo.setYoutubeTrailer(info.getString("youtube_trailer"));
                            }
                            if (info.has("backdrop_path")) {
                                // backdrop_path may arrive as an object, an array or a plain string
                                JSONObject backdrop_path = info.optJSONObject("backdrop_path");
                                if (backdrop_path != null) {
                                    StringBuilder stringBuffer = new StringBuilder();
                                    // Example: {"a":"x.jpg","b":"y.jpg"} yields "x.jpg,y.jpg",
                                    // with values taken in the order names() lists the keys.
                                    for (int i = 0; i < backdrop_path.length(); i++) {
                                        // Joins the values of backdrop_path with commas.
                                        if (i > 0) {
                                            stringBuffer.append(",");
                                        }
                                        stringBuffer.append(backdrop_path.get(backdrop_path.names().getString(i)));
                                    }
                                    vodInfo.setBackdropPath(stringBuffer.toString());

                                } else {
                                    JSONArray jsonArray = info.optJSONArray("backdrop_path");
                                    if (jsonArray != null) {
                                        StringBuilder stringBuffer = new StringBuilder();
                                        // Example: ["p.jpg","q.jpg","r.jpg"] yields
                                        // "p.jpg,q.jpg,r.jpg"; only the last element is appended
                                        // without a trailing comma.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (i == jsonArray.length() - 1) {
                                                stringBuffer.append(jsonArray.get(i));
                                            } else {
                                                stringBuffer.append(jsonArray.get(i));
                                                stringBuffer.append(",");
                                            }
                                        }
                                        vodInfo.setBackdropPath(stringBuffer.toString());
                                    } else {
                                        if (info.has("backdrop_path")) {
                                            // Reached only when backdrop_path is neither an object
                                            // nor an array, so the scalar is stored in its string
                                            // form.
                                            String backdrop = info.getString("backdrop_path");
                                            vodInfo.setBackdropPath(backdrop);
                                        }
                                    }
                                }
                            }

                            // The listener always receives a one-element list from this path.
                            ArrayList<VodInfo> vodInfosList = new ArrayList<>();
                            vodInfosList.add(vodInfo);
                            repository.infoListener.onLoaded(vodInfosList);

                        } else {
                            repository.infoListener.onError("Failed");
                        }
                    } else {
                        repository.infoListener.onError("Failed");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The listener is told, so the caller does not wait for a reply that never comes.
                repository.infoListener.onError("Failed");
            }
            // Runs after both the parsed path and the catch; jsonObj is null here only when the
            // JSONObject constructor itself threw.
            Log.e("Commonapi", "json object" + jsonObj);

        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Retry against the base URL the server redirected to
                String headerString = response.raw().header("Location");
                // With no Location header, no retry is made and no listener is called.
                if (headerString != null) {
                    // Example: "<base>/player_api.php?action=get_vod_info" becomes "<base>", and
                    // vod_id is passed back unchanged.
                    String baseUrl = headerString.split("/player_api.php")[0];
                    repository.loadMovieInfo(vod_id, baseUrl);
                }
            } else {
                repository.infoListener.onError("");
            }
        }
    }
}
