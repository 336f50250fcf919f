/*
 * Starts asynchronous Retrofit requests for series lists, series categories, series and VOD
 * details, VOD streams and categories, and series episodes. Each request goes to either the base
 * URL passed in or, when that is null, the URL stored in UserPreferences. Each load method checks
 * connectivity first; when offline it shows a toast and reports an error at once. The callback
 * classes in this package read the listener fields of this instance to report results. On a 301 or
 * 302 they call the same load method again with the redirected base URL, so these methods also
 * serve as their own retry path.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.content.Context;

import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.api.PlayerApi;
import com.solrodor.rubenreynasmatersplayer.api.RetrofitClient;
import com.solrodor.rubenreynasmatersplayer.listeners.ContentCallback;
import com.solrodor.rubenreynasmatersplayer.listeners.VodCallback;

import java.util.ArrayList;

public class ContentService {
    /**
     * Set only by the ContentCallback constructor; every load method except loadVodInfo and
     * loadSeriesEpisodes reports through it, as do all callbacks except VodInfoCallback, so those
     * methods need this constructor.
     */
    ContentCallback errorCallback;
    /**
     * Set only by the VodCallback constructor; here it is used only when loadSeriesEpisodes is
     * offline.
     */
    VodCallback categoryCallback;
    /**
     * Set only by the SeriesInfoCallback-listener constructor; loadVodInfo and VodInfoCallback
     * report through it.
     */
    com.solrodor.rubenreynasmatersplayer.listeners.SeriesInfoCallback vodCallback;
    /**
     * Read once when the object is constructed, so later preference changes do not reach these
     * requests; loadVodCategories alone reads the credentials again at call time.
     */
    private String username = "", password = "";
    Context context;
    /**
     * Static, so all instances share it; each load method replaces it before enqueueing, and a
     * call that is already enqueued keeps the service it was created from.
     */
    private static PlayerApi apiService;

    /**
     * Each constructor sets exactly one listener and leaves the other two null, so pick the
     * constructor that matches the load methods you will call.
     */
    public ContentService(Context context, ContentCallback errorCallback) {
        this.context = context;
        this.errorCallback = errorCallback;
        username = UserPreferences.getUsername(context);
        password = UserPreferences.getPassword(context);
    }

    public ContentService(Context context, com.solrodor.rubenreynasmatersplayer.listeners.SeriesInfoCallback vodCallback) {
        this.context = context;
        this.vodCallback = vodCallback;
        username = UserPreferences.getUsername(context);
        password = UserPreferences.getPassword(context);
    }

    public ContentService(Context context, VodCallback categoryCallback) {
        this.context = context;
        this.categoryCallback = categoryCallback;
        username = UserPreferences.getUsername(context);
        password = UserPreferences.getPassword(context);
    }

    /**
     * Has no try/catch, so an exception from building the client reaches the caller; the response
     * is parsed by SeriesListCallback.
     */
    public void loadSeries(String url) {
        if (PlaylistHelper.isNetworkAvailable(context)) {
            apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
            apiService.getVodStreams(username, password, "get_series").enqueue(new SeriesListCallback(this));
        } else {
            PlaylistHelper.showToast(context, "Please check Your Internet Connection");
            // The offline case reports through onSeriesInfoError, while errors after the request
            // starts arrive through onSeriesError.
            errorCallback.onSeriesInfoError("Please check Your Internet Connection");
        }
    }

    /**
     * Uses a local service instead of the shared static field and passes the raw list and the id
     * to SeriesEpisodesCallback.
     */
    public void loadSeriesEpisodes(int id, String url) {
        ArrayList episodesModelArrayList = new ArrayList<>();
        if (PlaylistHelper.isNetworkAvailable(context)) {
            PlayerApi apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
            apiService.getSeriesInfo(username, password, "get_series_info", id).enqueue(new SeriesEpisodesCallback(this, episodesModelArrayList, id));
        } else {
            PlaylistHelper.showToast(context, "Please check Your Internet Connection");
            categoryCallback.onVodInfoError("Network error occurred! Please check your internet connection");
        }
    }

    /**
     * The catch covers failures while creating the client or enqueueing the call; both offline and
     * exception cases report through onSeriesError.
     */
    public void loadSeriesCategories(String url) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
                apiService.getSeriesCategories(username, password, "get_series_categories").enqueue(new SeriesCategoriesCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                errorCallback.onSeriesError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            errorCallback.onSeriesError("Series category downloads Failed");
        }

    }

    /**
     * Checks context for null before the network check because isNetworkAvailable and getUrl both
     * need it; the request uses the get_vod_info action with the series id, and SeriesInfoCallback
     * parses the reply.
     */
    public void loadSeriesInfo(int id, String url) {
        try {
            if (context != null) {
                if (PlaylistHelper.isNetworkAvailable(context)) {
                    apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
                    apiService.getVodInfo(username, password, "get_vod_info", id).enqueue(new SeriesInfoCallback(this, id));
                } else {
                    PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                    errorCallback.onVodError("Failed");
                }
            } else {
                errorCallback.onVodError("Failed");
            }
        } catch (Exception e) {
            errorCallback.onVodError("Failed");
        }
    }

    /**
     * Sends the get_vod_streams action through getLiveStreams; every error, here and in
     * VodStreamsCallback, goes to onSeriesCategoriesError.
     */
    public void loadVodStreams(String url) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
                apiService.getLiveStreams(username, password, "get_vod_streams").enqueue(new VodStreamsCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                errorCallback.onSeriesCategoriesError("Failed");
            }
        } catch (Exception e) {
            errorCallback.onSeriesCategoriesError("Failed");
        }
    }

    public void loadVodCategories(String url) {
        try {
            if (PlaylistHelper.isNetworkAvailable(context)) {
                apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
                // Credentials are taken from UserPreferences at call time, not from the fields
                // stored at construction.
                apiService.getLiveCategories(UserPreferences.getUsername(context), UserPreferences.getPassword(context), "get_vod_categories").enqueue(new VodCategoriesCallback(this));
            } else {
                PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                errorCallback.onLiveError("Failed");
            }
        } catch (Exception e) {
            errorCallback.onLiveError("Failed");
        }

    }

    /**
     * Reports only through vodCallback, so this needs the constructor that sets it;
     * VodInfoCallback keeps the id so a redirect can repeat the same request.
     */
    public void loadVodInfo(int id, String url) {
        try {
            if (context != null) {
                if (PlaylistHelper.isNetworkAvailable(context)) {
                    apiService = RetrofitClient.createRetrofit(url == null ? UserPreferences.getUrl(context) : url).create(PlayerApi.class);
                    apiService.getVodInfo(username, password, "get_vod_info", id).enqueue(new VodInfoCallback(this, id));
                } else {
                    PlaylistHelper.showToast(context, "Please check Your Internet Connection");
                    vodCallback.onSeriesError("failed");
                }
            } else {
                vodCallback.onSeriesError("failed");
            }
        } catch (Exception e) {
            vodCallback.onSeriesError("failed");
        }

    }

}
