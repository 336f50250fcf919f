/*
 * Static helpers shared across screens: toasts, spinner and progress dialogs, player launching,
 * theme and language setup, data and cache resets, logout, and the add-to-playlist flow. The
 * playlist flow keeps its state in static fields. showPlaylistPopup stores the chosen stream's
 * details and opens the picker, the create-playlist listeners hide, show and replace
 * playlistDialog and createPlaylistDialog, and addToPlaylist writes the stored stream into a named
 * playlist. showPlaylistPopup therefore has to run before addToPlaylist, or the stream fields hold
 * earlier or default values. One progressDialog reference is shared by both loading dialogs.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.activities.ImportActivity2;
import com.garvilor.dsvodsmatersplayer.activities.LoginActivity;
import com.garvilor.dsvodsmatersplayer.adapters.PlaylistAdapter;
import com.garvilor.dsvodsmatersplayer.content.details.SeriesPlayerActivity;
import com.garvilor.dsvodsmatersplayer.content.details.VodPlayerActivity;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.BackdropDatabaseHelper;
import com.garvilor.dsvodsmatersplayer.database.MovieDatabase;
import com.garvilor.dsvodsmatersplayer.database.PlaylistStreamDbHelper;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.VodCategory;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class DialogHelper {

    /**
     * Holds the last list read by loadPlaylists; it is replaced on each reload.
     */
    private static ArrayList<VodCategory> playlists;
    /**
     * Package-visible so the create and confirm listeners can hide, show and replace these two
     * dialogs.
     */
    static Dialog playlistDialog, createPlaylistDialog;
    /**
     * Created lazily by showPlaylistPopup or addToPlaylist; loadPlaylists and the confirm listener
     * expect it to be set already.
     */
    static PlaylistStreamDbHelper playlistStore;
    private static int streamId = 0;
    /**
     * These fields hold the details of the stream last passed to showPlaylistPopup, which
     * addToPlaylist reads later; they keep their values until the next popup overwrites them.
     */
    private static String streamTitle = "", mediaType = "", containerExtension = "", categoryId = "", spareText = "", imageUrl = ""
            , releaseDate = "", cast = "", genre = "", director = "", duration = "", description = "", tmdbId = "", country = "", language = "";
    private static int spareId = 0;

    /**
     * Shared by the spinner and progress dialogs; showing either one replaces the reference
     * without dismissing a dialog shown earlier.
     */
    private static Dialog progressDialog;
    /**
     * Set by showPlaylistPopup; loadPlaylists does nothing while it is null.
     */
    private static RecyclerView playlistRecyclerView;

    /**
     * Returns 0 for any text that Integer.parseInt rejects, including null, non-numeric text and
     * values outside the int range.
     */
    public static int parseIntOrZero(String txt) {
        int val;
        try {
            val = Integer.parseInt(txt);
        } catch (NumberFormatException e) {
            val = 0;
        }
        return val;
    }

    /**
     * The null check lets this run before any loading dialog has been shown.
     */
    public static void dismissSpinnerDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Cancelable, unlike showProgressDialog, so back or a tap outside closes the spinner.
     */
    public static void showSpinnerDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.spinkitanimation);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static int getColumnCount(Context context) {
        // Calculate optimal number of columns based on screen width
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, 1920 px at density 2.0 gives 960 dp, and 960 / 180 = 5.33 truncates to 5
        // columns; screens narrower than 180 dp get 0.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        float minItemWidth = 180; // Minimum width for an item in dp
        int columns = (int) (dpWidth / minItemWidth);
        return columns;
    }

    /**
     * When offline, nothing is cleared and only a toast is shown. Exceptions are caught and
     * dropped, so the caller gets no signal if a step fails partway.
     */
    public static void switchSection(Activity activity, String sign) {
        try {
            if (isNetworkAvailable(activity)) {
                // Any sign other than the two drop constants takes the full-reset branch, which
                // also clears the backdrop table and cache.
                if (sign.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {

                    MovieDatabase movieDb = new MovieDatabase(activity);
                    movieDb.resetTables();
                    AppPreferences.setMovieCatStatus("0", activity);
                    AppPreferences.setMovieDataStatus("0", activity);

                    // Clear movie cache
                    com.garvilor.dsvodsmatersplayer.store.CacheManager.getInstance().setCategories(null);
                } else if (sign.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    // Unlike the movie and full branches, this one clears no in-memory cache.
                    SeriesHelper seriesHelper = new SeriesHelper(activity);
                    AppPreferences.setSeriesCatStatus("0", activity);
                    AppPreferences.setSeriesDataStatus("0", activity);
                    seriesHelper.clearTables();
                } else {
                    MovieDatabase movieDb = new MovieDatabase(activity);
                    SeriesHelper seriesHelper = new SeriesHelper(activity);
                    movieDb.resetTables();
                    AppPreferences.setMovieCatStatus("0", activity);
                    AppPreferences.setMovieDataStatus("0", activity);
                    AppPreferences.setSeriesCatStatus("0", activity);
                    AppPreferences.setSeriesDataStatus("0", activity);
                    BackdropDatabaseHelper backdropDatabaseHelper = new BackdropDatabaseHelper(activity);
                    backdropDatabaseHelper.resetTable();
                    AppPreferences.setBackdropDataStatus("0", activity);
                    seriesHelper.clearTables();

                    // Clear caches
                    com.garvilor.dsvodsmatersplayer.store.CacheManager.getInstance().setCategories(null);
                    com.garvilor.dsvodsmatersplayer.store.SeriesListStore.getInstance().setItems(null);
                    com.garvilor.dsvodsmatersplayer.store.BackdropCache.getInstance().setItems(null);
                }
                // The import screen receives sign as its intent action, and this activity finishes
                // so the user does not return to it.
                Intent intent = new Intent(activity, ImportActivity2.class);
                intent.setAction(sign);
                activity.startActivity(intent);
                activity.finish();
            } else {
                showToast(activity, "Network error occurred! Please check your internet connection");
            }
        } catch (Exception ex) {

        }
    }

    public static int getDefaultSpanCount() {
        return 7;
    }

    /**
     * Only "vlc" and "mx" (in any case) start a player; any other type returns without launching.
     * streamId is sent as an int extra, which VlcPlayerActivity reads with getIntExtra for the
     * movie type.
     */
    public static void launchExternalPlayer(Context context, int streamId, String containerExtension, String playerType, String mediaType) {
        Intent intent;
        if (playerType.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (playerType.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", mediaType);
        context.startActivity(intent);
    }

    /**
     * The player is chosen from the saved preference, not from an argument. Anything other than
     * vlc or mx falls through to the built-in VodPlayerActivity with its own extra keys, and only
     * that player receives catId, imageUrl and title.
     */
    public static void launchStreamPlayer(Context context, int streamId, String containerExtension, String catId, String imageUrl,
                                          String title, String playerPackage, String mediaType) {
        Intent intent;
        String playerType = AppPreferences.getSelectedPlayer(context);
        if (playerType.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (playerType.equalsIgnoreCase("mX")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            intent = new Intent(context, VodPlayerActivity.class);
            // playerPackage is used as the intent action here, not as a package name.
            intent.setAction(playerPackage);
            intent.putExtra("streamId", streamId);
            intent.putExtra("MovieName", title);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("catid", catId);
            intent.putExtra("ImageUrl", imageUrl);
            context.startActivity(intent);
            return;
        }
        // These extra keys, including the "container_extention" spelling, are the names
        // VlcPlayerActivity reads.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", mediaType);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the stream last given to showPlaylistPopup into playlistName, and a duplicate (same
     * playlist and stream id) is refused. The "movie" media type goes through addStream with the
     * short field set, and every other type goes through addMovie with the full details. A toast
     * reports each outcome.
     */
    public static void addToPlaylist(Context context, String playlistName, String type, Dialog alertBox) {
        long rowId = -1;
        String message;
        if (playlistStore == null) {
            playlistStore = new PlaylistStreamDbHelper(context);
        }
        if (!playlistStore.hasStreams(playlistName, streamId)) {
            if (mediaType.equalsIgnoreCase("movie")) {
                rowId = playlistStore.addStream(streamTitle, mediaType, streamId, containerExtension, categoryId, playlistName, type);
            } else {
                rowId = playlistStore.addMovie(playlistName, type, streamId, streamTitle, containerExtension,
                        imageUrl, genre, director, releaseDate, tmdbId, duration, country, language, mediaType);
            }
            if (rowId > 0) {
                // playlistDialog takes priority, and this class never resets it to null, so
                // alertBox is dismissed only when no picker was ever created.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (alertBox != null) {
                    alertBox.dismiss();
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
     * Same as launchExternalPlayer, except the id is a String extra, matching the series path in
     * VlcPlayerActivity, which reads OPENED_STREAM_ID with getStringExtra.
     */
    public static void launchExternalPlayerWithId(Context context, String streamId, String containerExtension, String playerType, String mediaType) {
        Intent intent;
        if (playerType.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (playerType.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", mediaType);
        context.startActivity(intent);
    }

    /**
     * Series counterpart of launchStreamPlayer: when the preference is neither vlc nor mx, it
     * opens SeriesPlayerActivity with a String id and a "Name" extra.
     */
    public static void launchStreamPlayerByName(Context context, String streamId, String containerExtension,
                                                String name, String playerPackage, String mediaType) {
        Intent intent;
        String playerType = AppPreferences.getSelectedPlayer(context);
        if (playerType.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (playerType.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            intent = new Intent(context, SeriesPlayerActivity.class);
            intent.setAction(playerPackage);
            intent.putExtra("streamId", streamId);
            intent.putExtra("Name", name);
            intent.putExtra("ContainerExtension", containerExtension);
            context.startActivity(intent);
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", mediaType);
        context.startActivity(intent);
    }

    /**
     * Returns false only when there is no active network; if the lookup throws, the initial true
     * is returned.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = true;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            assert connectivityManager != null;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                isAvailable = false;
            }
        } catch (Exception ignored) {
        }
        return isAvailable;
    }

    /**
     * Like parseIntOrZero but returns -1, so callers can tell a parsed 0 from bad input.
     */
    public static int parseIntOrMinusOne(String txt) {

        int val;
        try {
            val = Integer.parseInt(txt);
        } catch (NumberFormatException e) {
            val = -1;
        }
        return val;
    }

    /**
     * There is no null check here, so a prior showSpinnerDialog or showProgressDialog call is
     * required.
     */
    public static void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Not cancelable, so it stays until dismissProgressDialog or dismissSpinnerDialog is called.
     */
    public static void showProgressDialog(Activity activity) {
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.smiple_progressbar);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static String encodeSpaces(String input) {
        // Only spaces are replaced: "a b" becomes "a%20b". The regex " " matches a literal space.
        return input.replaceAll(" ", "%20");
    }

    /**
     * setTheme has to run before the activity inflates its views for the style to take effect.
     * Unknown names leave the activity's existing theme in place.
     */
    public static void applyThemeStyle(Activity activity) {
        int themeResId;
        String themeName = AppPreferences.getTheme(activity);

        switch (themeName) {
            case "black":
                themeResId = R.style.AppTheme_Black;
                break;
            case "purple":
                themeResId = R.style.AppTheme_Purple;
                break;
            case "red":
                themeResId = R.style.AppTheme_Red;
                break;
            case "blue":
                themeResId = R.style.AppTheme_Blue;
                break;
            case "orange":
                themeResId = R.style.AppTheme_Orange;
                break;
            default:
                themeResId = 0; // Use default theme
                break;
        }

        if (themeResId != 0) {
            activity.setTheme(themeResId);
        }
    }

    /**
     * Marks the user as logged out, sets Constants.retryLimit to 5, drops the in-memory caches,
     * and opens the login screen in a new task that clears the existing back stack.
     */
    public static void logoutToLogin(Context context) {
        Intent outIntent = new Intent(context, LoginActivity.class);
        Constants.retryLimit = 5;
        AppPreferences.setUserLogin("no", context);

        // Clear all caches
        com.garvilor.dsvodsmatersplayer.store.CacheManager.getInstance().setCategories(null);
        com.garvilor.dsvodsmatersplayer.store.SeriesListStore.getInstance().setItems(null);
        com.garvilor.dsvodsmatersplayer.store.CategoryCache.getInstance().setCategories(null);
        com.garvilor.dsvodsmatersplayer.store.BackdropCache.getInstance().setItems(null);

        outIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(outIntent);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. Below API 19 the bytes are
     * decoded but an empty string is returned.
     */
    public static String decodeBase64Utf8(String base64Data) {
        byte[] dataBytes = Base64.decode(base64Data, Base64.DEFAULT);
        String data = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            data = new String(dataBytes, StandardCharsets.UTF_8);
        }
        return data;
    }

    /**
     * Starts a fresh instance of the same class without the original intent's action or extras.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        Intent intent = new Intent(activity, activity.getClass());
        activity.startActivity(intent);
    }

    /**
     * Sets the default Locale and updates both this context's and the application's resources with
     * a configuration that holds the saved language.
     */
    public static void applyLanguage(Context context) {
        String language = AppPreferences.getLanguage(context);
        if (context != null) {
            Resources res = context.getResources();
            Resources resources = context.getApplicationContext().getResources();
            Locale locale = new Locale(language); // the locale you want
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
            resources.updateConfiguration(config, res.getDisplayMetrics());
            Configuration configuration = res.getConfiguration();
            configuration.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(configuration);
            context.createConfigurationContext(configuration);
        }
    }

    /**
     * Builds a new adapter from playlistStore on each call, so playlistStore must be set whenever
     * the recycler view exists; showPlaylistPopup sets both. A null or empty result leaves
     * whatever adapter is already attached.
     */
    static void loadPlaylists(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistStore.getCategories();
            if (playlists != null) {
                if (playlists.size() > 0) {
                    PlaylistAdapter adapter = new PlaylistAdapter(context, playlists, playlistDialog);
                    playlistRecyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Entry point of the playlist flow: it stores the stream's details in the static fields,
     * builds the picker, wires its "new playlist" link to CreatePlaylistClickListener, and loads
     * the list before showing the picker.
     */
    public static void showPlaylistPopup(Context context, int streamId, String streamName,
                                         String type, String containerExtension, String categoryId,
                                         String imageUrl, String releaseDate, String genre, String director, String duration,
                                         String description, String tmdbId, String country, String language) {
        DialogHelper.streamId = streamId;
        DialogHelper.streamTitle = streamName;
        DialogHelper.mediaType = type;
        DialogHelper.containerExtension = containerExtension;
        DialogHelper.categoryId = categoryId;
        DialogHelper.imageUrl = imageUrl;
        DialogHelper.genre = genre;
        DialogHelper.director = director;
        DialogHelper.releaseDate = releaseDate;
        DialogHelper.duration = duration;
        DialogHelper.description = description;
        DialogHelper.tmdbId = tmdbId;
        DialogHelper.country = country;
        DialogHelper.language = language;
        if (playlistStore == null) {
            playlistStore = new PlaylistStreamDbHelper(context);
        }
        // Each call creates a new dialog and moves the static reference to it, so the create and
        // confirm listeners act on the newest picker.
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);

        playlistRecyclerView = (RecyclerView) playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView createRef = (TextView) playlistDialog.findViewById(R.id.tv_new_playlist);
        createRef.setOnClickListener(new CreatePlaylistClickListener(context));
        loadPlaylists(context);
        playlistDialog.show();
        try {
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ex) {
        }
    }

    /**
     * Focus feedback for dialog buttons: gaining focus gives labelView the highlighted background
     * and white text, and losing focus resets the scales and restores the normal background with
     * the theme's accent text color.
     */
    static class FocusHighlightListener implements View.OnFocusChangeListener {

        private final View targetView;
        TextView labelView;
        Context context;

        public FocusHighlightListener(View targetView, TextView labelView, Context context) {

            this.targetView = targetView;
            this.labelView = labelView;
            this.context = context;

        }

        /**
         * Each animation runs for 150 ms from the view's current value toward the given value.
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
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1f);
                // Logs the target's tag at error level on every focus gain.
                Log.e("id is", targetView.getTag() + "");

                // A null label skips only the color change, because the scale animation has
                // already started.
                if (labelView == null) return;
                labelView.setBackgroundResource(R.drawable.button1_drawable);
                labelView.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1f);
                animateScaleY(1f);

                animateAlpha(hasFocus);

                if (labelView == null) return;
                labelView.setBackgroundResource(R.drawable.button2_drawable);
                TypedValue typedValue = new TypedValue();
                // Reads colorAccentBackground from the current theme, so the text color follows
                // the style set by applyThemeStyle.
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                labelView.setTextColor(typedValue.data);
            }
        }
    }

    /**
     * Shows the whole plot in a dialog; the "view more" link of a cut plot opens it.
     */
    public static void showPlotAlert(Activity activity, String plot) {
        new android.app.AlertDialog.Builder(activity).setMessage(plot).setPositiveButton(android.R.string.ok, null).show();
    }
}
