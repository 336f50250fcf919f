/*
 * Converts a Retrofit JSON response describing one video-on-demand item into a MovieInfo and
 * delivers it, in a one-element list, to the loader's vodListener. The body is re-serialized with
 * Gson and parsed with org.json; only the "info" object is read, and each present key goes to its
 * matching setter. backdrop_path may be an object, an array or a single value, and is flattened to
 * a comma-joined string. JSON errors, a missing "info", transport failures and bad statuses report
 * onDataError("Failed"), while a 301 or 302 reply triggers loadVodInfoForListener with the
 * redirect's base URL and the original requestId.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieInfoCallback implements Callback<JsonObject> {


    /**
     * Loader providing vodListener for results and loadVodInfoForListener for redirects.
     */
    final ContentLoader handler;
    /**
     * Passed back unchanged when following a redirect.
     */
    final int requestId;

    MovieInfoCallback(ContentLoader contentLoader, int requestId) {
        this.handler = contentLoader;
        this.requestId = requestId;
    }


    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {

        // Retrofit calls this when no HTTP response was obtained.
        handler.vodListener.onDataError("Failed");

    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {


        if (response.isSuccessful() && response.body() != null) {

            // The Gson tree is turned back into text so org.json can read the same structure.
            String resp = new com.google.gson.Gson().toJson(response.body());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(resp);
                if (jsonObject != null) {
                    if (jsonObject.has("info")) {
                        // optJSONObject gives null when "info" is present but not an object, such
                        // as an empty array, which leads to onDataError rather than an empty
                        // MovieInfo.
                        JSONObject json = jsonObject.optJSONObject("info");
                        if (json != null) {
                            MovieInfo movieInfo = new MovieInfo();
                            if (json.has("director")) {
                                // Only keys present in "info" are copied; the rest keep
                                // MovieInfo's defaults.
                                movieInfo.setDirector(json.getString("director"));
                            }
                            if (json.has("plot")) {
                                movieInfo.setPlot(json.getString("plot"));
                            }
                            if (json.has("cast")) {
                                movieInfo.setCast(json.getString("cast"));
                            }
                            if (json.has("rating")) {
                                movieInfo.setRating(json.getString("rating"));
                            }
                            if (json.has("releasedate")) {
                                movieInfo.setReleaseDate(json.getString("releasedate"));
                            }
                            if (json.has("duration")) {
                                movieInfo.setDuration(json.getString("duration"));
                            }
                            if (json.has("movie_image")) {
                                movieInfo.setMovieImage(json.getString("movie_image"));
                            }
                            if (json.has("genre")) {
                                movieInfo.setGenre(json.getString("genre"));
                            }
                            if (json.has("cover_big")) {
                                movieInfo.setCoverBig(json.getString("cover_big"));
                            }
                            if (json.has("actors")) {
                                movieInfo.setActors(json.getString("actors"));
                            }
                            if (json.has("youtube_trailer")) {
                                movieInfo.setYoutubeTrailer(json.getString("youtube_trailer"));
                            }
                            if (json.has("backdrop_path")) {

                                String backdropPath = "";
                                // Both lookups are made because backdrop_path may arrive as an
                                // object, an array or a single value; at most one of the two is
                                // non-null.
                                JSONObject jsonArray = json.optJSONObject("backdrop_path");
                                JSONArray jArray = json.optJSONArray("backdrop_path");

                                if (jsonArray != null) {

                                    StringBuilder s = new StringBuilder();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Joins the values of backdrop_path with commas.
                                        if (i > 0) {
                                            s.append(",");
                                        }
                                        // Values are joined in the order names() returns the keys;
                                        // an object with values "x.jpg" and "y.jpg" becomes
                                        // "x.jpg,y.jpg" when names() lists them in that order.
                                        s.append(jsonArray.get(jsonArray.names().getString(i)));
                                    }
                                    backdropPath = s.toString();

                                    movieInfo.setBackdropPath(backdropPath);

                                } else if (jArray != null) {

                                    StringBuilder s = new StringBuilder();
                                    for (int i = 0; i < jArray.length(); i++) {
                                        // A comma follows every element except the last, so
                                        // ["x","y","z"] becomes "x,y,z" and an empty array gives
                                        // an empty string.
                                        if (i == jArray.length() - 1) {
                                            s.append(jArray.get(i));

                                        } else {
                                            s.append(jArray.get(i)).append(",");
                                        }
                                    }
                                    backdropPath = s.toString();

                                    movieInfo.setBackdropPath(backdropPath);
                                } else if (json.has("backdrop_path")) {

                                    // Any value that is neither object nor array is stored as
                                    // getString returns it.
                                    backdropPath = json.getString("backdrop_path");

                                    movieInfo.setBackdropPath(backdropPath);
                                }

                            }

                            // The listener takes a list even though exactly one item is produced.
                            ArrayList<MovieInfo> movieInfos = new ArrayList<>();
                            movieInfos.add(movieInfo);
                            handler.vodListener.onVodInfoLoaded(movieInfos);

                        } else {
                            handler.vodListener.onDataError("Failed");
                        }

                    } else {
                        handler.vodListener.onDataError("Failed");
                    }
                }

            } catch (JSONException e) {
                // Only JSONException is caught; any other exception thrown while reading
                // propagates out of onResponse.
                e.printStackTrace();
                handler.vodListener.onDataError("Failed");
            }

            // Logged after either outcome; the object is null if construction failed.
            Log.e("Commonapi", "json object" + jsonObject);


        } else {

            // Only 301 and 302 are followed; other unsuccessful replies report onDataError.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                // Server redirected: retry with the base URL from the Location header
                String movieUrl = response.raw().header("Location");
                if (movieUrl != null) {
                    // Element 0 is the text before the first "/player_api.php", or the whole
                    // Location value if that path is absent.
                    String[] url = movieUrl.split("/player_api.php");
                    handler.loadVodInfoForListener(requestId, url[0]);
                }

            } else {
                // Also reached for a successful status with an empty body.
                handler.vodListener.onDataError("Failed");
            }


        }

    }

}
