/*
 * Parses a get_vod_info reply requested by loadVodInfo into one MovieDetail and reports it as a
 * one-item list through onLoaded on the DetailCallback listener. The Gson JsonObject is written
 * back to text and read with org.json, so each known key of "info" is copied only when present.
 * Transport failures, bad or missing "info", JSON errors and error statuses all end in onError. A
 * 301 or 302 sends loadVodInfo again with the same id at the redirected base URL.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.MovieDetail;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VodInfoCallback implements retrofit2.Callback<JsonObject> {
    final ContentApi api;
    /**
     * Kept so a redirect can repeat loadVodInfo for the same movie.
     */
    final int vod_id;
    VodInfoCallback(ContentApi api, int vod_id) {
        this.api = api;
        this.vod_id = vod_id;
    }

    @Override
    public void onFailure(@NonNull final retrofit2.Call<JsonObject> call, @NonNull final Throwable t) {
        api.vodListener.onError("failed");
    }

    @Override
    public void onResponse(@NonNull final retrofit2.Call<JsonObject> call, @NonNull final retrofit2.Response<JsonObject> response) {
        // Parsing runs only for a 2xx reply with a body. A 2xx with a null body lands in the else
        // branch and reports onError.
        if (response.isSuccessful() && response.body() != null) {
            final Gson mgson = new Gson();
            // Written out to text so org.json can parse it, which allows the has and opt lookups
            // below.
            String response_json = mgson.toJson(response.body());
            JSONObject object = null;
            try {
                object = new JSONObject(response_json);
                if(object !=null){
                    if(object.has("info")){
                        // Null when "info" exists but is not an object, and that case reports
                        // onError.
                        JSONObject serice_info = object.optJSONObject("info");
                        if(serice_info != null){
                            final MovieDetail movieDetail = new MovieDetail();

                            // Each key is optional. An absent key leaves the matching field unset
                            // instead of failing the parse.
                            if(serice_info.has("director")){
                                movieDetail.setDirector(serice_info.getString("director"));
                            }
                            if(serice_info.has("plot")){
                                movieDetail.setPlot(serice_info.getString("plot"));
                            }
                            if(serice_info.has("cast")){
                                movieDetail.setCast(serice_info.getString("cast"));
                            }
                            if(serice_info.has("rating")){
                                movieDetail.setRating(serice_info.getString("rating"));
                            }
                            if(serice_info.has("releasedate")){
                                movieDetail.setReleaseDate(serice_info.getString("releasedate"));
                            }
                            if(serice_info.has("duration")){
                                movieDetail.setDuration(serice_info.getString("duration"));
                            }
                            // description is read here but not in SeriesInfoCallback, so only this
                            // path sets it.
                            if(serice_info.has("description")){
                                movieDetail.setDescription(serice_info.getString("description"));
                            }
                            if(serice_info.has("movie_image")){
                                movieDetail.setMovieImage(serice_info.getString("movie_image"));
                            }
                            if(serice_info.has("genre")){
                                movieDetail.setGenre(serice_info.getString("genre"));
                            }
                            if(serice_info.has("cover_big")){
                                movieDetail.setCoverBig(serice_info.getString("cover_big"));
                            }
                            if(serice_info.has("actors")){
                                movieDetail.setActors(serice_info.getString("actors"));
                            }
                            if(serice_info.has("youtube_trailer")){
                                movieDetail.setYoutubeTrailer(serice_info.getString("youtube_trailer"));
                            }

                            // backdrop_path is stored as one string whatever its shape: object
                            // values joined by commas in names() order, array items joined by
                            // commas, or any other value as text.
                            if(serice_info.has("backdrop_path")){
                                JSONObject backdrop_jsonObject = serice_info.optJSONObject("backdrop_path");
                                if(backdrop_jsonObject != null){
                                    String back_drop_path = null;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // The separator comes before each value after the first. An
                                    // empty object stores an empty string.
                                    for (int x = 0; x < backdrop_jsonObject.length(); x++) {
                                        if (x > 0) {
                                            stringBuilder.append(",");
                                        }
                                        stringBuilder.append(backdrop_jsonObject.get(backdrop_jsonObject.names().getString(x)));
                                    }
                                    back_drop_path =stringBuilder.toString();
                                    movieDetail.setBackdropPath(back_drop_path);
                                }else{
                                    JSONArray backdrop_jsonArray = serice_info.optJSONArray("backdrop_path");
                                    if(backdrop_jsonArray != null){
                                        String back_drop_path = null;
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int x = 0; x < backdrop_jsonArray.length(); x++) {
                                            // The final item gets no trailing comma, so a two-item
                                            // array ["x","y"] is stored as "x,y".
                                            if(x == backdrop_jsonArray.length()-1){
                                                stringBuilder.append(backdrop_jsonArray.get(x));
                                            }else{
                                                stringBuilder.append(backdrop_jsonArray.get(x));
                                                stringBuilder.append(",");
                                            }
                                        }
                                        back_drop_path =stringBuilder.toString();
                                        movieDetail.setBackdropPath(back_drop_path);
                                    }else{
                                        // The outer has check has already passed, so any string or
                                        // number backdrop_path is stored here.
                                        if(serice_info.has("backdrop_path")){
                                            movieDetail.setBackdropPath(serice_info.getString("backdrop_path"));
                                        }

                                    }
                                }
                            }
                            ArrayList<MovieDetail> movies = new ArrayList<>();
                            movies.add(movieDetail);
                            // onLoaded runs inside the try, but only JSONException is caught, so
                            // any other exception from the listener leaves onResponse.
                            api.vodListener.onLoaded(movies);
                        }else{
                            api.vodListener.onError("Failed");
                        }
                    }else{
                        api.vodListener.onError("Failed");
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                api.vodListener.onError("Failed");
            }
            // Logs the parsed object at error level after every 2xx reply with a body. It is null
            // if the JSONObject constructor threw.
            Log.e("Commonapi","json object"+object);
        } else {
            // The new base URL is the Location text before the first "/player_api.php", or the
            // whole header if that text is absent. Without a Location header nothing is reported.
            if (response != null && (response.code() == 301 ||response.code() == 302)) {
                String path = response.raw().header("Location");
                if (path != null) {
                    String[] base_url_arr = path.split("/player_api.php");
                    String baseUrl = base_url_arr[0];
                    api.loadVodInfo(vod_id, baseUrl);
                }
                return;
            }
            // Any other error status reports onError with an empty message.
            api.vodListener.onError("");
        }

    }
}
