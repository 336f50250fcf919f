/*
 * Turns a get_series reply, requested by ContentFetcher.loadSeries, into a list of SeriesInfo for
 * the owner's seriesCallback.showSeriesList. The body is re-serialised with Gson and parsed as an
 * org.json array, and each element becomes one SeriesInfo with only the keys it contains copied
 * across. Any exception while parsing discards the whole list and reports showVodError, while an
 * HTTP 301 or 302 repeats loadSeries against the redirected server.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SeriesListCallback implements Callback<JsonElement> {
    final ContentFetcher owner;
   SeriesListCallback(ContentFetcher contentFetcher){
        this.owner = contentFetcher;
    }
    @Override
    public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
        // Transport failures share the message used for non-redirect HTTP errors below; nothing is
        // retried.
        owner.seriesCallback.showVodError("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
        if (response.isSuccessful() && response.body() != null){
            // Writes the body back to text so org.json can parse it; a body that is a JSON object
            // rather than an array makes the JSONArray constructor throw, and the catch below
            // reports it.
            String responseString = new Gson().toJson(response.body());
            ArrayList<SeriesInfo> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(responseString);
                // Items keep the server's order, and an empty array still calls showSeriesList
                // with an empty list.
                for (int i =0; i < jsonArray.length(); i++){
                    SeriesInfo seriesInfo = new SeriesInfo();
                    // getJSONObject throws when an element is not an object, which ends the whole
                    // loop in the catch below.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each key is copied only when present; an absent key leaves that SeriesInfo
                    // field unset.
                    if (jsonObject.has("num")){
                        seriesInfo.setNum(jsonObject.getInt("num"));
                    }
                    if ( jsonObject.has("name")){
                        seriesInfo.setName(jsonObject.getString("name"));
                    }
                    if (jsonObject.has("series_id")){
                        seriesInfo.setSeriesId(jsonObject.getInt("series_id"));
                    }
                    if ( jsonObject.has("cover")){
                        seriesInfo.setCover(jsonObject.getString("cover"));
                    }
                    if ( jsonObject.has("cover")){
                        seriesInfo.setCover(jsonObject.getString("cover"));
                    }
                    if ( jsonObject.has("plot")){
                        seriesInfo.setPlot(jsonObject.getString("plot"));
                    }
                    if ( jsonObject.has("cast")){
                        seriesInfo.setCast(jsonObject.getString("cast"));
                    }
                    if ( jsonObject.has("director")){
                        seriesInfo.setDirector(jsonObject.getString("director"));
                    }
                    if ( jsonObject.has("genre")){
                        seriesInfo.setGenre(jsonObject.getString("genre"));
                    }
                    if ( jsonObject.has("releaseDate")){
                        seriesInfo.setReleaseDate(jsonObject.getString("releaseDate"));
                    }
                    if ( jsonObject.has("last_modified")){
                        seriesInfo.setLastModified(jsonObject.getString("last_modified"));
                    }
                    if ( jsonObject.has("rating")){
                        seriesInfo.setRating(jsonObject.getString("rating"));
                    }
                    if (jsonObject.has("youtube_trailer")) {
                        seriesInfo.setYoutubeTrailer(jsonObject.getString("youtube_trailer"));
                    }
                    if ( jsonObject.has("category_id")){
                        seriesInfo.setCategoryId(jsonObject.getString("category_id"));
                    }
                    // backdrop_path may come as an object, an array or a plain string.
                    if (jsonObject.has("backdrop_path")) {
                        JSONObject backdropObj = jsonObject.optJSONObject("backdrop_path");
                        if (backdropObj != null) {
                            StringBuilder backdropBuilder2 = new StringBuilder();
                            // Joins the object's values with commas in the order names() lists the
                            // keys, so values x and y give "x,y". An empty object gives an empty
                            // string, and then names(), which returns null for an empty object, is
                            // never called.
                            for (int m =0; m < backdropObj.length(); m++){
                                if (m > 0) {
                                    backdropBuilder2.append(",");
                                }
                                backdropBuilder2.append(backdropObj.get(backdropObj.names().getString(m)));
                            }
                            seriesInfo.setBackdropPath(backdropBuilder2.toString());
                        } else {
                            JSONArray backdropArray = jsonObject.optJSONArray("backdrop_path");
                            if (backdropArray != null) {
                                StringBuilder backdropBuilder = new StringBuilder();
                                // Arrays are joined the same way without a trailing comma:
                                // ["a","b"] gives "a,b", an empty array gives "".
                                for (int j =0; j < backdropArray.length(); j++){
                                    if ( j == backdropArray.length()-1){
                                        backdropBuilder.append(backdropArray.get(j));
                                    } else {
                                        backdropBuilder.append(backdropArray.get(j)).append(",");
                                    }
                                }
                                seriesInfo.setBackdropPath(backdropBuilder.toString());
                            } else {
                                if (jsonObject.has("backdrop_path")) {
                                    seriesInfo.setBackdropPath(jsonObject.getString("backdrop_path"));
                                }
                            }
                        }
                    }
                    // Added even if it carried none of the expected keys, so an element {} gives a
                    // SeriesInfo with all fields unset.
                    list.add(seriesInfo);
                }
                owner.seriesCallback.showSeriesList(list);
            }catch (Exception e){
                owner.seriesCallback.showVodError("Series Data download Failed by exception");
            }
        } else {
            // On a redirect, retry against the base URL of the new location.
            if (response != null && (response.code() == 301 || response.code() == 302)) {
                String baseUrl = response.raw().header("Location");
                if (baseUrl != null) {
                    owner.loadSeries(baseUrl.split("/player_api.php")[0]);
                }
            } else {
                owner.seriesCallback.showVodError("Network error occured! Please try again");
            }
        }
    }
}
