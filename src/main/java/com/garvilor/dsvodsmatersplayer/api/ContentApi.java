/*
 * Builds Retrofit requests for movie and series data and enqueues each with a callback class from
 * this package, which parses the reply and reports to one of three listener fields here. Each
 * constructor loads the saved credentials and fills exactly one listener, so a caller must pick
 * the constructor whose listener the chosen load method reports to. A null url argument means the
 * saved server URL. The callbacks pass a non-null url when they get a 301 or 302 reply and call
 * the same load method again. With no network, each method shows a toast and reports failure at
 * once.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.content.Context;

import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.network.PlayerApi;
import com.garvilor.dsvodsmatersplayer.network.RetrofitFactory;
import com.garvilor.dsvodsmatersplayer.network.callback.ContentCallback;
import com.garvilor.dsvodsmatersplayer.network.callback.DetailCallback;
import com.garvilor.dsvodsmatersplayer.network.callback.VodCallback;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ContentApi {
    Context context;
    VodCallback listener;

    /**
     * Shared by all instances and replaced on every load call except loadSeriesInfo. Each request
     * is made from the service built just before it, so the field only ever holds the latest one.
     */
    private static PlayerApi service;
    /**
     * Read once in each constructor from AccountPreferences and never refreshed, so an existing
     * instance keeps the credentials it started with. loadVodCategories is the exception: it reads
     * the preferences again on every call.
     */
    private String username = "";
    private String password = "";

    /**
     * Set only by the DetailCallback constructor. loadVodInfo and VodInfoCallback report here.
     */
    DetailCallback vodListener;
    /**
     * Set only by the ContentCallback constructor. The category, stream, detail and series loads
     * and their callbacks all report here.
     */
    ContentCallback seriesListener;

    public ContentApi(Context context, VodCallback callback) {
        this.context = context;
        this.listener = callback;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    public ContentApi(Context context, DetailCallback callback) {
        this.context = context;
        this.vodListener = callback;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    public ContentApi(Context context, ContentCallback callback) {
        this.context = context;
        this.seriesListener = callback;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    /**
     * Sends the get_vod_info action for one id, and VodInfoCallback answers on vodListener with
     * onLoaded or onError. If context is null, the request is skipped and onError is called
     * directly, without a toast.
     */
    public void loadVodInfo(final int vod_id, String url) {
        try {
            if (this.context != null) {
                if (DialogHelper.isNetworkAvailable(this.context)) {
                    String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                    service = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vod_id);
                    call.enqueue(new VodInfoCallback(this,vod_id));
                    return;
                } else {
                    DialogHelper.showToast(this.context, "Please check Your Internet Connection");
                }
            }
            // Reached only when context is null or the network is down. A successful enqueue has
            // already returned above.
            vodListener.onError("failed");
        } catch (Exception e) {
            vodListener.onError("failed");
        }
    }

    /**
     * Sends the get_vod_categories action through getLiveCategories, and VodCategoriesCallback
     * answers on seriesListener. Offline, or on any exception while building the call, it reports
     * onStreamsError.
     */
    public void loadVodCategories(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(this.context)) {

                String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                service = retrofit.create(PlayerApi.class);
                service.getLiveCategories(AccountPreferences.getUsername(this.context), AccountPreferences.getPassword(this.context),
                        "get_vod_categories").enqueue(new VodCategoriesCallback(this));
                return;
            }
            DialogHelper.showToast(this.context, "Please check Your Internet Connection");
            seriesListener.onStreamsError("Failed");
        } catch (Exception e) {
            seriesListener.onStreamsError("Failed");
        }
    }

    /**
     * Fetches the VOD stream list for VodStreamsCallback. Being offline here and failing there
     * both report through onSeriesCategoriesError.
     */
    public void loadVodStreams(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(this.context)) {
                String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<StreamItem>> call = service.getStreams(username, password, "get_vod_streams");
                call.enqueue(new VodStreamsCallback(this));
                return;
            }
            DialogHelper.showToast(this.context, "Please check Your Internet Connection");
            seriesListener.onSeriesCategoriesError("Failed");
        } catch (Exception e) {
            seriesListener.onSeriesCategoriesError("Failed");
        }
    }

    /**
     * Sends the same get_vod_info request as loadVodInfo but for the ContentCallback listener.
     * SeriesInfoCallback parses the reply and calls onMoviesLoaded or onDetailError, and on a
     * redirect it calls back into this method with the new base URL.
     */
    public void loadVodDetails(final int vod_id, String url) {
        try {

            if (this.context != null) {
                if (DialogHelper.isNetworkAvailable(this.context)) {
                    String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
                    Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                    service = retrofit.create(PlayerApi.class);
                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vod_id);
                    call.enqueue(new SeriesInfoCallback(this,vod_id));
                    return;
                } else {
                    DialogHelper.showToast(this.context, "Please check Your Internet Connection");
                }
            }
            seriesListener.onDetailError("Failed");
        } catch (Exception e) {
            seriesListener.onDetailError("Failed");
        }
    }


    /**
     * Sends get_series_info for one series to EpisodeCallback, along with the list and the id.
     * There is no try block, so exceptions while building the request reach the caller. Being
     * offline reports to the VodCallback listener.
     */
    public void loadSeriesInfo(final int series_id, String url) {
        // Handed to EpisodeCallback and never read back by this method.
        final ArrayList episodeInfos = new ArrayList<>();
        if (DialogHelper.isNetworkAvailable(this.context)) {
            String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
            Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
            // A local service is used here, so the shared static field is left as it was.
            PlayerApi service = retrofit.create(PlayerApi.class);
            Call<JsonObject> call = service.getSeriesInfo(username, password, "get_series_info", series_id);
            call.enqueue(new EpisodeCallback(this,episodeInfos,series_id));
            return;
        } else {
            DialogHelper.showToast(this.context, "Please check Your Internet Connection");
        }
        listener.onFailure("Network error occurred! Please check your internet connection");
    }

    /**
     * Fetches series categories for SeriesCategoriesCallback, which calls onSeriesCategoriesLoaded
     * or onSeriesError. A redirect calls back into this method with the new base URL.
     */
    public void loadSeriesCategories(String url) {
        try {
            if (DialogHelper.isNetworkAvailable(this.context)) {
                String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
                Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
                service = retrofit.create(PlayerApi.class);
                service.getSeriesCategories(username, password, "get_series_categories").enqueue(new SeriesCategoriesCallback(this));
                return;
            }
            DialogHelper.showToast(this.context, "Please check Your Internet Connection");
            seriesListener.onSeriesError("Network error occurred! Please check your internet connection");
        } catch (Exception e) {
            seriesListener.onSeriesError("Series category downloads Failed");
        }
    }

    /**
     * Fetches the full series list as raw JSON for SeriesListCallback to parse. With no try block,
     * exceptions while building the call reach the caller. Being offline reports through
     * onMovieError.
     */
    public void loadSeries(String url) {
        if (DialogHelper.isNetworkAvailable(this.context)) {
            String baseUrl = url == null ? AccountPreferences.getUrl(this.context) : url;
            Retrofit retrofit = RetrofitFactory.createRetrofit(baseUrl);
            service = retrofit.create(PlayerApi.class);
            service.getRawList(username, password, "get_series").enqueue(new SeriesListCallback(this));
            return;
        }

        DialogHelper.showToast(context, "Please check Your Internet Connection");
        seriesListener.onMovieError("Please check Your Internet Connection");
    }


}
