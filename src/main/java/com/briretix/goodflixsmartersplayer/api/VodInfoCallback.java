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
    final int seriesId;
    VodInfoCallback(ContentFetcher contentFetcher, int seriesId){
        this.owner = contentFetcher;
        this.seriesId = seriesId;
    }
    @Override
    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
        owner.infoCallback.showError("failed");
    }

    @Override
    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
        if (response.isSuccessful() && response.body() != null) {
            String responseString = new Gson().toJson(response.body());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(responseString);
                if (jsonObject != null) {
                    if (jsonObject.has("info")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("info");
                        if (jsonObject1 != null) {
                            VodInfo vodInfo = new VodInfo();
                            if (jsonObject1.has("director")) {
                                vodInfo.setDirector(jsonObject1.getString("director"));
                            }
                            if (jsonObject1.has("plot")) {
                                vodInfo.setPlot(jsonObject1.getString("plot"));
                            }
                            if (jsonObject1.has("cast")) {
                                vodInfo.setCast(jsonObject1.getString("cast"));
                            }
                            if (jsonObject1.has("rating")) {
                                vodInfo.setRating(jsonObject1.getString("rating"));
                            }
                            if (jsonObject1.has("releasedate")) {
                                vodInfo.setReleaseDate(jsonObject1.getString("releasedate"));
                            }
                            if (jsonObject1.has("duration")) {
                                vodInfo.setDuration(jsonObject1.getString("duration"));
                            }
                            if (jsonObject1.has("description")) {
                                vodInfo.setDescription(jsonObject1.getString("description"));
                            }
                            if (jsonObject1.has("movie_image")) {
                                vodInfo.setMovieImage(jsonObject1.getString("movie_image"));
                            }
                            if (jsonObject1.has("genre")) {
                                vodInfo.setGenre(jsonObject1.getString("genre"));
                            }
                            if (jsonObject1.has("cover_big")) {
                                vodInfo.setCoverBig(jsonObject1.getString("cover_big"));
                            }
                            if (jsonObject1.has("actors")) {
                                vodInfo.setActors(jsonObject1.getString("actors"));
                            }
                            if (jsonObject1.has("youtube_trailer")) {
                                vodInfo.setYoutubeTrailer(jsonObject1.getString("youtube_trailer"));
                            }
                            // backdrop_path may come as an object, an array or a plain string.
                            if (jsonObject1.has("backdrop_path")){
                                JSONObject backdropObj = jsonObject1.optJSONObject("backdrop_path");
                                if (backdropObj != null){
                                    StringBuilder backdropBuilder = new StringBuilder();
                                    for (int m =0; m < backdropObj.length(); m++){
                                        if (m > 0) {
                                            backdropBuilder.append(",");
                                        }
                                        backdropBuilder.append(backdropObj.get(backdropObj.names().getString(m)));
                                    }
                                    vodInfo.setBackdropPath(backdropBuilder.toString());
                                } else {
                                    JSONArray backdropArray = jsonObject1.optJSONArray("backdrop_path");
                                    if (backdropArray != null){
                                        StringBuilder backdropBuilder = new StringBuilder();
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
                                            vodInfo.setBackdropPath(jsonObject1.getString("backdrop_path"));
                                        }
                                    }
                                }
                            }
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
                e.printStackTrace();
                owner.infoCallback.showError("Failed");
            }
            Log.e("Commonapi", "json object"+ jsonObject);
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadVodInfo(seriesId, baseUrl.split("/player_api.php")[0]);
                }
            } else {
                owner.infoCallback.showError("");
            }
        }
    }
}
