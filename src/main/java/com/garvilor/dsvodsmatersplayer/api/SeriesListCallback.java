/*
 * Parses the raw get_series reply requested by loadSeries into one SeriesDetail per array element
 * and hands the whole list to onSeriesLoaded on the ContentCallback listener. The body is written
 * out by Gson and parsed again as an org.json array, and each element's known keys are copied when
 * present. Any exception during parsing or delivery drops the whole list and reports
 * onSeriesError. A 301 or 302 restarts loadSeries at the redirected base URL.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class SeriesListCallback implements retrofit2.Callback<JsonElement> {
    final ContentApi api;
    SeriesListCallback(ContentApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(@NonNull final retrofit2.Call<JsonElement> call, @NonNull final Throwable t) {
        api.seriesListener.onSeriesError("Network error occured! Please try again");
    }

    @Override
    public void onResponse(@NonNull final retrofit2.Call<JsonElement> call, @NonNull final retrofit2.Response<JsonElement> response) {
        // A 2xx with a null body goes to the else branch. Its code is not a redirect, so it
        // reports onSeriesError.
        if (response.isSuccessful() && response.body() != null) {
            final Gson mgson = new Gson();
            String response_json = mgson.toJson(response.body());
            // Filled in server order and passed on only after every element has parsed, so the
            // listener never sees a partial list.
            final ArrayList<SeriesDetail> movies = new ArrayList<>();
            try {
                // Throws if the body is a JSON object instead of an array, and the catch turns
                // that into onSeriesError. An empty array gives an empty list, which is still sent
                // to onSeriesLoaded.
                JSONArray movies_list = new JSONArray(response_json);
                    for (int x = 0; x < movies_list.length(); x++) {
                        SeriesDetail movieDetail = new SeriesDetail();
                        // getJSONObject throws when an element is not an object, and that one
                        // element fails the whole list.
                        JSONObject serice_info = movies_list.getJSONObject(x);

                        // getInt accepts numbers and numeric strings but throws on other values.
                        // So one unreadable num or series_id fails every series in the reply.
                        if (serice_info.has("num")) {
                            movieDetail.setSeriesNum(serice_info.getInt("num"));
                        }
                        if (serice_info.has("name")) {
                            movieDetail.setName(serice_info.getString("name"));
                        }
                        if (serice_info.has("series_id")) {
                            movieDetail.setSeriesId(serice_info.getInt("series_id"));
                        }
                        if (serice_info.has("cover")) {
                            movieDetail.setCover(serice_info.getString("cover"));
                        }

                        if (serice_info.has("cover")) {
                            movieDetail.setCover(serice_info.getString("cover"));
                        }
                        if (serice_info.has("plot")) {
                            movieDetail.setPlot(serice_info.getString("plot"));
                        }
                        if (serice_info.has("cast")) {
                            movieDetail.setCast(serice_info.getString("cast"));
                        }
                        if (serice_info.has("director")) {
                            movieDetail.setDirector(serice_info.getString("director"));
                        }
                        if (serice_info.has("genre")) {
                            movieDetail.setGenre(serice_info.getString("genre"));
                        }
                        if (serice_info.has("releaseDate")) {
                            movieDetail.setReleaseDate(serice_info.getString("releaseDate"));
                        }
                        if (serice_info.has("last_modified")) {
                            movieDetail.setLastModified(serice_info.getString("last_modified"));
                        }
                        if (serice_info.has("rating")) {
                            movieDetail.setRating(serice_info.getString("rating"));
                        }
                        if (serice_info.has("youtube_trailer")) {
                            movieDetail.setYoutubeTrailer(serice_info.getString("youtube_trailer"));
                        }if(serice_info.has("category_id")){
                        movieDetail.setCategoryId(serice_info.getString("category_id"));
                    }


                        // Flattened to one string the same way as in the info callbacks. Object
                        // values or array items are joined with commas, and anything else is
                        // stored as its string form.
                        if(serice_info.has("backdrop_path")){
                            JSONObject backdrop_jsonObject = serice_info.optJSONObject("backdrop_path");
                            if(backdrop_jsonObject != null){
                                String back_drop_path = null;
                                StringBuilder stringBuilder = new StringBuilder();
                                // Uses the index y so it does not clash with the outer element
                                // index x.
                                for (int y = 0; y < backdrop_jsonObject.length(); y++) {
                                    if (y > 0) {
                                        stringBuilder.append(",");
                                    }
                                    stringBuilder.append(backdrop_jsonObject.get(backdrop_jsonObject.names().getString(y)));
                                }
                                back_drop_path =stringBuilder.toString();
                                movieDetail.setBackdropPath(back_drop_path);
                            }else{
                                JSONArray backdrop_jsonArray = serice_info.optJSONArray("backdrop_path");
                                if(backdrop_jsonArray != null){
                                    String back_drop_path = null;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int y = 0; y < backdrop_jsonArray.length(); y++) {
                                        // Only the last item skips the comma, so ["a","b"] becomes
                                        // "a,b".
                                        if(y == backdrop_jsonArray.length()-1){
                                            stringBuilder.append(backdrop_jsonArray.get(y));
                                        }else{
                                            stringBuilder.append(backdrop_jsonArray.get(y));
                                            stringBuilder.append(",");
                                        }
                                    }
                                    back_drop_path =stringBuilder.toString();
                                    movieDetail.setBackdropPath(back_drop_path);
                                }else{
                                    if(serice_info.has("backdrop_path")){
                                        movieDetail.setBackdropPath(serice_info.getString("backdrop_path"));
                                    }

                                }
                            }
                        }
                        // Every element adds one SeriesDetail, even an element with none of the
                        // known keys.
                        movies.add(movieDetail);

                    }

                // Called once, after the loop, with the complete list.
                api.seriesListener.onSeriesLoaded(movies);
            } catch (Exception ev) {
                api.seriesListener.onSeriesError("Series Data download Failed by exception");
            }

        } else {
            // A 301 or 302 calls loadSeries again with the Location text before the first
            // "/player_api.php". Without a Location header it returns with no listener call.
            if (response != null && (response.code() == 301 ||response.code() == 302)) {
                String path = response.raw().header("Location");
                if (path != null) {
                    String[] base_url_arr = path.split("/player_api.php");
                    String baseUrl = base_url_arr[0];
                    api.loadSeries(baseUrl);
                }
                return;
            }
            api.seriesListener.onSeriesError("Network error occured! Please try again");
        }

    }
}
