/*
 * Static helpers shared by browsing and player screens: picking and starting a player activity,
 * showing loading dialogs, clearing stored content before a fresh import, applying the saved theme
 * and locale, logging out, and small parsing helpers. The add-to-playlist flow keeps its state in
 * static fields. showPlaylistPopup stores the selected item and opens the popup, the
 * create-playlist listeners in this package replace and dismiss the shared dialogs, and
 * addItemToPlaylist later reads the stored item to insert it. The playlist store is created on
 * first use and then reused. Both spinner styles share one loading-dialog field, so showing a
 * second one replaces the reference to the first.
 */
package com.telrirex.miraitivismartersplayer.api;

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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.activities.ImportStreamsActivity;
import com.telrirex.miraitivismartersplayer.activities.LoginActivity;
import com.telrirex.miraitivismartersplayer.adapters.PlaylistAdapter;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCache;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.e.CategoryEntry;
import com.telrirex.miraitivismartersplayer.seriesplayer.SeriesPlayerActivity;
import com.telrirex.miraitivismartersplayer.seriesplayer.VodPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistDialogHelper {
    private static final boolean assertionsOff = true;
    /**
     * Shared by showSpinnerDialog and showProgressDialog; hideLoadingDialog and
     * dismissProgressDialog close whichever one was created last.
     */
    private static Dialog loadingDialog;
    /**
     * The add-to-playlist popup. It is hidden, not dismissed, while the create dialog is open, so
     * it can be shown again after a playlist is created.
     */
    static Dialog playlistDialog;
    /**
     * Rebuilt on every new-playlist click and read by the cancel and confirm listeners.
     */
    static Dialog createPlaylistDialog;
    /**
     * Created on demand by showPlaylistPopup or addItemToPlaylist, then reused here and by the
     * listeners in this package.
     */
    static MoviesSeriesPlaylistDbHelper playlistStore;
    private static ArrayList<CategoryEntry> playlists;
    /**
     * Together with the other item fields that showPlaylistPopup sets, this holds the item chosen
     * for a playlist until addItemToPlaylist inserts it. Each new popup overwrites the previous
     * item.
     */
    private static String name;
    private static String mediaType;
    private static String streamIcon;
    private static String containerExtension;
    /**
     * Set while a popup is built; refreshPlaylistList does nothing until it is non-null.
     */
    private static RecyclerView playlistRecyclerView;
    private static String streamUrl;
    private static String plot;
    private static String director;
    private static String placeholder;
    private static String cast;
    private static String genre;
    private static String rating;
    private static String categoryId;
    private static String releaseDate;
    private static String backdrop;
    private static String trailer;
    private static int streamId;

    /**
     * Returns 0 for any text that Integer.parseInt rejects, such as "12a" or a value beyond int
     * range. Null also gives 0, because parseInt throws NumberFormatException for null. A real "0"
     * cannot be told apart from bad input.
     */
    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * Does nothing when no loading dialog was created or it is already closed.
     */
    public static void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Unlike showProgressDialog, this dialog is cancelable, so Back can close it. The transparent
     * background leaves only the spinner layout visible.
     */
    public static void showSpinnerDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Clears the chosen local data and restarts import with the given intent action. Any message
     * that is neither movie-only nor series-only wipes movies, series, and backdrops together.
     * Exceptions are swallowed, so a failure leaves the activity open with no message.
     */
    public static void navigateWithAction(Activity activity, String action) {
        try {
            // Nothing is cleared while offline; the user only gets a toast and stays on this
            // screen.
            if (isNetworkAvailable(activity)) {
                // The match ignores case. A movie-only reset clears the movie tables, both movie
                // status flags and the category cache, but MovieCache keeps its items. A
                // series-only reset clears series tables and flags but empties no cache.
                if (action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
                    new MovieDatabase((Context) activity).resetTables();
                    AppPrefs.setMovieCatStatus("0", (Context) activity);
                    AppPrefs.setMovieDataStatus("0", (Context) activity);
                    CategoryCache.getInstance().setItems(null);
                } else if (action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    SeriesDatabase seriesDatabase = new SeriesDatabase(activity);
                    AppPrefs.setSeriesCatStatus("0", (Context) activity);
                    AppPrefs.setSeriesDataStatus("0", (Context) activity);
                    seriesDatabase.resetTables();
                } else {
                    MovieDatabase movieDatabase = new MovieDatabase((Context) activity);
                    SeriesDatabase seriesDatabase2 = new SeriesDatabase(activity);
                    movieDatabase.resetTables();
                    AppPrefs.setMovieCatStatus("0", (Context) activity);
                    AppPrefs.setMovieDataStatus("0", (Context) activity);
                    AppPrefs.setSeriesCatStatus("0", (Context) activity);
                    AppPrefs.setSeriesDataStatus("0", (Context) activity);
                    new BackdropDatabaseHelper(activity).resetTable();
                    AppPrefs.setBackdropDataStatus("0", (Context) activity);
                    seriesDatabase2.resetTables();
                    CategoryCache.getInstance().setItems(null);
                    MovieCache.getInstance().setItems(null);
                    SeriesCache.getInstance().setItems(null);
                }
                // The same action string goes on as the intent action, so the import screen
                // receives the message that chose what to clear.
                Intent intent = new Intent(activity, ImportStreamsActivity.class);
                intent.setAction(action);
                activity.startActivity(intent);
                // Finishing this screen keeps Back from returning to it after the import starts.
                activity.finish();
                return;
            }
            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception e) {
        }

    }

    /**
     * Only "vlc" and "mx" start an activity, compared ignoring case; any other player value
     * returns without doing anything. The stream id goes as an int extra, which VlcPlayerActivity
     * reads for the movie type.
     */
    public static void openExternalPlayer(Context context, int streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!player.equalsIgnoreCase("mx")) {
            return;
        } else {
            intent = new Intent(context, ExternalPlayerActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void openStreamWithPlayer(Context context, int streamId, String containerExtension, String categoryId, String imageUrl, String movieName, String action, String type) {
        Intent intent;
        // Routes by the saved player preference. "vlc" and "mX", compared ignoring case, go to the
        // external launch activities with the same three extras as openExternalPlayer. Any other
        // value opens the built-in VodPlayerActivity with the movie details and the given action;
        // the type is not sent in that case.
        if (AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            Intent vodIntent = new Intent(context, VodPlayerActivity.class);
            vodIntent.setAction(action);
            vodIntent.putExtra("streamId", streamId);
            vodIntent.putExtra("MovieName", movieName);
            vodIntent.putExtra("ContainerExtension", containerExtension);
            vodIntent.putExtra("catid", categoryId);
            vodIntent.putExtra("ImageUrl", imageUrl);
            context.startActivity(vodIntent);
            return;
        } else {
            intent = new Intent(context, ExternalPlayerActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Each argument is kept in the static field of its name for addItemToPlaylist; the
     * category id is kept but not stored with the item.
     */
    public static void showPlaylistPopup(Context context, int streamId, String name, String mediaType, String streamIcon, String containerExtension, String plot, String genre, String cast, String director, String rating, String categoryId, String releaseDate, String backdrop, String trailer) {
        PlaylistDialogHelper.streamId = streamId;
        PlaylistDialogHelper.name = name;
        PlaylistDialogHelper.mediaType = mediaType;
        PlaylistDialogHelper.streamIcon = streamIcon;
        PlaylistDialogHelper.containerExtension = containerExtension;
        PlaylistDialogHelper.plot = plot;
        PlaylistDialogHelper.cast = cast;
        PlaylistDialogHelper.genre = genre;
        PlaylistDialogHelper.director = director;
        PlaylistDialogHelper.rating = rating;
        PlaylistDialogHelper.categoryId = categoryId;
        PlaylistDialogHelper.releaseDate = releaseDate;
        PlaylistDialogHelper.backdrop = backdrop;
        PlaylistDialogHelper.trailer = trailer;
        if (playlistStore == null) {
            playlistStore = new MoviesSeriesPlaylistDbHelper(context);
        }
        // A fresh dialog is built on every call; the reference to any earlier popup is simply
        // replaced here.
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        // FEATURE_NO_TITLE must be requested before setContentView.
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        // Kept in a static field so the confirm listener can reload this same list after a
        // playlist is created.
        playlistRecyclerView = (RecyclerView) playlistDialog.findViewById(R.id.playlist_recyclerView);
        ((TextView) playlistDialog.findViewById(R.id.tv_new_playlist)).setOnClickListener(new CreatePlaylistClickListener(context));
        // The list is filled before showing. If the store has no playlists, no adapter is set and
        // the list stays empty.
        refreshPlaylistList(context);
        playlistDialog.show();
        try {
            // Applied after show(); a failure here is ignored and the popup stays visible.
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception unused) {
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A stream already in the playlist named playlistName is not inserted again. Movies
     * store fewer fields than other media types. Depends on the static item fields set by
     * showPlaylistPopup.
     */
    public static void addItemToPlaylist(Context context, String playlistName, String playlistCatId, Dialog dialog) {
        if (playlistStore == null) {
            playlistStore = new MoviesSeriesPlaylistDbHelper(context);
        }
        // Checked before any insert, so a duplicate only shows the already-added toast and no
        // dialog is dismissed.
        boolean hasStreamInPlaylist = playlistStore.hasStreamInPlaylist(playlistName, streamId);
        // -1 marks that nothing was inserted; only a result above zero counts as success.
        Long lValueOf = -1L;
        String message = "Already added in this playlist";
        String errorMessage = "Error on Adding to Playlist";
        if (!hasStreamInPlaylist) {
            // The comparison ignores case. The movie insert keeps the container extension, while
            // the detailed insert keeps plot, cast, director, genre, release date, rating,
            // backdrop and trailer instead.
            if (mediaType.equalsIgnoreCase("movie")) {
                lValueOf = Long.valueOf(playlistStore.insertStream(name, mediaType, streamId, streamIcon, containerExtension, playlistName, playlistCatId));
            } else {
                lValueOf = Long.valueOf(playlistStore.insertDetailedStream(playlistName, playlistCatId, streamId, name, streamIcon, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, mediaType));
            }

            if (lValueOf > 0L) {
                // The static popup takes priority. The dialog argument is dismissed only while the
                // popup field is still null.
                if (playlistDialog != null) {
                    playlistDialog.dismiss();
                } else if (dialog != null) {
                    dialog.dismiss();
                }
                message = "Added to " + playlistName + " Playlist";
            } else {
                message = errorMessage;
            }
        }
        showToast(context, message);
    }

    /**
     * Same routing as openExternalPlayer, but the id goes as a string extra, which
     * VlcPlayerActivity reads for every type other than movie.
     */
    public static void openExternalPlayerForStream(Context context, String streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!player.equalsIgnoreCase("mx")) {
            return;
        } else {
            intent = new Intent(context, ExternalPlayerActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Series counterpart of openStreamWithPlayerPref's movie version. With a preference other than
     * "vlc" or "mx" it opens SeriesPlayerActivity with the id, name, extension and action. The
     * type is sent only to the external launch activities.
     */
    public static void openStreamWithPlayerPref(Context context, String streamId, String containerExtension, String name, String action, String type) {
        Intent intent;
        if (AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!AppPrefs.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            Intent seriesIntent = new Intent(context, SeriesPlayerActivity.class);
            seriesIntent.setAction(action);
            seriesIntent.putExtra("streamId", streamId);
            seriesIntent.putExtra("Name", name);
            seriesIntent.putExtra("ContainerExtension", containerExtension);
            context.startActivity(seriesIntent);
            return;
        } else {
            intent = new Intent(context, ExternalPlayerActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns true when the connectivity service reports an active network and false when it
     * reports none. Any active network counts, whether or not it actually reaches the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            // The literal is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (assertionsOff || connectivityManager != null) {
                if (connectivityManager.getActiveNetworkInfo() != null) {
                    return true;
                }
                return false;
            }
            throw new AssertionError();
        } catch (Exception unused) {
            // Treated as connected when the check itself fails
            return true;
        }
    }

    /**
     * Counts how many 180dp-wide columns fit across the screen, rounded down. For example, 1080 px
     * at density 3.0 is 360dp, which gives 2. A screen narrower than 180dp gives 0.
     */
    public static int getSpanCount(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (((float) displayMetrics.widthPixels) / displayMetrics.density / 180.0f);
    }

    /**
     * Works like parseIntOrZero but returns -1 on failure, so a parsed "0" is told apart from bad
     * input. A real "-1" still cannot be.
     */
    public static int parseIntOrMinusOne(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    /**
     * Unlike hideLoadingDialog, this requires that a loading dialog was created first. It
     * dismisses whichever one was shown last.
     */
    public static void dismissProgressDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Not cancelable, so it stays on screen until code dismisses it.
     */
    public static void showProgressDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static int getDefaultPageSize() {
        return 7;
    }

    /**
     * Only spaces are replaced; a single space has no special meaning in the regex that replaceAll
     * uses. For example, "a b c" becomes "a%20b%20c", and other characters are left unchanged.
     */
    public static String encodeSpacesForUrl(String url) {
        return url.replaceAll(" ", "%20");
    }

    /**
     * setTheme must run before the activity inflates its views to affect them. Any saved value
     * outside the five names keeps the activity's current theme.
     */
    public static void applyThemeFromPreference(Activity activity) {
        String string = AppPrefs.getTheme(activity);
        int styleTheme;
        switch (string) {
            case "blue":
                styleTheme = R.style.AppTheme_Blue;
                break;
            case "red":
                styleTheme = R.style.AppTheme_Red;
                break;
            case "purple":
                styleTheme = R.style.AppTheme_Purple;
                break;
            case "orange":
                styleTheme = R.style.AppTheme_Orange;
                break;
            case "black":
                styleTheme = R.style.AppTheme_Black;
                break;
            default:
                return;
        }
        activity.setTheme(styleTheme);
    }

    /**
     * Marks the user as logged out, resets the retry counter to 5, empties all four caches, and
     * starts the login screen as the only activity in a new task.
     */
    public static void logoutToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        Constants.maxRetries = 5;
        AppPrefs.setUserLogin("no", context);
        CategoryCache.getInstance().setItems(null);
        MovieCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        // NEW_TASK is required for CLEAR_TASK
        // and for starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // EXCLUDE_FROM_RECENTS keeps the new task out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Decodes with Base64 flag 0 (DEFAULT) and reads the bytes as UTF-8. Malformed input makes
     * Base64.decode throw IllegalArgumentException. The version check guards StandardCharsets,
     * which the platform provides from API 19; below that level an empty string is returned.
     */
    public static String decodeBase64(String str) {
        byte[] bytesDecode = Base64.decode(str, 0);
        if (Build.VERSION.SDK_INT >= 19) {
            return new String(bytesDecode, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * Starts a new instance of the same class with a plain intent, so extras and the action of the
     * original intent are not carried over.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * Sets the saved language as the JVM default locale and writes it into the resources of both
     * this context and the application. A code such as "fr" yields a Locale with no country.
     */
    public static void applyLocaleFromPreference(Context context) {
        String language = AppPrefs.getLanguage(context);
        if (context != null) {
            Resources resources = context.getResources();
            Resources resources2 = context.getApplicationContext().getResources();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            // Both resource sets are updated with this context's display metrics.
            resources2.updateConfiguration(configuration, resources.getDisplayMetrics());
            Configuration configuration2 = resources.getConfiguration();
            configuration2.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(configuration2);
            context.createConfigurationContext(configuration2);
        }

    }

    /**
     * Re-reads every playlist from the store and installs a new adapter, handing it the current
     * popup. playlistStore already exists whenever the recycler view is set, because
     * showPlaylistPopup creates the store first. An empty or null result leaves the previous
     * adapter in place.
     */
    static void refreshPlaylistList(Context context) {
        if (playlistRecyclerView != null) {
            // 1 is LinearLayoutManager.VERTICAL, without reversed layout.
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            playlists = playlistStore.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistAdapter playlistAdapter = new PlaylistAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(playlistAdapter);
                playlistAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Focus feedback for dialog buttons. Scale animations run on the first view given, and colours
     * change on the text view. On focus the text view gets the highlighted drawable and white
     * text. On focus loss it gets the other drawable and its text colour is taken from the theme's
     * colorAccentBackground attribute.
     */
    static class FocusHighlightListener implements View.OnFocusChangeListener {
        TextView textView;
        Context context;

        private final View view;

        public FocusHighlightListener(View button, TextView textView, Context context) {
            this.view = button;
            this.textView = textView;
            this.context=context;
        }

        /**
         * ObjectAnimator with a single value animates from the current scaleX to the given one
         * over 150 ms.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", scale);
            scaleUpX.setDuration(150);  // Duration in milliseconds
            scaleUpX.start();
        }

        /**
         * Runs only when passed true, fading to 0.6 alpha; false leaves alpha unchanged.
         */
        private void animateAlpha(boolean scale) {
           if(scale){
               float toAlpha= scale ? 0.6f:0.5f;
               ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(view, "alpha", toAlpha);
               scaleUpX.setDuration(150);  // Duration in milliseconds
               scaleUpX.start();
           }
        }

        private void animateScaleY(float scale) {
            ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", scale);
            scaleUpY.setDuration(150);
            scaleUpY.start();
        }

        @Override
        @SuppressLint("ResourceType")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is",""+view.getTag());
                // Without a text view, only the scale animation and the log call run.
                if (textView == null) return;
                this.textView.setBackgroundResource(R.drawable.button1_drawable);
                this.textView.setTextColor(context.getResources().getColor(R.color.colorWhite));

            } else {
                // Scale the button back to its original size when it loses focus
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);

                if (textView == null) return;
                this.textView.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                this.textView.setTextColor(typedValue.data);

            }
        }


    }

}
