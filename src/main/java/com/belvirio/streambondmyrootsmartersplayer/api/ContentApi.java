/*
 * Builds and enqueues Retrofit requests against the player API for VOD info, VOD categories, VOD
 * streams, series info, series categories and the series list, and each request has its own
 * callback class. Each constructor sets only one of the three listener fields, so an instance can
 * serve only the methods that report through that listener. loadVodInfo needs the callback-package
 * CategoryCallback, loadSeriesInfo needs VodCallback, and the rest need ContentCallback. Every
 * load method takes an optional base URL: null means the URL saved in LoginPreferences, and the
 * redirect handlers call the same method again with the base cut from the Location header.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.api2.ApiClient;
import com.belvirio.streambondmyrootsmartersplayer.api2.ApiService;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.ContentCallback;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.VodCallback;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ContentApi {

    // With Retrofit
    private static ApiService apiService;

    /**
     * Read once in each constructor. Only loadVodCategories reads the credentials again, so a
     * later change in LoginPreferences is not seen by the other methods.
     */
    private String username = "", password = "";
    Context context;

    VodCallback seriesInfoListener;
    ContentCallback categoryListener;
    /**
     * Fully qualified because this package has its own CategoryCallback, the Retrofit handler for
     * the category list.
     */
    com.belvirio.streambondmyrootsmartersplayer.api.callback.CategoryCallback vodListener;

    /**
     * Sets only seriesInfoListener, which loadSeriesInfo uses for its offline message; the other
     * two listeners stay null.
     */
    public ContentApi(Context mContext, VodCallback vodInfoListener){

        context = mContext;
        seriesInfoListener = vodInfoListener;

        username = LoginPreferences.getUsername(mContext);
        password = LoginPreferences.getPassword(mContext);
    }

    /**
     * Sets only vodListener, which loadVodInfo and VodInfoCallback report to.
     */
    public ContentApi(Context mContext, com.belvirio.streambondmyrootsmartersplayer.api.callback.CategoryCallback vodsListener) {

        context = mContext;
        vodListener = vodsListener;

        username = LoginPreferences.getUsername(mContext);
        password = LoginPreferences.getPassword(mContext);
    }

    /**
     * Sets only categoryListener, used by loadVodCategories, loadVodInfoAsync, loadVodStreams,
     * loadSeriesCategories, loadSeries and their callbacks.
     */
    public ContentApi(Context mContext, ContentCallback contentListener) {

        context = mContext;
        categoryListener = contentListener;

        username = LoginPreferences.getUsername(mContext);
        password = LoginPreferences.getPassword(mContext);
    }

    /**
     * Requests "get_vod_info" for vod_id, and the parsed result reaches vodListener through
     * VodInfoCallback. A null context, no network, or any exception while building the request is
     * reported as onError("failed").
     */
    public void loadVodInfo(int vod_id, String url) {
        try {
            if (context != null) {
                if (PlayerHelper.isNetworkAvailable(context)) {
                    // A null url means a first attempt against the saved server URL;
                    // VodInfoCallback passes a non-null base when it follows a redirect.
                    String BASE_URL = url == null ? LoginPreferences.getUrl(context) : url;

                    Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
                    apiService = retrofit.create(ApiService.class);

                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", vod_id);

                    // The id is handed to the callback so a redirect can repeat the request for
                    // the same item.
                    call.enqueue(new VodInfoCallback(this, vod_id));

                } else {
                    PlayerHelper.showToast(context, "Please check Your Internet Connection");
                    vodListener.onError("failed");
                }
            } else {
                vodListener.onError("failed");
            }
        } catch (Exception ignored) {
            vodListener.onError("failed");
        }
    }

    /*
     *  Vod categories API
     * */
    public void loadVodCategories(String url) {

        // Offline and thrown-exception cases both end in categoryListener.onLiveError("Failed");
        // replies go to this package's CategoryCallback.
        try {
            if (PlayerHelper.isNetworkAvailable(context)) {

                String BASE_URL = url == null ? LoginPreferences.getUrl(context) : url;


                Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
                apiService = retrofit.create(ApiService.class);

                // Local variables that shadow the fields and are fetched fresh on every call.
                String username = LoginPreferences.getUsername(context);
                String password = LoginPreferences.getPassword(context);

                Call<ArrayList<Category>> call = apiService.getVodCategories(username, password, "get_vod_categories");

                call.enqueue(new CategoryCallback(this));

            } else {
                PlayerHelper.showToast(context, "Please check Your Internet Connection");
                categoryListener.onLiveError("Failed");
            }
        } catch (Exception ignored) {
            categoryListener.onLiveError("Failed");
        }
    }

    /**
     * Same request as loadVodInfo but for a ContentCallback listener. VodDetailCallback sends the
     * parsed item to categoryListener.onMovies, and local failures go to onDetailError.
     */
    public void loadVodInfoAsync(int stream_id, String url) {

        try {
            if (context != null) {
                if (PlayerHelper.isNetworkAvailable(context)) {
                    String BASE_URL = url == null ? LoginPreferences.getUrl(context) : url;

                    Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
                    apiService = retrofit.create(ApiService.class);

                    Call<JsonObject> call = apiService.getVodInfo(username, password, "get_vod_info", stream_id);

                    call.enqueue(new VodDetailCallback(this, stream_id));

                } else {
                    PlayerHelper.showToast(context, "Please check Your Internet Connection");
                    categoryListener.onDetailError("Failed");
                }
            } else {
                categoryListener.onDetailError("Failed");
            }
        } catch (Exception ignored) {
            categoryListener.onDetailError("Failed");
        }
    }

    /*
     *  Vod Streams API
     * */
    public void loadVodStreams(String url) {

        try {
            if (PlayerHelper.isNetworkAvailable(context)) {
                String BASE_URL = url == null ? LoginPreferences.getUrl(context) : url;

                Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
                apiService = retrofit.create(ApiService.class);

                // The "get_vod_streams" action goes through the getLiveStreams endpoint, so the
                // reply is typed as a LiveStream list; offline and thrown errors go to onVodError.
                Call<ArrayList<LiveStream>> call = apiService.getLiveStreams(username, password, "get_vod_streams");

                call.enqueue(new VodStreamCallback(this));

            } else {
                PlayerHelper.showToast(context, "Please check Your Internet Connection");
                categoryListener.onVodError("Failed");
            }
        } catch (Exception ignored) {
            categoryListener.onVodError("Failed");
        }
    }

    /*
     *  Series Info API
     * */
    public void loadSeriesInfo(int series_id, String url) {

        // An empty list passed to EpisodesCallback together with the series id.
        final ArrayList arraylist = new ArrayList<>();
        // There is no try block here, so an exception while building the client or request reaches
        // the caller instead of a listener.
        if (PlayerHelper.isNetworkAvailable(context)) {

            String BASE_URL =  url == null ? LoginPreferences.getUrl(context) : url;
            Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
            // A local service, so this method leaves the shared static apiService unchanged.
            ApiService apiService = retrofit.create(ApiService.class);

            Call<JsonObject> call = apiService.getSeriesInfo(username, password, "get_series_info", series_id);

            call.enqueue(new EpisodesCallback(this, arraylist, series_id));
        }else{
            PlayerHelper.showToast(context, "Please check Your Internet Connection");
            seriesInfoListener.onMessage("Network error occurred! Please check your internet connection");
        }
    }

    /*
     *  Series Categories API
     * */
    public void loadSeriesCategories(String url) {

        try {
            if (PlayerHelper.isNetworkAvailable(context)) {
                String BASE_URL =url == null ? LoginPreferences.getUrl(context) : url;

                Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
                apiService = retrofit.create(ApiService.class);

                // The reply is typed as a VodCategory list and handled by SeriesCategoryCallback;
                // offline and exception cases both go to onSeriesError, each with its own message.
                Call<ArrayList<com.belvirio.streambondmyrootsmartersplayer.model.VodCategory>> call = apiService.getSeriesCategories(username, password, "get_series_categories");

                call.enqueue(new SeriesCategoryCallback(this));

            } else {
                PlayerHelper.showToast(context, "Please check Your Internet Connection");
                categoryListener.onSeriesError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception ignored) {
            categoryListener.onSeriesError("Series category downloads Failed");
        }
    }

    public void loadSeries(String url) {

        if (PlayerHelper.isNetworkAvailable(context)) {
            String BASE_URL = url == null ? LoginPreferences.getUrl(context) : url;

            Retrofit retrofit = ApiClient.createRetrofit(BASE_URL);
            apiService = retrofit.create(ApiService.class);

            // "get_series" goes through getVodStreams and the reply stays a raw JsonElement for
            // SeriesListCallback. Offline is reported to onMovieError, and as in loadSeriesInfo
            // there is no try block.
            Call<com.google.gson.JsonElement> call = apiService.getVodStreams(username, password, "get_series");

            call.enqueue(new SeriesListCallback(this));
        } else {
            PlayerHelper.showToast(context, "Please check Your Internet Connection");
            categoryListener.onMovieError("Please check Your Internet Connection");
        }
    }
}
