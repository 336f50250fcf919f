/*
 * Turns a get_vod_info reply into one VodInfo and hands it to seriesListener.onVodInfoLoaded.
 * VodApi.loadVodInfo creates it with the requested vodId. The Gson body is serialized back to text
 * and reparsed with org.json; each known string field of the "info" object is copied when present,
 * and backdrop_path is flattened into one comma-separated string whatever its JSON shape. A
 * missing or non-object "info" and any JSONException end in onJsonError. A 301 or 302 reissues
 * loadVodInfo against the redirected base with the same vodId.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.support.annotation.NonNull;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.VodInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesInfoCallback implements Callback<JsonObject>{

    final VodApi api;
    /**
     * Used only to repeat the same request after a redirect; parsing never reads it.
     */
    final int vodId;
    SeriesInfoCallback(final VodApi api,final int vodId) {
        this.api = api;
        this.vodId = vodId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

        if (response.isSuccessful() && response.body()!=null) {

            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The round trip through a JSON string lets the org.json accessors below (has,
            // optJSONObject, getString) work on a body that Retrofit delivered as a Gson tree.
            String data = gson.toJson(response.body());
            // Declared outside the try so the log line after it can print the object. It stays
            // null when the text is not a JSON object and the constructor throws.
            JSONObject jsonRootObject = null;
            try {
                jsonRootObject = new JSONObject(data);
                if (jsonRootObject != null) {

                    if (jsonRootObject.has("info")) {
                        // optJSONObject returns null when "info" holds an array, string or null,
                        // and that case is reported below as onJsonError.
                        JSONObject jsonObjectInfo = jsonRootObject.optJSONObject("info");
                        if (jsonObjectInfo != null) {
                            //get movie attributes
                            VodInfo vodInfo = new VodInfo();

                            // Each field is copied only when its key exists, so absent keys keep
                            // VodInfo's defaults. If any getString throws, the catch discards the
                            // partly filled VodInfo and reports a single error instead of a
                            // partial result.
                            if (jsonObjectInfo.has("director")) {
                                String director = (jsonObjectInfo.getString("director"));
                                vodInfo.setDirector(director);
                            }
                            if (jsonObjectInfo.has("plot")) {
                                String plot = (jsonObjectInfo.getString("plot"));
                                vodInfo.setPlot(plot);
                            }
                            if (jsonObjectInfo.has("cast")) {
                                String cast = (jsonObjectInfo.getString("cast"));
                                vodInfo.setCast(cast);
                            }
                            if (jsonObjectInfo.has("rating")) {
                                String rating = (jsonObjectInfo.getString("rating"));
                                vodInfo.setRating(rating);
                            }
                            if (jsonObjectInfo.has("releasedate")) {
                                String releaseDate = (jsonObjectInfo.getString("releasedate"));
                                vodInfo.setReleaseDate(releaseDate);
                            }
                            if (jsonObjectInfo.has("duration")) {
                                String duration = (jsonObjectInfo.getString("duration"));
                                vodInfo.setDuration(duration);
                            }

                            // This parser has no "description" step, unlike VodInfoCallback, so
                            // that field is never filled on this path.
                            if (jsonObjectInfo.has("movie_image")) {
                                String movieImage = (jsonObjectInfo.getString("movie_image"));
                                vodInfo.setMovieImage(movieImage);
                            }
                            if (jsonObjectInfo.has("genre")) {
                                String genre = (jsonObjectInfo.getString("genre"));
                                vodInfo.setGenre(genre);
                            }
                            if (jsonObjectInfo.has("cover_big")) {
                                String coverImage = (jsonObjectInfo.getString("cover_big"));
                                vodInfo.setCoverBig(coverImage);
                            }
                            if (jsonObjectInfo.has("actors")) {
                                String actors = (jsonObjectInfo.getString("actors"));
                                vodInfo.setActors(actors);

                            }
                            if (jsonObjectInfo.has("youtube_trailer")) {
                                String YouTubeUrl = (jsonObjectInfo.getString("youtube_trailer"));
                                vodInfo.setYoutubeTrailer(YouTubeUrl);

                            }
                            /*Checking backdrop_path*/

                            if (jsonObjectInfo.has("backdrop_path")) {
                                // optJSONObject and optJSONArray each return null when the value
                                // has another shape, so the branches test for an object, then an
                                // array, then fall back to the raw value.
                                JSONObject jsonObject = jsonObjectInfo.optJSONObject("backdrop_path");
                                if (jsonObject != null) {
                                    StringBuilder strBackdrop = new StringBuilder();
                                    // Object form: values are joined with commas in the order
                                    // names() lists the keys. A comma goes before every value
                                    // except the first, e.g. values "x.jpg" and "y.jpg" give
                                    // "x.jpg,y.jpg".
                                    for (int i = 0; i < jsonObject.length(); i++) {
                                        if (i > 0) {
                                            strBackdrop.append(",");
                                        }
                                        strBackdrop.append(jsonObject.get(jsonObject.names().getString(i)));
                                    }
                                    String backdrop = strBackdrop.toString();
                                    vodInfo.setBackdropPath(backdrop);
                                } else {
                                    JSONArray backdrop = jsonObjectInfo.optJSONArray("backdrop_path");
                                    if (backdrop != null) {
                                        StringBuilder strBackdrop = new StringBuilder();
                                        for (int i = 0; i < backdrop.length(); i++) {
                                            // Array form: every element except the last gets a
                                            // trailing comma, so ["x.jpg","y.jpg"] gives
                                            // "x.jpg,y.jpg", a single element is stored as it is,
                                            // and an empty array gives "".
                                            if (i == backdrop.length() - 1) {
                                                strBackdrop.append(backdrop.get(i));
                                            } else {
                                                strBackdrop.append(backdrop.get(i));
                                                strBackdrop.append(",");
                                            }
                                        }
                                        String backdropConverted = strBackdrop.toString();
                                        vodInfo.setBackdropPath(backdropConverted);
                                    } else {
                                        if (jsonObjectInfo.has("backdrop_path")) {
                                            // Any other value, such as a plain string, is stored
                                            // through getString unchanged.
                                            String backdropUrl = jsonObjectInfo.getString("backdrop_path");
                                            vodInfo.setBackdropPath(backdropUrl);
                                        }
                                    }
                                }
                            }

                            ArrayList<VodInfo> vodInfoArraylist = new ArrayList<>();
                            // The listener takes a list, but this path always sends exactly one
                            // element.
                            vodInfoArraylist.add(vodInfo);
                            api.seriesListener.onVodInfoLoaded(vodInfoArraylist);

                        } else {
                            api.seriesListener.onJsonError("Failed");
                        }
                    } else {
                        api.seriesListener.onJsonError("Failed");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Only JSONException is caught here; any other exception thrown while parsing or
                // inside the listener propagates out of onResponse.
                api.seriesListener.onJsonError("Failed");
            }
            // Runs after both the parsed path and the JSONException path. It prints "json
            // objectnull" when the body could not be read as an object.
            Log.e("Commonapi", "json object" + jsonRootObject);
        } else {
            if(response!=null) {
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.raw().header("Location");
                    if (location != null) {
                        // Same base extraction as the other callbacks: the part before
                        // "/player_api.php" is kept. A missing Location header ends handling
                        // without any listener call.
                        String[] url = location.split("/player_api.php");
                        // Goes back through loadVodInfo, so the retry again uses
                        // SeriesInfoCallback and seriesListener, with the original vodId.
                        api.loadVodInfo(vodId,url[0]);

                    }
                } else {
                    api.seriesListener.onJsonError("Failed");
                }
            }
            else
            {
                api.seriesListener.onJsonError("Failed");
            }

        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
        // Transport failures and body-conversion failures both arrive here and are reported
        // through the same onJsonError path as parse errors.
        api.seriesListener.onJsonError("Failed");
    }
}
