/*
 * Starts the network requests for movie and series data, each answered by a Retrofit callback
 * class in this package that parses the reply and reports to a listener. Every load method checks
 * connectivity, takes the given base URL or the stored account URL when it is null, builds an
 * ApiService for it and enqueues a call naming an API action. The callbacks hold this object and
 * read its listener fields; on HTTP 301 or 302 they call the same load method again with the
 * redirected base URL. Each constructor sets only one listener, so a load method works only on an
 * instance built with the listener it reports to.
 */
package com.briretix.goodflixsmartersplayer.api;

import android.content.Context;

import com.briretix.goodflixsmartersplayer.d.ApiService;
import com.briretix.goodflixsmartersplayer.d.RetrofitClient;
import com.briretix.goodflixsmartersplayer.d.a.ContentCallback;
import com.briretix.goodflixsmartersplayer.d.a.MovieCallback;
import com.briretix.goodflixsmartersplayer.d.a.MovieInfoCallback;
import com.briretix.goodflixsmartersplayer.database.AccountStore;

import java.util.ArrayList;

public class ContentFetcher {

    /**
     * Read from AccountStore once per constructor and sent with most requests; loadVodCategories
     * instead reads fresh values on each call.
     */
    private String username = "";
    private String password = "";
    Context context;
    /**
     * The constructor used decides which one of these three is set; the other two stay null.
     */
    MovieCallback vodCallback;
    MovieInfoCallback infoCallback;
    ContentCallback seriesCallback;
    /**
     * Static, so all instances share it; each load call replaces it with a service for that call's
     * base URL before enqueuing.
     */
    private static ApiService api;

    public ContentFetcher(Context context, MovieCallback  vodCallback){
        this.context = context;
        this.vodCallback = vodCallback;
        this.username = AccountStore.getUsername(context);
        this.password = AccountStore.getPassword(context);
    }
    public ContentFetcher(Context context, MovieInfoCallback infoCallback){
        this.context = context;
        this.infoCallback = infoCallback;
        this.username = AccountStore.getUsername(context);
        this.password = AccountStore.getPassword(context);
    }

    public ContentFetcher(Context context, ContentCallback seriesCallback) {
        this.context = context;
        this.seriesCallback = seriesCallback;
        this.username = AccountStore.getUsername(context);
        this.password = AccountStore.getPassword(context);
    }

    /**
     * Sends get_vod_info for one id, answered by VodInfoCallback; a null context, no network or an
     * exception while building the request reports "failed" to infoCallback instead.
     */
    public void loadVodInfo(int vodId, String url) {
        try {
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    // Null means a first attempt; the callback passes the redirected base URL here
                    // on a retry.
                    final String baseUrl = url == null ? AccountStore.getUrl(context) : url;
                    api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
                    api.getVodInfo(username, password, "get_vod_info", vodId).enqueue(new VodInfoCallback(this, vodId));
                } else {
                    PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                    infoCallback.showError("failed");
                }
            } else {
                infoCallback.showError("failed");
            }
        } catch (Exception e){ infoCallback.showError("failed"); }
    }

    /**
     * Sends get_vod_categories; VodCategoryCallback delivers the list to seriesCallback.
     */
    public void loadVodCategories(String url) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                final String baseUrl = url == null ? AccountStore.getUrl(context) : url;
                api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
                api.getLiveCategories(AccountStore.getUsername(context), AccountStore.getPassword(context), "get_vod_categories").enqueue(new VodCategoryCallback(this));
            } else {
                PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                seriesCallback.showError("Failed");
            }
        }catch (Exception e) {
            seriesCallback.showError("Failed");
        }
    }

    public void loadVodStreams(String url) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                final String baseUrl = url == null ? AccountStore.getUrl(context) : url;
                api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
                api.getLiveStreams(username, password, "get_vod_streams").enqueue(new VodStreamsCallback(this));
            } else {
                PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                seriesCallback.showSeriesError("Failed");
            }
        }catch (Exception e) {
            seriesCallback.showSeriesError("Failed");
        }
    }

    /**
     * Same get_vod_info request as loadVodInfo, but parsed by SeriesInfoCallback and reported to
     * seriesCallback.
     */
    public void loadSeriesInfoFromVod(int seriesId, String url) {
        try {
            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    final String baseUrl = url == null ? AccountStore.getUrl(context) : url;
                    api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
                    api.getVodInfo(username, password, "get_vod_info", seriesId).enqueue(new SeriesInfoCallback(this, seriesId));
                } else {
                    PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                    seriesCallback.showLoadError("Failed");
                }
            } else {
                seriesCallback.showLoadError("Failed");
            }
        } catch (Exception e) {
            seriesCallback.showLoadError("Failed");
        }
    }
    /**
     * Sends get_series_info with the empty list and the id to EpisodeListCallback. It has no try
     * block, so an exception while building the request reaches the caller, and offline it reports
     * to vodCallback.
     */
    public void loadSeriesInfo(final int seriesId, String url) {
        final ArrayList episodes = new ArrayList<>();
        if (PlaylistDialogs.isNetworkAvailable(context)) {
            final String baseUrl = url == null ? AccountStore.getUrl(context) : url;
            RetrofitClient.createRetrofit(baseUrl).create(ApiService.class).
                    getSeriesInfo(username, password, "get_series_info", seriesId).
                    enqueue(new EpisodeListCallback(this, episodes, seriesId));
        }else {
            PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
            vodCallback.showFailure("Network error occurred! Please check your internet connection");
        }
    }

    /**
     * Offline and exception paths both report to showVodError, with different messages.
     */
    public void loadSeriesCategories ( String url){
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                String baseUrl = url == null ? AccountStore.getUrl(context) : url;
                api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
                api.getSeriesCategories(username, password, "get_series_categories").enqueue(new SeriesCategoryCallback(this));
            } else {
                PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
                seriesCallback.showVodError("Network error occurred! Please check your internet connection");
            }
        }catch (Exception e) {
            seriesCallback.showVodError("Series category downloads Failed");
        }
    }

    /**
     * Sends get_series through getVodStreams for SeriesListCallback to parse; like loadSeriesInfo
     * it has no try block, and offline it reports through showInfoError.
     */
    public void loadSeries( String url){
        if (PlaylistDialogs.isNetworkAvailable(context)) {
            String baseUrl = url == null ? AccountStore.getUrl(context) : url;
            api = RetrofitClient.createRetrofit(baseUrl).create(ApiService.class);
            api.getVodStreams(username, password, "get_series").enqueue(new SeriesListCallback(this));
        } else {
            PlaylistDialogs.showMessage(context, "Please check Your Internet Connection");
            seriesCallback.showInfoError("Please check Your Internet Connection");
        }
    }



}
