package com.solrodor.rubenreynasmatersplayer.utils;

import android.support.annotation.NonNull;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<com.google.gson.JsonElement> {
    final ContentService owner;

    SeriesListCallback(ContentService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(@NonNull Call<com.google.gson.JsonElement> call, @NonNull Response<com.google.gson.JsonElement> response) {
        if (response.isSuccessful() && response.body() != null) {
            String jsonStr = new com.google.gson.Gson().toJson(response.body());
            ArrayList<SeriesStream> seriesListModels = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    SeriesStream seriesStream = new SeriesStream();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (obj.has("num")) {
                        seriesStream.setNum(obj.getInt("num"));
                    }
                    if (obj.has("name")) {
                        seriesStream.setName(obj.getString("name"));
                    }
                    if (obj.has("series_id")) {
                        seriesStream.setSeriesId(obj.getInt("series_id"));
                    }
                    if (obj.has("cover")) {
                        seriesStream.setCover(obj.getString("cover"));
                    }
                    if (obj.has("cover")) {
                        seriesStream.setCover(obj.getString("cover"));
                    }
                    if (obj.has("plot")) {
                        seriesStream.setPlot(obj.getString("plot"));
                    }
                    if (obj.has("cast")) {
                        seriesStream.setCast(obj.getString("cast"));
                    }
                    if (obj.has("director")) {
                        seriesStream.setDirector(obj.getString("director"));
                    }
                    if (obj.has("genre")) {
                        seriesStream.setGenre(obj.getString("genre"));
                    }
                    if (obj.has("releaseDate")) {
                        seriesStream.setReleaseDate(obj.getString("releaseDate"));
                    }
                    if (obj.has("last_modified")) {
                        seriesStream.setLastModified(obj.getString("last_modified"));
                    }
                    if (obj.has("rating")) {
                        seriesStream.setRating(obj.getString("rating"));
                    }
                    if (obj.has("youtube_trailer")) {
                        seriesStream.setYoutubeTrailer(obj.getString("youtube_trailer"));
                    }
                    if (obj.has("category_id")) {
                        seriesStream.setCategoryId(obj.getString("category_id"));
                    }
                    if (obj.has("backdrop_path")) {
                        JSONObject jsonObject = obj.optJSONObject("backdrop_path");
                        if (jsonObject != null) {
                            StringBuilder backdropPath = new StringBuilder();
                            for (int j = 0; j < jsonObject.length(); j++) {
                                if (j > 0) {
                                    backdropPath.append(",");
                                }
                                backdropPath.append(jsonObject.get(jsonObject.names().getString(j)));
                            }
                            seriesStream.setBackdropPath(backdropPath.toString());
                        } else {
                            JSONArray jsonArray2 = obj.optJSONArray("backdrop_path");
                            if (jsonArray2 != null) {
                                StringBuilder backdropPath = new StringBuilder();
                                for (int j = 0; j < jsonArray2.length(); j++) {
                                    if (j == (jsonArray2.length() - 1)) {
                                        backdropPath.append(jsonArray2.get(j));
                                    } else {
                                        backdropPath.append(jsonArray2.get(j)).append(",");
                                    }
                                }
                                seriesStream.setBackdropPath(backdropPath.toString());
                            } else {
                                if (obj.has("backdrop_path")) {
                                    String backdropPath = obj.getString("backdrop_path");
                                    seriesStream.setBackdropPath(backdropPath);
                                }
                            }
                        }
                    }
                    seriesListModels.add(seriesStream);
                }
                owner.errorCallback.onSeriesLoaded(seriesListModels);
            } catch (Exception e) {
                owner.errorCallback.onSeriesError("Series Data download Failed by exception");
            }
        } else {
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String redirectedUrl = response.raw().header("Location");
                if (redirectedUrl != null) {
                    String[] splited = redirectedUrl.split("/player_api.php");
                    owner.loadSeries(splited[0]);
                }
            } else {
                owner.errorCallback.onSeriesError("Network error occured! Please try again");
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<com.google.gson.JsonElement> call, @NonNull Throwable t) {
        owner.errorCallback.onSeriesError("Network error occured! Please try again");
    }
}
