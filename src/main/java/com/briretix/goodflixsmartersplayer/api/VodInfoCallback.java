/*
 * Turns a get_vod_info reply, requested by ContentFetcher.loadVodInfo, into a one-element VodInfo
 * list for the owner's infoCallback.showVodInfo. The Retrofit body is re-serialised with Gson and
 * parsed as an org.json object so fields under "info" can be read by key; only present keys are
 * copied, including description. Transport errors, a missing or non-object info, and JSON errors
 * end in showError, and an HTTP 301 or 302 repeats loadVodInfo with the same id against the
 * redirected server.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.briretix.goodflixsmartersplayer.e.VodInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VodInfoCallback implements Callback<JsonObject> {
    final ContentFetcher owner;
    /**
     * Holds the id passed to loadVodInfo, kept so a redirect retry requests the same item.
     */
    final int seriesId;
    VodInfoCallback(ContentFetcher contentFetcher, int seriesId){
        this.owner = contentFetcher;
        this.seriesId = seriesId;
    }
    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        // Lowercase "failed" here matches the messages ContentFetcher itself sends before a
        // request goes out.
        owner.infoCallback.showError("failed");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Writes the body back to text because the fields are read with org.json's has and
            // optJSONObject.
            String responseString = new Gson().toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(responseString);
                if (jsonObject != null) {
                    if (jsonObject.has("info")) {
                        // optJSONObject returns null when info is not an object, such as a string
                        // or array, which ends in showError("Failed").
                        JSONObject info = jsonObject.optJSONObject("info");
                        if (info != null) {
                            VodInfo vodInfo = new VodInfo();
                            // Each key is copied only when present, so missing keys leave the
                            // VodInfo field unset.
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
                            // backdrop_path may come as an object, an array or a plain string.
                            if (info.has("backdrop_path")){
                                JSONObject backdropObj = info.optJSONObject("backdrop_path");
                                if (backdropObj != null){
                                    StringBuilder backdropBuilder = new StringBuilder();
                                    // Values are joined with commas in the order names() lists the
                                    // keys: an object with values x and y gives "x,y". An empty
                                    // object gives an empty string and skips the names() call,
                                    // which would return null.
                                    for (int m =0; m < backdropObj.length(); m++){
                                        if (m > 0) {
                                            backdropBuilder.append(",");
                                        }
                                        backdropBuilder.append(backdropObj.get(backdropObj.names().getString(m)));
                                    }
                                    vodInfo.setBackdropPath(backdropBuilder.toString());
                                } else {
                                    JSONArray backdropArray = info.optJSONArray("backdrop_path");
                                    if (backdropArray != null){
                                        StringBuilder backdropBuilder = new StringBuilder();
                                        // Arrays join the same way with no trailing comma:
                                        // ["a","b","c"] gives "a,b,c", an empty array gives "".
                                        for (int m =0; m < backdropArray.length(); m++){
                                            if ( m == backdropArray.length()-1){
                                                backdropBuilder.append(backdropArray.get(m));
                                            } else {
                                                backdropBuilder.append(backdropArray.get(m)).append(",");
                                            }
                                        }
                                        vodInfo.setBackdropPath(backdropBuilder.toString());
                                    } else {
                                        if (jsonObject.has("backdrop_path")){
                                            vodInfo.setBackdropPath(info.getString("backdrop_path"));
                                        }
                                    }
                                }
                            }
                            // Always exactly one VodInfo in the list passed to showVodInfo.
                            ArrayList<VodInfo> list = new ArrayList<>();
                            list.add(vodInfo);
                            owner.infoCallback.showVodInfo(list);
                        } else {
                            owner.infoCallback.showError("Failed");
                        }
                    } else {
                        owner.infoCallback.showError("Failed");
                    }
                }
            } catch (JSONException e) {
                // A JSONException from parsing or a field read drops the partial VodInfo and
                // reports "Failed".
                e.printStackTrace();
                owner.infoCallback.showError("Failed");
            }
            // Logged after both success and JSON failure; jsonObject is still null if the text
            // failed to parse.
            Log.e("Commonapi", "json object"+ jsonObject);
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadVodInfo(seriesId, baseUrl.split("/player_api.php")[0]);
                }
            } else {
                // Non-redirect HTTP errors pass an empty message, unlike the "Failed" of the other
                // error paths.
                owner.infoCallback.showError("");
            }
        }
    }
}
