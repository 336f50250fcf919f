/*
 * Parses the get_vod_info reply requested by CatalogApi.loadSeriesInfo into a single MovieInfo and
 * reports it through listListener. The Gson body is serialized back to text and reparsed with
 * org.json so fields can be read with has and opt checks, and each field is copied only when
 * present. A missing or non-object "info", a JSONException, or an unsuccessful non-redirect reply
 * ends in onFailure. A 301 or 302 re-issues loadSeriesInfo against the redirected base URL.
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

class SeriesInfoCallback implements Callback<JsonObject> {

    /**
     * Used to reach listListener and, on redirect, loadSeriesInfo.
     */
    final CatalogApi api;
    /**
     * The id sent in the request, kept only to repeat it after a redirect.
     */
    final int streamId;

    SeriesInfoCallback(CatalogApi api,
                       int streamId) {
        this.api = api;
        this.streamId = streamId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Round trip from Gson's tree to a JSON string, because the parsing below uses
            // org.json.
            String jsonToProcess = new Gson().toJson(response.body());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonToProcess);
                if(jsonObject != null) {
                    if(jsonObject.has("info")) {
                        // optJSONObject returns null when "info" is not an object, for example an
                        // array, and that leads to onFailure below.
                        JSONObject item = jsonObject.optJSONObject("info");

                        if (item != null) {
                            MovieInfo movieItem = new MovieInfo();

                                // Each key is copied only if present; absent keys leave the
                                // matching MovieInfo field unset by this code.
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
                                // plain value. Both collection forms are joined with commas, so
                                // two entries "a.jpg" and "b.jpg" become "a.jpg,b.jpg".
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
                                            // names() supplies the j-th key; it is non-null here
                                            // because the loop body runs only when length() is
                                            // above zero.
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
                                                // The last element gets no trailing comma, so a
                                                // one-element array yields just that element and an
                                                // empty array yields an empty string.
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
                                                // Reached when the value is neither an object nor an
                                                // array, such as a single path string.
                                                String string1 = item.getString("backdrop_path");
                                                movieItem.setBackdropPath(string1);
                                            }
                                        }
                                    }
                                }
                            // The listener receives a list holding exactly one MovieInfo.
                            ArrayList<MovieInfo> movies = new ArrayList<>();
                            movies.add(movieItem);
                            api.listListener.onDetailsLoaded(movies);
                        } else {
                            api.listListener.onFailure("Failed");
                        }
                    }else {
                        api.listListener.onFailure("Failed");
                    }
                }
            } catch (JSONException ex) {
                // Any JSONException in the block abandons the item and reports onFailure.
                ex.printStackTrace();
                api.listListener.onFailure("Failed");
            }

            // Runs after every reply that reached parsing, whether or not parsing succeeded, and
            // logs the whole object, or null if the reparse failed.
            Log.e("Commonapi", "json object" + jsonObject);

        } else {
            // Non-2xx replies and bodiless replies land here. Only a 301 or 302 with a Location
            // header is retried; a redirect without that header calls no listener.
            if (response != null && (response.code() == 301 || response.code() == 302)) {

                String location = response.raw().header("Location");
                if (location != null) {
                    // The base URL is the text before "/player_api.php"; loadSeriesInfo then
                    // rebuilds Retrofit against it.
                    String[] words = location.split("/player_api.php");
                    String url = words[0];

                    api.loadSeriesInfo(streamId, url);

                }
            } else {
                api.listListener.onFailure("Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Transport errors such as timeouts and unreachable hosts end here.
        api.listListener.onFailure("Failed");

    }
}
