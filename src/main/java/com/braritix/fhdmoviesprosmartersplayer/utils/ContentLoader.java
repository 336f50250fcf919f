/*
 * Fetches catalogue data from an account server. Each load method builds a Retrofit LoginApi
 * against a base URL, enqueues one asynchronous request and hands it a callback object that keeps
 * a reference back to this loader. Callbacks report through the listener fields. On a 301 or 302
 * they call the same load method again with the redirected base URL. Each constructor fills only
 * one listener, so a caller must build the loader with the listener type that the chosen method
 * reports to; otherwise that field is null when used.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.content.Context;

import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.network.LoginApi;
import com.braritix.fhdmoviesprosmartersplayer.network.RetrofitFactory;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.EpisodeCallback;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.ImportCallback;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.MovieLoadCallback;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;

public class ContentLoader {
    /**
     * Static, so every loader instance shares one service object, and each load call replaces it
     * with one bound to the current base URL.
     */
    private static LoginApi apiService;
    Context context;
    /**
     * Read from AccountPreferences at construction; loadVodCategories instead rereads the
     * credentials at call time.
     */
    private String username = "";
    private String password = "";
    ImportCallback vodListener;
    EpisodeCallback seriesListener;
    MovieLoadCallback vodInfoListener;

    /**
     * Sets vodListener, which loadVodCategories, loadSeriesCategories, loadVodInfoForListener,
     * loadSeries and loadVodStreams report to.
     */
    public ContentLoader(Context context, ImportCallback vodListener) {
        this.context = context;
        this.vodListener = vodListener;
        this.username = AccountPreferences.getUsername(context);
        this.password = AccountPreferences.getPassword(context);
    }

    /**
     * Sets vodInfoListener, used by loadVodInfo and VodInfoCallback.
     */
    public ContentLoader(Context context, MovieLoadCallback vodInfoListener) {
        this.context = context;
        this.vodInfoListener = vodInfoListener;
        this.username = AccountPreferences.getUsername(context);
        this.password = AccountPreferences.getPassword(context);
    }

    /**
     * Sets seriesListener, used by loadSeriesInfo.
     */
    public ContentLoader(Context context, EpisodeCallback seriesListener) {
        this.context = context;
        this.seriesListener = seriesListener;
        this.username = AccountPreferences.getUsername(context);
        this.password = AccountPreferences.getPassword(context);
    }

    public void loadVodCategories(String serviceUrl) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                // A null serviceUrl means a first attempt with the stored server URL; redirect
                // callbacks pass in the part of the Location header before "/player_api.php"
                // instead.
                String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
                apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
                // The request is sent with action "get_vod_categories"; VodCategoriesCallback
                // reports the categories or an error to vodListener.
                apiService.getLiveCategories(AccountPreferences.getUsername(context), AccountPreferences.getPassword(context), "get_vod_categories").enqueue(new VodCategoriesCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                // Even with no network the listener gets an error callback, so the caller is
                // always told the request ended.
                vodListener.onLiveStreamsError("Failed");
            }
        } catch (Exception e) {
            vodListener.onLiveStreamsError("Failed");
        }
    }

    public void loadSeriesInfo(int streamId, String serviceUrl) {
        // Starts empty and is handed to EpisodesCallback together with the stream id.
        final ArrayList episodes = new ArrayList<>();
        // Unlike most other load methods this one has no try/catch, so an exception while building
        // the request reaches the caller.
        if (AppUtils.isNetworkAvailable(context)) {
            String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
            RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class)
                    .getSeriesInfo(username, password, "get_series_info", streamId)
                    .enqueue(new EpisodesCallback(this, episodes, streamId));
        } else {
            AppUtils.showToast(context, "Please check Your Internet Connection");
            seriesListener.onCategoriesError("Network error occurred! Please check your internet connection");
        }
    }

    public void loadSeriesCategories(String serviceUrl) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
                apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
                apiService.getSeriesCategories(username, password, "get_series_categories")
                        .enqueue(new SeriesCategoryCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                // Errors here are reported on vodListener, not seriesListener, so this method
                // needs the ImportCallback constructor.
                vodListener.onSeriesCategoriesError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            vodListener.onSeriesCategoriesError("Series category downloads Failed");
        }
    }

    /**
     * Sends the same get_vod_info request as loadVodInfo, but MovieInfoCallback answers it and
     * errors go to vodListener.onDataError instead of vodInfoListener.
     */
    public void loadVodInfoForListener(int streamId, String serviceUrl) {
        try {
            // A null context yields an error callback rather than a request.
            if (context != null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
                    apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
                    apiService.getVodInfo(username, password, "get_vod_info", streamId).enqueue(new MovieInfoCallback(this, streamId));
                } else {
                    AppUtils.showToast(context, "Please check Your Internet Connection");
                    vodListener.onDataError("Failed");
                }
            } else {
                vodListener.onDataError("Failed");
            }

        } catch (Exception e) {
            vodListener.onDataError("Failed");
        }
    }

    public void loadSeries(String serviceUrl) {
        if (AppUtils.isNetworkAvailable(context)) {
            String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
            apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
            // Uses getVodStreams with action "get_series", and SeriesListCallback handles the
            // reply; there is no try/catch here.
            apiService.getVodStreams(username, password, "get_series")
                    .enqueue(new SeriesListCallback(this));
        } else {
            AppUtils.showToast(context, "Please check Your Internet Connection");
            // The network failure is reported through onVodInfoError on vodListener.
            vodListener.onVodInfoError("Please check Your Internet Connection");
        }
    }

    public void loadVodInfo(int streamId, String serviceUrl) {
        try {
            if (context != null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
                    apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
                    // VodInfoCallback keeps streamId so that a redirect can repeat this request
                    // for the same stream.
                    apiService.getVodInfo(username, password, "get_vod_info", streamId).enqueue(new VodInfoCallback(this, streamId));
                } else {
                    AppUtils.showToast(context, "Please check Your Internet Connection");
                    vodInfoListener.onVodInfoError("failed");
                }
            } else {
                vodInfoListener.onVodInfoError("failed");
            }

        } catch (Exception e) {
            vodInfoListener.onVodInfoError("failed");
        }
    }


    public void loadVodStreams(String serviceUrl) {
        try {
            if (AppUtils.isNetworkAvailable(context)) {
                String baseUrl = (serviceUrl == null) ? AccountPreferences.getUrl(context) : serviceUrl;
                apiService = RetrofitFactory.createRetrofit(baseUrl).create(LoginApi.class);
                // Calls getLiveStreams with action "get_vod_streams"; VodStreamsCallback delivers
                // the list or an error to vodListener.
                apiService.getLiveStreams(username, password, "get_vod_streams").enqueue(new VodStreamsCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                vodListener.onLiveCategoriesError("Failed");
            }
        } catch (Exception e) {

            // Both the no-network path and any exception report through onLiveCategoriesError.
            vodListener.onLiveCategoriesError("Failed");
        }
    }
}
