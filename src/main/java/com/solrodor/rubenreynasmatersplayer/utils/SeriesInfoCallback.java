/*
 * Turns a details reply into one SeriesInfo and sends it to the owner's errorCallback. The Gson
 * body is written back to JSON text and parsed again with org.json, so the has and opt lookups
 * below can be used. Only the top-level info object is read. Each known key is copied when
 * present, and backdrop_path is flattened into one comma-separated string. A missing info object,
 * a JSON error, or a non-2xx status other than a redirect is reported as onVodError. A 301 or 302
 * reruns loadSeriesInfo with the same id.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonObject;
import com.solrodor.rubenreynasmatersplayer.models.SeriesInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesInfoCallback implements Callback<JsonObject> {
    final ContentService owner;
    /**
     * Kept so a redirect can repeat the request for the same series.
     */
    final int seriesId;

    SeriesInfoCallback(ContentService owner, int seriesId) {
        this.owner = owner;
        this.seriesId = seriesId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Declared outside the try so the log line after it can print it; it stays null if parsing
        // throws.
        JSONObject jsonObjLive = null;
        if (response.isSuccessful() && response.body() != null) {
            String jsonStr = new com.google.gson.Gson().toJson(response.body());
            try {
                jsonObjLive = new JSONObject(jsonStr);
                if (jsonObjLive != null) {
                    // A reply without info, or with an info value that is not an object, is
                    // reported as a failure and not as an empty result.
                    if (jsonObjLive.has("info")) {
                        JSONObject infoObj = jsonObjLive.optJSONObject("info");
                        if (infoObj != null) {
                            SeriesInfo seasonModel = new SeriesInfo();
                            // The setter is called only when the key is present, so absent keys
                            // leave the model as new SeriesInfo() built it; a JSONException from
                            // any getter aborts the whole reply.
                            if (infoObj.has("director")) {
                                seasonModel.setDirector(infoObj.getString("director"));
                            }
                            if (infoObj.has("plot")) {
                                seasonModel.setPlot(infoObj.getString("plot"));
                            }
                            if (infoObj.has("cast")) {
                                seasonModel.setCast(infoObj.getString("cast"));
                            }
                            if (infoObj.has("rating")) {
                                seasonModel.setRating(infoObj.getString("rating"));
                            }
                            if (infoObj.has("releasedate")) {
                                seasonModel.setReleaseDate(infoObj.getString("releasedate"));
                            }
                            if (infoObj.has("duration")) {
                                seasonModel.setDuration(infoObj.getString("duration"));
                            }
                            if (infoObj.has("movie_image")) {
                                seasonModel.setMovieImage(infoObj.getString("movie_image"));
                            }
                            if (infoObj.has("genre")) {
                                seasonModel.setGenre(infoObj.getString("genre"));
                            }
                            if (infoObj.has("cover_big")) {
                                seasonModel.setCoverBig(infoObj.getString("cover_big"));
                            }
                            if (infoObj.has("actors")) {
                                seasonModel.setActors(infoObj.getString("actors"));
                            }
                            if (infoObj.has("youtube_trailer")) {
                                seasonModel.setYoutubeTrailer(infoObj.getString("youtube_trailer"));
                            }
                            // backdrop_path may come as an object, an array or a plain string
                            if (infoObj.has("backdrop_path")) {
                                // optJSONObject and optJSONArray return null for values of another
                                // type, so the object, array and string cases are tried in that
                                // order.
                                JSONObject jsonObject = infoObj.optJSONObject("backdrop_path");
                                if (jsonObject != null) {
                                    StringBuilder backdropPath = new StringBuilder();
                                    // Joins the object's values with commas in the order names()
                                    // gives the keys; for example, values x and y give x,y.
                                    for (int i = 0; i < jsonObject.length(); i++) {
                                        if (i > 0) {
                                            backdropPath.append(",");
                                        }
                                        backdropPath.append(jsonObject.get(jsonObject.names().getString(i)));
                                    }
                                    seasonModel.setBackdropPath(backdropPath.toString());
                                } else {
                                    JSONArray jsonArray = infoObj.optJSONArray("backdrop_path");
                                    if (jsonArray != null) {
                                        StringBuilder backdropPath = new StringBuilder();
                                        // The comma goes after every element except the last; for
                                        // example, [p, q, r] gives p,q,r, and an empty array gives
                                        // an empty path.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            if (i == (jsonArray.length() - 1)) {
                                                backdropPath.append(jsonArray.get(i));
                                            } else {
                                                backdropPath.append(jsonArray.get(i)).append(",");
                                            }
                                        }
                                        seasonModel.setBackdropPath(backdropPath.toString());
                                    } else {
                                        if (infoObj.has("backdrop_path")) {
                                            String backdropPath = infoObj.getString("backdrop_path");
                                            seasonModel.setBackdropPath(backdropPath);
                                        }
                                    }
                                }
                            }
                            // The listener always receives a list with exactly one element.
                            ArrayList<SeriesInfo> seasonsList = new ArrayList<>();
                            seasonsList.add(seasonModel);
                            owner.errorCallback.onSeriesInfoLoaded(seasonsList);

                        } else {
                            owner.errorCallback.onVodError("Failed");
                        }
                    } else {
                        owner.errorCallback.onVodError("Failed");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON error is reported with the same message as a missing info object.
                owner.errorCallback.onVodError("Failed");
            }
            // Logs at error level on both the success path and the JSON-error path.
            Log.e("Commonapi", "json object" + jsonObjLive);
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    String[] splited = redirectedUrl.split("/player_api.php");
                    // Repeats the request with the same id against the base URL taken from the
                    // Location header.
                    owner.loadSeriesInfo(seriesId, splited[0]);
                }
            } else {
                owner.errorCallback.onVodError("Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Transport or conversion failures from Retrofit get the same report as bad replies.
        owner.errorCallback.onVodError("Failed");
    }
}
