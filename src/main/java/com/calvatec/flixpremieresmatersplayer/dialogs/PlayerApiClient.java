/*
 * Builds and sends player API requests for movie categories, movie streams, movie info, series
 * categories, series lists and series info, and hands each reply to a matching Retrofit callback
 * class. Each load method takes the base URL from AccountPreferences unless the caller passes one.
 * It then creates a Retrofit service for that URL and enqueues the call. The callback later
 * reports to a listener stored on this client and, on a 301 or 302, calls the same load method
 * again with the redirected base URL. Failures found before enqueueing, such as no network, go to
 * that same listener.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;
import com.calvatec.flixpremieresmatersplayer.network.PlayerApi;
import com.calvatec.flixpremieresmatersplayer.network.RetrofitProvider;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.ContentCallback;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieCallback;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieInfoCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class PlayerApiClient {
    /**
     * Static, so every load call on any instance replaces the single service that all clients
     * share; loadSeriesInfo builds its own and leaves this untouched.
     */
    private static PlayerApi service;
    Context context;
    /**
     * Read once in each constructor, so a later credential change reaches only loadVodCategories,
     * which rereads them on every call.
     */
    private String username = "";
    private String password = "";
    /**
     * Exactly one of the three listeners is set, by whichever constructor ran, and the other two
     * stay null. Each load method reports to only one listener, so the client must be built with
     * the listener type that method uses, or its result and error paths reach a null field.
     */
    ContentCallback categoryListener;
    MovieCallback seriesListener;
    MovieInfoCallback vodListener;
    /**
     * For the category, stream, series-list and movie-detail loads, which all report to
     * categoryListener.
     */
    public PlayerApiClient(Context context, ContentCallback contentCallback) {
        this.context = context;
        this.categoryListener = contentCallback;

        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }

    /**
     * For loadVodInfo, the only method that reports to vodListener.
     */
    public PlayerApiClient(Context context, MovieInfoCallback movieInfoCallback) {
        this.context = context;
        this.vodListener = movieInfoCallback;

        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }
    /**
     * For loadSeriesInfo, the only method that reports to seriesListener.
     */
    public PlayerApiClient(Context context, MovieCallback contentCallback) {
        this.context = context;
        this.seriesListener = contentCallback;

        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
    }


    /**
     * Requests get_vod_info for one id and hands the reply to VodInfoCallback, which keeps vod_id
     * so a redirect can repeat this exact call. A non-null u_url overrides the saved URL. Setup
     * exceptions, a null context or no network all end in vodListener.onError. Reply errors arrive
     * later on the callback, outside this try.
     */
    public void loadVodInfo(final int vod_id, @Nullable String u_url) {

        try {

            if (context != null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    String mainUrl = AccountPreferences.getUrl(context);
                    if (u_url != null) {
                        mainUrl = u_url;
                    }

                    Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
                    service = retrofit.create(PlayerApi.class);

                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vod_id);
                    call.enqueue(new VodInfoCallback(this, vod_id));
                } else {
                    AppUtils.showToast(context, "Please check Your Internet Connection");
                    vodListener.onError("failed");
                }
            } else {


                vodListener.onError("failed");
            }
        } catch (Exception e) {

            vodListener.onError("failed");
        }

    }

    /**
     * Unlike the other loaders, passes username and password freshly read from AccountPreferences
     * instead of the cached fields.
     */
    public void loadVodCategories(@Nullable String u_url) {

        try {
            if (AppUtils.isNetworkAvailable(context)) {
                String mainUrl = AccountPreferences.getUrl(context);
                if (u_url != null) {
                    mainUrl = u_url;
                }

                Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<VodCategory>> call = service.getVodCategories(AccountPreferences.getUsername(context), AccountPreferences.getPassword(context), "get_vod_categories");
                call.enqueue(new VodCategoriesCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                categoryListener.onStreamsError("Failed");
            }

        } catch (Exception e) {
            categoryListener.onStreamsError("Failed");
        }

    }

    /**
     * Sends the same get_vod_info request as loadVodInfo but routes the reply to
     * SeriesInfoCallback, which reports to categoryListener; that callback's redirect path calls
     * back here with the same vod_id.
     */
    public void loadVodDetails(final int vod_id, @Nullable String u_url) {

        try {
            if (context != null) {
                if (AppUtils.isNetworkAvailable(context)) {
                    String mainUrl = AccountPreferences.getUrl(context);
                    if (u_url != null) {
                        mainUrl = u_url;
                    }

                    Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
                    service = retrofit.create(PlayerApi.class);

                    Call<JsonObject> call = service.getVodInfo(username, password, "get_vod_info", vod_id);
                    call.enqueue(new SeriesInfoCallback(this, vod_id));
                } else {
                    AppUtils.showToast(context, "Please check Your Internet Connection");
                    categoryListener.onMovieListError("Failed");
                }
            } else {


                categoryListener.onMovieListError("Failed");
            }
        } catch (Exception e) {

            categoryListener.onMovieListError("Failed");
        }

    }

    /**
     * Requests the get_vod_streams action and hands the stream list to VodStreamsCallback;
     * failures before sending are reported to categoryListener.
     */
    public void loadVodStreams(@Nullable String u_url) {

        try {
            if (AppUtils.isNetworkAvailable(context)) {
                String mainUrl = AccountPreferences.getUrl(context);
                if (u_url != null) {
                    mainUrl = u_url;
                }

                Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<StreamItem>> call = service.getLiveStreams(username, password, "get_vod_streams");
                call.enqueue(new VodStreamsCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                categoryListener.onSeriesCategoriesError("Failed");
            }

        } catch (Exception e) {
            categoryListener.onSeriesCategoriesError("Failed");
        }

    }

    /**
     * Requests get_series_info for one series and gives EpisodesCallback a new empty list plus
     * series_id. There is no try block, so an exception while building the request reaches the
     * caller; without network it reports through seriesListener.onNotice.
     */
    public void loadSeriesInfo(final int series_id, @Nullable String u_url) {
        ArrayList<SeriesItem> seriesList = new ArrayList<>();
        if (AppUtils.isNetworkAvailable(context)) {
            String mainUrl = AccountPreferences.getUrl(context);
            if (u_url != null) {
                mainUrl = u_url;

            }
            Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
            Call<JsonObject> call = retrofit.create(PlayerApi.class).getSeriesInfo(username, password, "get_series_info", series_id);
            call.enqueue(new EpisodesCallback(this,seriesList, series_id));


        } else {
            AppUtils.showToast(context, "Please check Your Internet Connection");

            seriesListener.onNotice("Network error occurred! Please check your internet connection");
        }
    }
    /**
     * Requests get_series_categories; SeriesCategoriesCallback either delivers the list or calls
     * back here with a redirected base. The two messages separate a missing network from an
     * exception during setup.
     */
    public void loadSeriesCategories(@Nullable String u_url) {

        try {
            if (AppUtils.isNetworkAvailable(context)) {
                String mainUrl = AccountPreferences.getUrl(context);
                if (u_url != null) {
                    mainUrl = u_url;
                }

                Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
                service = retrofit.create(PlayerApi.class);
                Call<ArrayList<SeriesCategory>> call = service.getSeriesCategories(username, password, "get_series_categories");
                call.enqueue(new SeriesCategoriesCallback(this));
            } else {
                AppUtils.showToast(context, "Please check Your Internet Connection");
                categoryListener.onSeriesError("Network error occurred! Please check your internet connection");
            }

        } catch (Exception e) {
            categoryListener.onSeriesError("Series category downloads Failed");
        }

    }

    /**
     * Requests get_series and lets SeriesListCallback parse the raw JSON into SeriesItem objects;
     * like loadSeriesInfo it has no try block, so setup exceptions go to the caller.
     */
    public void loadSeries(@Nullable String u_url) {
        if (AppUtils.isNetworkAvailable(context)) {
            String mainUrl = AccountPreferences.getUrl(context);
            if (u_url != null) {
                mainUrl = u_url;
            }

            Retrofit retrofit = RetrofitProvider.createRetrofit(mainUrl);
            service = retrofit.create(PlayerApi.class);
            Call<JsonElement> call = service.getVodStreams(username, password, "get_series");
            call.enqueue(new SeriesListCallback(this));
        } else {
            AppUtils.showToast(context, "Please check Your Internet Connection");
            categoryListener.onMovieInfoError("Please check Your Internet Connection");
        }
    }
}
