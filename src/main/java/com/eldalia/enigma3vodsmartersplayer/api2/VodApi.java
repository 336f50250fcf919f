/*
 * Starts the player API requests (get_vod_categories, get_vod_streams, get_vod_info,
 * get_series_info, get_series_categories and get_series). Each one builds a Retrofit client for a
 * base URL and enqueues an asynchronous call whose callback class reports back through one of this
 * object's listener fields. Every load method takes a base URL that may be null, meaning the
 * stored account URL; the callbacks pass a non-null one after following a 301 or 302. Each
 * constructor sets only one listener and leaves the others null, so an instance must be built with
 * the listener type that the chosen load method and its callback report to. When no network is
 * available, the user sees a toast and the listener gets an error.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.content.Context;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.api.ApiClientFactory;
import com.eldalia.enigma3vodsmartersplayer.api.PlayerApi;
import com.eldalia.enigma3vodsmartersplayer.api.callback.ContentCallback;
import com.eldalia.enigma3vodsmartersplayer.api.callback.VodCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;

public class VodApi {


    /**
     * Static, so every instance shares it and each load call replaces it; the callbacks never read
     * it back.
     */
    private static PlayerApi service;
    Context context;
    /**
     * Only loadSeriesInfo's offline path reports here, so that method needs the VodCallback
     * constructor.
     */
    VodCallback categoryListener;
    /**
     * The callbacks of every load method except loadMovieInfo report here, as does loadSeries's
     * offline path. Instances built without the ContentCallback constructor leave it null.
     */
    ContentCallback seriesListener;
    /**
     * Used only by loadMovieInfo and VodInfoCallback; set only by the VodInfoCallback constructor.
     */
    com.eldalia.enigma3vodsmartersplayer.api.callback.VodInfoCallback vodInfoListener;
    /**
     * Filled once from UserAccount in each constructor, so credentials changed later are not seen
     * by this instance; loadVodCategories reads them fresh instead.
     */
    private String username = "";
    private String password = "";

    public VodApi(Context context, VodCallback callback) {
        this.context = context;
        this.categoryListener = callback;
        this.username = UserAccount.getUsername(context);
        this.password = UserAccount.getPassword(context);
    }

    public VodApi(Context context, com.eldalia.enigma3vodsmartersplayer.api.callback.VodInfoCallback vodInfoCall) {
        this.context = context;
        this.vodInfoListener = vodInfoCall;
        this.username = UserAccount.getUsername(context);
        this.password = UserAccount.getPassword(context);
    }

    public VodApi(Context context, ContentCallback vodsListener) {
        this.context = context;
        this.seriesListener = vodsListener;
        this.username = UserAccount.getUsername(context);
        this.password = UserAccount.getPassword(context);
    }

    public void loadVodCategories(String requestUrl) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                // A null argument means the first attempt, using the saved account URL. A redirect
                // passes the stripped Location base.
                String baseUrl = requestUrl == null ? UserAccount.getUrl(context) : requestUrl;
                service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
                // Unlike the other loaders, this call reads username and password from UserAccount
                // each time instead of using the cached fields.
                Call<ArrayList<VodCategory>> call = service.getVodCategories(UserAccount.getUsername(context),
                        UserAccount.getPassword(context), "get_vod_categories");
                call.enqueue(new VodCategoriesCallback(this));
            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                // Errors here go to seriesListener, the same listener VodCategoriesCallback uses.
                seriesListener.onChannelsError("Failed");
            }
        } catch (Exception e) {
            // The catch also covers any exception thrown while building the client or enqueuing.
            // Completion is reported later, on the callback.
            seriesListener.onChannelsError("Failed");
        }
    }

    public void loadVodStreams(String requestUrl) {
        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                String baseUrl = requestUrl == null ? UserAccount.getUrl(context) : requestUrl;
                service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
                Call<ArrayList<ChannelItem>> callVodInfo = service.getChannels(username, password, "get_vod_streams");
                callVodInfo.enqueue(new MoviesCallback(this));
            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                // The offline and exception paths use onSeriesCategoriesError, the same method
                // MoviesCallback uses for failures.
                seriesListener.onSeriesCategoriesError("Failed");
            }
        } catch (Exception e) {
            seriesListener.onSeriesCategoriesError("Failed");
        }
    }

    /**
     * Sends the same get_vod_info request as loadVodInfo, but routes the reply through
     * VodInfoCallback to vodInfoListener.
     */
    public void loadMovieInfo(final int vodId, String requestUrl) {

        try {
            // A null context is reported as an error rather than passed to the network check.
            if (context != null) {

                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    String baseUrl = requestUrl == null ? UserAccount.getUrl(context) : requestUrl;
                    service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vodId);
                    call.enqueue(new VodInfoCallback(this,vodId));

                } else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    vodInfoListener.onVodInfoError("failed");
                }


            } else {
                vodInfoListener.onVodInfoError("failed");
            }
        } catch (Exception e) {
            vodInfoListener.onVodInfoError("failed");

        }
    }

    /**
     * Pairs get_vod_info with SeriesInfoCallback, so results and errors go to seriesListener;
     * VodInfoCallback redirects never return here.
     */
    public void loadVodInfo(final int vodId, String requestBaseUrl) {
        try {

            if (context != null) {
                if (PlaylistDialogs.isNetworkAvailable(context)) {
                    String baseUrl = requestBaseUrl == null ? UserAccount.getUrl(context) : requestBaseUrl;
                    service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vodId);
                    call.enqueue(new SeriesInfoCallback(this,vodId));
                } else {
                    PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                    seriesListener.onJsonError("Failed");
                }
            } else {
                seriesListener.onJsonError("Failed");
            }
        } catch (Exception e) {
            seriesListener.onJsonError("Failed");
        }
    }

    /**
     * Has no try/catch, so exceptions from building or enqueuing the call reach the caller. The
     * empty list and the seriesId are handed to the callback, and the client is not kept in the
     * shared service field.
     */
    @SuppressWarnings("ConstantConditions")
    public void loadSeriesInfo(final int seriesId,String requestBaseUrl ) {
        // getSeriesDetails
        final ArrayList episodeInfoArr = new ArrayList<>();

        if (PlaylistDialogs.isNetworkAvailable(context)) {
            String baseUrl = requestBaseUrl == null ? UserAccount.getUrl(context) : requestBaseUrl;
            ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class)
                    .getSeriesDetails(username, password, "get_series_info", seriesId)
                    .enqueue(new EpisodeListCallback(this,episodeInfoArr,seriesId));
        } else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            // Uses categoryListener, which only the VodCallback constructor sets.
            categoryListener.onVodsStatus("Network error occurred! Please check your internet connection");
        }
    }


    public void loadSeriesCategories(String url) {

        try {
            if (PlaylistDialogs.isNetworkAvailable(context)) {
                String baseUrl = url == null ? UserAccount.getUrl(context) : url;
                service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
                Call<ArrayList<SeriesCategory>> call = service.getSeriesCategories(username, password, "get_series_categories");
                call.enqueue(new SeriesCategoriesCallback(this));

            } else {
                PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
                seriesListener.onSeriesError("Network error occurred! Please check your internet connection");
            }
        } catch (Exception e) {
            seriesListener.onSeriesError("Series category downloads Failed");
        }

    }

    /**
     * Also has no try/catch. Its offline path reports through onVodInfoError on seriesListener,
     * while SeriesListCallback reports failures through onSeriesError.
     */
    public void loadSeries(String url) {
        if (PlaylistDialogs.isNetworkAvailable(context)) {
            String baseUrl = url == null ? UserAccount.getUrl(context) : url;
            service = ApiClientFactory.createRetrofit(baseUrl).create(PlayerApi.class);
            Call<JsonElement> callSeries = service.getJsonResponse(username, password, "get_series");
            callSeries.enqueue(new SeriesListCallback(this));
        } else {
            PlaylistDialogs.showToast(context, "Please check Your Internet Connection");
            seriesListener.onVodInfoError("Please check Your Internet Connection");
        }
    }

}
