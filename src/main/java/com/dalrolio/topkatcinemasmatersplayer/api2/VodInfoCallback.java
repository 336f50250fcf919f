/*
 * Turns a get_vod_info reply for a movie id into a one-element MovieInfo list for
 * vodInfoListener.onDetailsLoaded. The Gson body is written back to text and reparsed with
 * org.json, and each known key under "info" is copied only when present, including "description".
 * Every failure goes to vodInfoListener.onError. A 301 or 302 calls loadVodInfo again with the
 * same vodId and the redirected base URL.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalrolio.topkatcinemasmatersplayer.model.MovieInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodInfoCallback implements Callback<JsonObject> {

    final ContentApiClient client;
    /**
     * Kept only so a redirect retry can resend the same id.
     */
    final int vodId;

    VodInfoCallback(final ContentApiClient client, final int vodId){
        this.client=client;
        this.vodId=vodId;
    }


    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Uses lowercase "failed", matching loadVodInfo's own early errors, while the parsing
        // failures below send "Failed".
        client.vodInfoListener.onError("failed");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            Gson gson = new Gson();
            // Serializing the Gson tree and parsing the text again gives an org.json object whose
            // has/opt methods the copying below relies on.
            String jsonResponse = gson.toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
                if (jsonObject == null) {

                } else {

                    if (jsonObject.has("info")) {
                        // optJSONObject returns null when "info" is not an object, which is
                        // reported as onError.
                        JSONObject jSonInfoObject = jsonObject.optJSONObject("info");
                        if (jSonInfoObject == null) {
                            client.vodInfoListener.onError("Failed");
                        } else {
                            ArrayList<MovieInfo> movieInfo = new ArrayList<>();
                            MovieInfo mitem = new MovieInfo();
                            // Stays empty unless one of the backdrop branches below assigns it.
                            String backdropPath = "";

                            // Keys that are absent leave the matching MovieInfo field unset, since
                            // each setter runs only behind its has check.
                            if (jSonInfoObject.has("director")) {
                                mitem.setDirector(jSonInfoObject.getString("director"));
                            }
                            if (jSonInfoObject.has("plot")) {
                                mitem.setPlot(jSonInfoObject.getString("plot"));
                            }

                            if (jSonInfoObject.has("cast")) {
                                mitem.setCast(jSonInfoObject.getString("cast"));
                            }

                            if (jSonInfoObject.has("rating")) {
                                mitem.setRating(jSonInfoObject.getString("rating"));
                            }

                            if (jSonInfoObject.has("releasedate")) {
                                mitem.setReleaseDate(jSonInfoObject.getString("releasedate"));
                            }

                            if (jSonInfoObject.has("duration")) {
                                mitem.setDuration(jSonInfoObject.getString("duration"));
                            }
                            if (jSonInfoObject.has("description")) {
                                mitem.setDescription(jSonInfoObject.getString("description"));
                            }
                            if (jSonInfoObject.has("movie_image")) {
                                mitem.setMovieImage(jSonInfoObject.getString("movie_image"));
                            }

                            if (jSonInfoObject.has("genre")) {
                                mitem.setGenre(jSonInfoObject.getString("genre"));
                            }

                            if (jSonInfoObject.has("cover_big")) {
                                mitem.setCoverBig(jSonInfoObject.getString("cover_big"));
                            }

                            if (jSonInfoObject.has("actors")) {
                                mitem.setActors(jSonInfoObject.getString("actors"));
                            }

                            if (jSonInfoObject.has("youtube_trailer")) {
                                mitem.setYoutubeTrailer(jSonInfoObject.getString("youtube_trailer"));
                            }
                            // backdrop_path may arrive as an object, an array or a single value;
                            // each form is flattened into one comma-separated string.
                            if (jSonInfoObject.has("backdrop_path")) {

                                // For an object, values are joined in names() order; two values x
                                // and y give "x,y", and an empty object gives "" without the loop
                                // reading names().
                                JSONObject backdropObject = jSonInfoObject.optJSONObject("backdrop_path");
                                if (backdropObject != null) {
                                    StringBuilder bBulder = new StringBuilder();
                                    JSONArray names = backdropObject.names();
                                    for (int b = 0; b < backdropObject.length(); b++) {
                                        if (b > 0) {
                                            bBulder.append(",");
                                        }
                                        bBulder.append(backdropObject.get(names.getString(b)));
                                    }
                                    backdropPath = bBulder.toString();
                                    mitem.setBackdropPath(backdropPath);
                                } else {
                                    JSONArray backdropArray = jSonInfoObject.optJSONArray("backdrop_path");
                                    if (backdropArray != null) {

                                        StringBuilder bBuilder = new StringBuilder();
                                        // A comma follows every element but the last;
                                        // ["p","q","r"] gives "p,q,r", and an empty array gives
                                        // "".
                                        for (int b = 0; b < backdropArray.length(); b++) {
                                            if (b == backdropArray.length() - 1) {
                                                bBuilder.append(backdropArray.get(b));
                                            } else {
                                                bBuilder.append(backdropArray.get(b));
                                                bBuilder.append(",");
                                            }
                                        }

                                        backdropPath = bBuilder.toString();
                                        mitem.setBackdropPath(backdropPath);
                                    } else {
                                        // Neither an object nor an array, so the value is stored
                                        // as its string form.
                                        if (jSonInfoObject.has("backdrop_path")) {
                                            backdropPath = jSonInfoObject.getString("backdrop_path");
                                            mitem.setBackdropPath(backdropPath);
                                        }
                                    }
                                }

                            }

                            // Only one item is ever added, so the listener always receives a list
                            // of size one.
                            movieInfo.add(mitem);
                            client.vodInfoListener.onDetailsLoaded(movieInfo);
                        }
                    } else {
                        client.vodInfoListener.onError("Failed");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // The listener is told, so the caller does not wait for a reply that never comes.
                client.vodInfoListener.onError("Failed");
            }

            // Runs after every successful-status reply, logging the parsed object, or null if
            // parsing threw before assigning it.
            Log.e("Commonapi", "json object" + jsonObject);

        } else {
            assert response != null;
            if (response.code() == 301 || response.code() == 302) {
                // Retry against the redirected base URL
                String newUrl = response.raw().header("Location");
                if (newUrl != null) {
                    // A Location of B/player_api.php?x=1 yields the base B; a missing Location
                    // header ends here with no listener call.
                    String[] urlComponents = newUrl.split("/player_api.php");
                    client.loadVodInfo(vodId, urlComponents[0]);
                }
            } else {
                // Error statuses other than redirects report an empty message, unlike every other
                // failure path in this class.
                client.vodInfoListener.onError("");
            }
        }
    }
}
