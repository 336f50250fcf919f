/*
 * Static helpers shared across screens. They start playback in the built-in player or in an
 * external VLC or MX player, depending on the saved preference. They also clear cached movie and
 * series data before reopening the import screen, show loading and playlist dialogs, and handle
 * theme, locale, logout and small parsing tasks. The playlist flow keeps its state in static
 * fields: showPlaylistPopup records the chosen stream and opens the dialog, the create-playlist
 * listeners add playlists and call refreshPlaylistList, and addToPlaylist later writes the
 * recorded stream into the picked playlist. Only one stream is remembered at a time, so opening
 * another popup overwrites it.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.TypedValue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.PlaylistAdapter;
import com.braritix.fhdmoviesprosmartersplayer.activities.ImportActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities.NSTIJKPlayerSeriesActivity;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities.NSTIJKPlayerVODActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FeaturedCache;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class AppUtils {
    /**
     * Always true, so the null check in isNetworkAvailable always passes and its AssertionError
     * branch is never reached.
     */
    private static final boolean assertionsDisabled = true;
    /**
     * Shared by showSpinner and showProgressBar, and each call replaces it, so hideSpinner and
     * hideProgressBar close only the most recently shown dialog.
     */
    private static Dialog progressDialog;
    /**
     * Set by showPlaylistPopup. It is hidden while the create-playlist dialog is open and shown
     * again after a playlist is created.
     */
    static Dialog playlistDialog;
    static Dialog createPlaylistDialog;
    /**
     * Created lazily on first use by showPlaylistPopup or addToPlaylist, then reused.
     * CreatePlaylistConfirmListener and refreshPlaylistList read it without creating it.
     */
    static PlaylistMoviesSeriesDbHelper playlistManager;
    private static ArrayList<CategoryItem> playlists;
    /**
     * These stream fields hold the details last passed to showPlaylistPopup until addToPlaylist
     * reads them.
     */
    private static int streamId;
    private static String streamUrl = "";
    private static String streamType = "";

    private static String containerExtension = "";
    private static String categoryId = "";
    private static String streamName = "";
    private static String categoryName = "";
    private static String imageUrl = "";
    private static String unusedText = "";
    private static String plotText = "";
    private static String seriesName = "";
    private static String seasonNumber = "";
    private static String episodeTitle = "";
    private static String episodeId = "";
    private static String episodeNumber = "";
    private static String episodeExtension = "";
    private static RecyclerView playlistRecyclerView;
    private static int pendingStreamId;

    /**
     * Returns 0 for any text Integer.parseInt rejects, including null, so "12" gives 12 and "12a"
     * gives 0. A real 0 and bad input therefore look the same, unlike with parseIntOrMinusOne.
     */
    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Does nothing when no dialog has been created yet or when it is no longer showing.
     */
    public static void hideSpinner() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a new cancelable dialog on each call and stores it in progressDialog, replacing any
     * earlier reference. The ColorDrawable(0) background is fully transparent, so only the
     * animation layout shows.
     */
    public static void showSpinner(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.spinkitanimation);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Clears stored data for the given action, then hands off to ImportActivity with the same
     * action string and finishes the caller. The movie action clears movie tables, both movie
     * status flags and the category cache. The series action clears series tables and flags. Any
     * other action clears movies, series, backdrops, their flags and the category, favourites and
     * featured caches. The status flags are reset to "0" before the import starts. Exceptions are
     * swallowed, so a failure leaves the caller open with no message.
     */
    public static void openImportForAction(Activity activity, String action) {
        try {
            if (isNetworkAvailable(activity)) {
                MoviesDatabase moviesDatabase;
                SeriesDb seriesDb;
                if (action.equalsIgnoreCase(AppConstants.dropMovieAction)) {
                    moviesDatabase = new MoviesDatabase(activity);
                    moviesDatabase.resetTables();
                    AppPreferences.setMovieCatStatus("0", activity);
                    AppPreferences.setMovieDataStatus("0", activity);
                    CacheRefreshNotifier.getInstance().saveCategories(null);
                } else if (action.equalsIgnoreCase(AppConstants.dropSeriesAction)) {
                    seriesDb = new SeriesDb(activity);
                    AppPreferences.setSeriesCatStatus("0", activity);
                    AppPreferences.setSeriesDataStatus("0", activity);
                    seriesDb.resetTables();
                } else {
                    moviesDatabase = new MoviesDatabase(activity);
                    seriesDb = new SeriesDb(activity);
                    moviesDatabase.resetTables();
                    AppPreferences.setMovieCatStatus("0", activity);
                    AppPreferences.setMovieDataStatus("0", activity);
                    AppPreferences.setSeriesCatStatus("0", activity);
                    AppPreferences.setSeriesDataStatus("0", activity);
                    new BackdropDatabaseHelper(activity).resetTable();
                    AppPreferences.setBackdropDataStatus("0", activity);
                    seriesDb.resetTables();
                    CacheRefreshNotifier.getInstance().saveCategories(null);
                    FavoriteListHolder.getInstance().setFavorites(null);
                    FeaturedCache.getInstance().setFeatured(null);
                }
                Intent intent = new Intent(activity, ImportActivity.class);
                intent.setAction(action);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // Reached only when no network is found. The calling activity stays open and no data
            // is cleared.
            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception e) {
        }
    }

    /**
     * A player value other than vlc or mx (case-insensitive) returns without starting anything.
     * The extra keys are plain string literals, so any reader must use the same spelling,
     * including container_extention. Here OPENED_STREAM_ID is stored as an int.
     */
    public static void openExternalPlayer(Context context, int streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VLCPlayerClass.class);
        } else if (player.equalsIgnoreCase("mx")) {
            intent = new Intent(context, MxPlayerClass.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The selected-player preference is read twice. "vlc" or "mx" in any case routes to
     * openExternalPlayer, and every other value opens the built-in VOD player. The title travels
     * as the intent action and moviePath as the MovieName extra.
     */
    public static void playVodOrExternal(Context context, int streamId, String containerExtension, String catId, String imageUrl, String moviePath, String titleName, String type) {
        if (AppPreferences.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            openExternalPlayer(context, streamId, containerExtension, "vlc", type);
        } else if (AppPreferences.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            openExternalPlayer(context, streamId, containerExtension, "mx", type);
        } else {
            Intent intent = new Intent(context, NSTIJKPlayerVODActivity.class);
            intent.setAction(titleName);
            intent.putExtra("streamId", streamId);
            intent.putExtra("MovieName", moviePath);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("catid", catId);
            intent.putExtra("ImageUrl", imageUrl);
            context.startActivity(intent);
        }
    }

    /**
     * Records every stream detail in static fields before building the dialog, because
     * addToPlaylist later reads them instead of taking them as arguments. A new dialog is created
     * on each call. Its RecyclerView reference is stored so refreshPlaylistList can fill it now
     * and again after a playlist is created.
     */
    public static void showPlaylistPopup(Context context, int streamId, String url, String streamType, String containerExt, String streamCategoryId, String streamCategoryNameParam, String img, String plot, String streamSeriesName, String seasonNo, String episodeTitleParam, String episodeIdParam, String episodeNumParam, String episodeContainerExt) {
        AppUtils.streamId = streamId;
        streamUrl = url;
        AppUtils.streamType = streamType;
        containerExtension = containerExt;
        categoryId = streamCategoryId;

        categoryName = streamCategoryNameParam;
        AppUtils.plotText = plot;
        seriesName = streamSeriesName;
        AppUtils.imageUrl = img;
        seasonNumber = seasonNo;
        episodeTitle = episodeTitleParam;
        episodeId = episodeIdParam;
        episodeNumber = episodeNumParam;
        episodeExtension = episodeContainerExt;
        if (playlistManager == null) {
            playlistManager = new PlaylistMoviesSeriesDbHelper(context);
        }
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // or the window rejects it.
        playlistDialog.requestWindowFeature(1);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        playlistRecyclerView = playlistDialog.findViewById(R.id.playlist_recyclerView);
        playlistDialog.findViewById(R.id.tv_new_playlist).setOnClickListener(new CreatePlaylistClickListener(context));
        refreshPlaylistList(context);
        playlistDialog.show();
        // The background change comes after show and sits in a try block, so a failure there
        // leaves the default background rather than stopping the popup.
        try {
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Works from the stream recorded by the last showPlaylistPopup call, so that call must come
     * first. With no earlier call, streamId is 0 and the type is empty, which takes the series
     * insert path.
     */
    public static void addToPlaylist(Context context, String playlistName, String playlistDisplayName, Dialog parentDialog) {
        if (playlistManager == null) {
            playlistManager = new PlaylistMoviesSeriesDbHelper(context);
        }

        String message;
        // Insertion runs only when isMissingInPlaylist returns false. A true result ends in the
        // "Already added" toast without touching the database.
        if (!playlistManager.isMissingInPlaylist(playlistName, streamId)) {
            Long insertResult = Long.valueOf(-1L);
            // Movies store only URL, type, id, extension and category. Every other type goes
            // through insertMovieSeriesItem, which also stores plot, series, image and episode
            // details.
            if (streamType.equalsIgnoreCase("movie")) {
                insertResult = playlistManager.insertPlaylistItem(streamUrl, streamType, streamId, containerExtension, categoryId, playlistName, playlistDisplayName);
            } else {
                insertResult = playlistManager.insertMovieSeriesItem(playlistName, playlistDisplayName, streamId, streamUrl, containerExtension, categoryName, plotText, seriesName, imageUrl, episodeId, seasonNumber, episodeNumber, episodeExtension, streamType);
            }

            // A result above 0 counts as success, while -1 or 0 shows the error toast and leaves
            // the dialogs open. On success the static playlist dialog is dismissed, and
            // parentDialog is dismissed only when no playlist dialog was ever created.
            if (insertResult > 0L) {
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (parentDialog != null) {
                    parentDialog.dismiss();
                }
                message = "Added to " + playlistName + " Playlist";
            } else {
                message = "Error on Adding to Playlist";
            }
        } else {
            message = "Already added in this playlist";
        }
        showToast(context, message);
    }

    /**
     * Same routing as openExternalPlayer, but OPENED_STREAM_ID is put as a String extra, so a
     * reader asking for an int under that key gets its default instead. An unknown player starts
     * nothing.
     */
    public static void openExternalPlayerById(Context context, String streamId, String containerExtension, String player, String type) {
        if (player.equalsIgnoreCase("vlc")) {
            Intent intent = new Intent(context, VLCPlayerClass.class);
            intent.putExtra("OPENED_STREAM_ID", streamId);
            intent.putExtra("container_extention", containerExtension);
            intent.putExtra("type", type);
            context.startActivity(intent);
        } else if (player.equalsIgnoreCase("mx")) {
            Intent intent = new Intent(context, MxPlayerClass.class);
            intent.putExtra("OPENED_STREAM_ID", streamId);
            intent.putExtra("container_extention", containerExtension);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * External players receive releaseDate as their type extra. The built-in series player gets
     * the title as the intent action, the episode name under Name, and streamId as a String.
     */
    public static void playSeriesEpisode(Context context, String streamId, String containerExtension, String episodeName, String seriesTitle, String releaseDate) {
        if (AppPreferences.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            openExternalPlayerById(context, streamId, containerExtension, "vlc", releaseDate);
        } else if (AppPreferences.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            openExternalPlayerById(context, streamId, containerExtension, "mx", releaseDate);
        } else {
            Intent intent = new Intent(context, NSTIJKPlayerSeriesActivity.class);
            intent.setAction(seriesTitle);
            intent.putExtra("streamId", streamId);
            intent.putExtra("Name", episodeName);
            intent.putExtra("ContainerExtension", containerExtension);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true whenever getActiveNetworkInfo returns a non-null object, whatever its
     * connection state.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager activeNetworkInfo = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (assertionsDisabled || activeNetworkInfo != null) {
                return activeNetworkInfo.getActiveNetworkInfo() != null;
            } else {
                throw new AssertionError();
            }
        } catch (Exception e) {
            // A failed lookup counts as connected
            return true;
        }
    }

    /**
     * Counts how many 180 dp columns fit across the screen width, truncated toward zero. For
     * example, 1080 px at density 3.0 is 360 dp, giving 2, and 1920 px at density 2.0 is 960 dp,
     * or 5.33, giving 5. Screens narrower than 180 dp yield 0.
     */
    public static int getColumnCount(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (((float) displayMetrics.widthPixels) / displayMetrics.density / 180.0f);
    }

    /**
     * Like parseIntOrZero, but returns -1 on bad or null text, so callers can tell a failed parse
     * from a real 0.
     */
    public static int parseIntOrMinusOne(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Reads progressDialog directly, so showProgressBar or showSpinner must have run first.
     */
    public static void hideProgressBar() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Unlike showSpinner, this dialog is not cancelable, so the back key cannot close it and only
     * hideProgressBar or hideSpinner removes it.
     */
    public static void showProgressBar(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.smiple_progressbar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static int getDefaultSpanCount() {
        return 7;
    }

    /**
     * A regex replaceAll of a single space only, so "my movie.mp4" becomes "my%20movie.mp4". Other
     * characters that need URL escaping are left as they are.
     */
    public static String encodeSpaces(String text) {
        return text.replaceAll(" ", "%20");
    }

    /**
     * setTheme has to run before the activity inflates its views to take effect. An unknown theme
     * name returns early and keeps the activity's current theme.
     */
    public static void applyThemeFromPreference(Activity activity) {
        int themeResId;
        String theme = AppPreferences.getTheme(activity);
        switch (theme) {
            case "black":
                themeResId = R.style.AppTheme_Black;
                break;
            case "blue":
                themeResId = R.style.AppTheme_Blue;
                break;
            case "orange":
                themeResId = R.style.AppTheme_Orange;
                break;
            case "purple":
                themeResId = R.style.AppTheme_Purple;
                break;
            case "red":
                themeResId = R.style.AppTheme_Red;
                break;
            default:
                return;
        }
        activity.setTheme(themeResId);
    }

    /**
     * Marks the user as logged out, resets defaultLimit to 5 and clears the in-memory caches so
     * the next session starts empty. The task-clearing flags leave LoginActivity as the only
     * screen, and NEW_TASK lets a non-activity context start it.
     */
    public static void logoutToLogin(Context context) {
        Intent loginIntent = new Intent(context, LoginActivity.class);
        AppConstants.defaultLimit = 5;
        AppPreferences.setUserLogin("no", context);
        CacheRefreshNotifier.getInstance().saveCategories(null);
        FavoriteListHolder.getInstance().setFavorites(null);
        CacheManager.getInstance().setSeriesCategories(null);
        FeaturedCache.getInstance().setFeatured(null);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT) and reads the bytes as UTF-8. On API levels below 19
     * the decode still runs, but an empty string is returned.
     */
    public static String decodeBase64(String encodedString) {
        byte[] decodedBytes = Base64.decode(encodedString, 0);
        if (Build.VERSION.SDK_INT >= 19) {
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * Finishes the current instance and starts a fresh one of the same class, so the new instance
     * is built from scratch, for example to pick up a theme set by applyThemeFromPreference.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * Applies the saved language to this context's resources and to the application's resources,
     * and sets the JVM default locale, so strings loaded through either pick up the language.
     */
    public static void applyLocale(Context context) {
        String languageCode = AppPreferences.getLanguage(context);
        if (context != null) {
            Resources res = context.getResources();
            Resources appRes = context.getApplicationContext().getResources();
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);

            Configuration configuration = new Configuration();
            configuration.locale = locale;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
            appRes.updateConfiguration(configuration, res.getDisplayMetrics());

            Configuration newConfig = res.getConfiguration();
            newConfig.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(newConfig);
            context.createConfigurationContext(newConfig);
        }
    }

    /**
     * Depends on showPlaylistPopup having set playlistRecyclerView and playlistManager, and does
     * nothing when the view is null. When there are no playlists, no adapter is set and the view
     * keeps whatever adapter it already had.
     */
    static void refreshPlaylistList(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistManager.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistAdapter adapter = new PlaylistAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Focus handler that CreatePlaylistClickListener attaches to each button, passing the button
     * as both target and label. Gaining focus swaps in the button1 background with white text.
     * Losing focus resets the scale to 1.0 and restores button2 with the theme's
     * colorAccentBackground text colour.
     */
    static class FocusAnimationListener implements View.OnFocusChangeListener {
        private final View targetView;
        TextView labelView;
        Context context;
        public FocusAnimationListener(View targetView, TextView labelView, Context context) {
            this.targetView = targetView;
            this.labelView = labelView;
            this.context = context;
        }
        /**
         * Each animation runs for 150 ms and acts only on targetView, never on the label.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }
        private void animateScaleY(float scale) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "scaleY", scale);
            animator.setDuration(150);
            animator.start();
        }
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6f : 0.5f;
                ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is",""+targetView.getTag());
                // A null label skips the colour change, but the scale animation has already
                // started.
                if (labelView == null) {
                    return;
                }
                labelView.setBackgroundResource(R.drawable.button1_drawable);
                labelView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (labelView == null) {
                    return;
                }
                labelView.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the current theme to get the colour value.
                TypedValue typedValue = new TypedValue();
                // The third argument, true, resolves references, so typedValue.data holds the
                // final colour rather than a reference id.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                labelView.setTextColor(typedValue.data);
            }
        }
    }
}
