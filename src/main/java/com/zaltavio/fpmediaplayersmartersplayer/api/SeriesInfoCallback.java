/*
 * Parses the get_vod_info reply requested by ContentApi.loadVodStreamInfo into a single SeriesInfo
 * and passes it, in a one-element list, to the ContentApi's contentListener. The Gson body is
 * serialized again and parsed with org.json, so each key can be tested with has before it is read.
 * A 301 or 302 repeats the request against the redirected host, and every other outcome ends in
 * onDetailsError.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesInfoCallback implements Callback<JsonObject> {
    final ContentApi api;
    /**
     * This is the stream id given to loadVodStreamInfo; it is used only to repeat that request
     * after a redirect.
     */
    final int seriesId;
    SeriesInfoCallback(ContentApi api, int seriesId) {
        this.api=api;
        this.seriesId=seriesId;
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        // Needs both a 2xx status and a body. A 2xx with no body is not a 301 or 302, so it falls
        // through to onDetailsError.
        if (response.isSuccessful() && response.body() != null) {
            // Converts the Gson JsonObject to text and back into an org.json JSONObject, whose
            // has, optJSONObject and optJSONArray calls the parsing below relies on.
            String reponseJson = new Gson().toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(reponseJson);
                if (jsonObject != null) {
                    if (jsonObject.has("info")) {
                        // optJSONObject gives null when info is missing or is not an object, for
                        // example an array, and that case ends in onDetailsError.
                        JSONObject info = jsonObject.optJSONObject("info");
                        if (info != null) {

                            SeriesInfo item = new SeriesInfo();

                            // info section
                            if (info.has("director")) {
                                // Each field is copied only when its key exists, so absent keys
                                // leave that field unset. getString turns numbers and other
                                // non-string values into text. This callback does not read
                                // description, unlike VodInfoCallback.
                                item.setDirector(info.getString("director"));
                            }
                            if (info.has("plot")) {
                                item.setPlot(info.getString("plot"));
                            }
                            if (info.has("cast")) {
                                item.setCast(info.getString("cast"));
                            }
                            if (info.has("rating")) {
                                item.setRating(info.getString("rating"));
                            }
                            if (info.has("releasedate")) {
                                item.setReleaseDate(info.getString("releasedate"));
                            }
                            if (info.has("duration")) {
                                item.setDuration(info.getString("duration"));
                            }
                            if (info.has("movie_image")) {
                                item.setMovieImage(info.getString("movie_image"));
                            }
                            if (info.has("genre")) {
                                item.setGenre(info.getString("genre"));
                            }
                            if (info.has("cover_big")) {
                                item.setCoverBig(info.getString("cover_big"));
                            }
                            if (info.has("actors")) {
                                item.setActors(info.getString("actors"));
                            }
                            if (info.has("youtube_trailer")) {
                                item.setYoutubeTrailer(info.getString("youtube_trailer"));
                            }
                            // backdrop_path may be an object, an array or a plain value, and each
                            // shape is flattened to one comma-separated string.
                            if (info.has("backdrop_path")) {
                                JSONObject jsonObject1 = info.optJSONObject("backdrop_path");
                                if (jsonObject1 != null) {
                                    String path = "";
                                    StringBuilder sb = new StringBuilder();
                                    // A comma goes before every entry after the first, in the
                                    // order names() lists them. An empty object gives an empty
                                    // string without names() ever being called.
                                    for (int i = 0; i < jsonObject1.length(); i++) {
                                        if (i > 0) {
                                            sb.append(",");
                                        }
                                        sb.append(jsonObject1.get(jsonObject1.names().getString(i)));
                                    }
                                    path = sb.toString();
                                    item.setBackdropPath(path);
                                } else {
                                    JSONArray jsonArray = info.optJSONArray("backdrop_path");
                                    if (jsonArray != null) {
                                        String path = "";
                                        StringBuilder sb = new StringBuilder();
                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            // The last element gets no trailing comma, so
                                            // ["a.jpg","b.jpg","c.jpg"] becomes
                                            // "a.jpg,b.jpg,c.jpg".
                                            if (i == jsonArray.length() - 1) {
                                                sb.append(jsonArray.get(i));
                                            } else {
                                                sb.append(jsonArray.get(i));
                                                sb.append(",");
                                            }
                                        }
                                        path = sb.toString();
                                        item.setBackdropPath(path);
                                    } else {
                                        // When the value is neither an object nor an array, it is
                                        // read as a string.
                                        if (info.has("backdrop_path")) {
                                            String path = info.getString("backdrop_path");
                                            item.setBackdropPath(path);
                                        }
                                    }
                                }
                            }
                            // The listener takes a list, so the single parsed item is wrapped in
                            // one.
                            final ArrayList<SeriesInfo> seriesInfoList = new ArrayList<>();
                            seriesInfoList.add(item);
                            api.contentListener.onSeriesInfoLoaded(seriesInfoList);
                        } else {
                            api.contentListener.onDetailsError("Failed");
                        }
                    } else {
                        api.contentListener.onDetailsError("Failed");
                    }
                }
            } catch (JSONException e) {
                // The exception comes from the JSONObject constructor or from getString. The
                // partly filled item is dropped and onDetailsError is called.
                e.printStackTrace();
                api.contentListener.onDetailsError("Failed");
            }
            // Runs after the try whether parsing succeeded or not, and logs null when the
            // constructor threw.
            Log.e("Commonapi", "json object" + jsonObject);
        }
        else  if (response != null && (response.code() == 301||response.code() == 302)) {
            // retry against the host the server redirected to
            String redirUrl = response.raw().header("Location");
            if (redirUrl != null) {
                // Keeps the text before "/player_api.php" as the new base URL; if the segment is
                // absent, split returns the whole header, which is used unchanged. A missing
                // Location header reports nothing to the listener.
                String donainName[] = redirUrl.split("/player_api.php");
                // A new SeriesInfoCallback with the same id handles the repeated request.
                api.loadVodStreamInfo(seriesId, donainName[0]);
            }
        }else {
            api.contentListener.onDetailsError("Failed");
        }
    }

    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Called for transport errors and for a body that Retrofit could not convert.
        api.contentListener.onDetailsError("Failed");
    }
}
