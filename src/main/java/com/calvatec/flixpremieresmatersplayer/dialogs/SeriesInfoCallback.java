/*
 * Turns a get_vod_info reply into a single MovieInfo and reports it to the client's
 * categoryListener as a one-item list. The Gson tree is written back to a string and reparsed with
 * org.json, and the fields under info are then copied one by one. A 301 or 302 reply restarts the
 * request through loadVodDetails with the redirected base URL. Any other HTTP failure, an absent
 * or non-object info, or a JSONException reports onMovieListError.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.calvatec.flixpremieresmatersplayer.model.MovieInfo;

class SeriesInfoCallback implements Callback<JsonObject> {

    final PlayerApiClient client;
    /**
     * Kept only so that a redirect can repeat the request for the same id.
     */
    final int vodId;

    SeriesInfoCallback(PlayerApiClient playerApiClient, int vod_id) {
        client = playerApiClient;
        vodId = vod_id;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            // Reserializing gives text that org.json can parse; its constructor throws
            // JSONException on bad input, which the catch below reports.
            String jsonInString = gson.toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonInString);

                if (jsonObject != null) {

                    // has() is true even when info is JSON null, but optJSONObject then returns
                    // null and the inner else reports failure.
                    if (jsonObject.has("info")) {
                        JSONObject infoObject = jsonObject.optJSONObject("info");

                        if (infoObject != null) {
                            MovieInfo movieInfo = new MovieInfo();
                            // A field is set only when its key exists; getString returns numbers
                            // or booleans as text, so a numeric rating still becomes a string,
                            // while absent keys leave their setter uncalled.
                            if (infoObject.has("director")) {
                                movieInfo.setDirector(infoObject.getString("director"));
                            }

                            if (infoObject.has("plot")) {
                                movieInfo.setPlot(infoObject.getString("plot"));
                            }

                            if (infoObject.has("cast")) {
                                movieInfo.setCast(infoObject.getString("cast"));
                            }

                            if (infoObject.has("rating")) {
                                movieInfo.setRating(infoObject.getString("rating"));
                            }


                            if (infoObject.has("releasedate")) {
                                movieInfo.setReleaseDate(infoObject.getString("releasedate"));
                            }
                            if (infoObject.has("duration")) {
                                movieInfo.setDuration(infoObject.getString("duration"));
                            }

                            if (infoObject.has("movie_image")) {
                                movieInfo.setMovieImage(infoObject.getString("movie_image"));
                            }
                            if (infoObject.has("genre")) {
                                movieInfo.setGenre(infoObject.getString("genre"));
                            }


                            if (infoObject.has("cover_big")) {
                                movieInfo.setCoverBig(infoObject.getString("cover_big"));
                            }
                            if (infoObject.has("actors")) {
                                movieInfo.setActors(infoObject.getString("actors"));
                            }
                            if (infoObject.has("youtube_trailer")) {
                                movieInfo.setYoutubeTrailer(infoObject.getString("youtube_trailer"));
                            }

                            // backdrop_path may be an object, an array or a plain value, and each
                            // form becomes one comma-separated string. An object's values are
                            // joined in the order names() lists the keys, with a comma before
                            // every value after the first.
                            if (infoObject.has("backdrop_path")) {
                                JSONObject ObjectBackDropPaths = infoObject.optJSONObject("backdrop_path");
                                if (ObjectBackDropPaths != null) {
                                    StringBuilder sb= new StringBuilder();
                                    for (int u = 0; u < ObjectBackDropPaths.length(); u++) {
                                        if (u > 0) {
                                            sb.append(",");
                                        }
                                        sb.append(ObjectBackDropPaths.get(ObjectBackDropPaths.names().getString(u)));
                                    }
                                    movieInfo.setBackdropPath(sb.toString());
                                } else {
                                    JSONArray backdrop_paths = infoObject.optJSONArray("backdrop_path");
                                    if (backdrop_paths != null) {
                                        StringBuilder sb = new StringBuilder();
                                        // Adds a comma after every element except the last:
                                        // ["p","q","r"] becomes p,q,r, and an empty array yields
                                        // an empty string.
                                        for (int u = 0; u < backdrop_paths.length(); u++) {
                                            if (u == backdrop_paths.length() - 1) {
                                                sb.append(backdrop_paths.get(u));
                                            } else {
                                                sb.append(backdrop_paths.get(u));
                                                sb.append(",");
                                            }
                                        }
                                        movieInfo.setBackdropPath(sb.toString());
                                    } else {
                                        // Reached only when the value is neither an object nor an
                                        // array, for example a single path string, which is stored
                                        // unchanged.
                                        if (infoObject.has("backdrop_path")) {
                                            movieInfo.setBackdropPath(infoObject.getString("backdrop_path"));
                                        }
                                    }
                                }
                            }
                            ArrayList<MovieInfo> movieInfoList = new ArrayList<>();

                            movieInfoList.add(movieInfo);
                            // On this path the list always holds exactly one MovieInfo.
                            client.categoryListener.onMovieInfoListLoaded(movieInfoList);
                        } else {
                            client.categoryListener.onMovieListError("Failed");
                        }
                    } else {
                        client.categoryListener.onMovieListError("Failed");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                client.categoryListener.onMovieListError("Failed");
            }

            // Runs after the try whether or not parsing worked; jsonObject is still null if the
            // JSONObject constructor threw.
            Log.e("Commonapi", "json object"+jsonObject);

        } else {
            // Takes the text before /player_api.php from Location and reloads through
            // loadVodDetails with the same vodId; a redirect with no Location header produces no
            // listener call.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String location = response.raw().header("Location");

                if (location != null) {
                    String segment = "/player_api.php";

                    String[] urls = location.split(segment);

                    String u_url = urls[0];


                    client.loadVodDetails(vodId, u_url);
                }
            } else {
                client.categoryListener.onMovieListError("Failed");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        client.categoryListener.onMovieListError("Failed");
    }
}
