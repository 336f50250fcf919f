/*
 * Static helpers shared by the app's screens: launching playback in the chosen player, clearing
 * stored catalogue data before a re-import, logging out, applying theme and language, parsing
 * numbers and URLs, and showing loading dialogs. It also drives the add-to-playlist flow.
 * showAddToPlaylistDialog saves the chosen stream in static fields and opens the playlist picker.
 * The listener classes of this package handle the create-playlist dialog through the shared dialog
 * fields. addStreamToPlaylist later writes the saved stream into the picked playlist. All state is
 * static, so one playlist flow and one loading dialog are tracked at a time.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.util.TypedValue;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.PlaylistDialogAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.activities.ImportStreamsActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.LoginActivity;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CatalogCacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;
import com.zaltavio.fpmediaplayersmartersplayer.player.vod.SeriesPlayerActivity;
import com.zaltavio.fpmediaplayersmartersplayer.player.vod.VodPlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistDialogs
{
    /**
     * Because it is true, isNetworkAvailable uses the connectivity service without testing it for
     * null; a null service then throws, and that exception is caught there.
     */
    private static final boolean assertionsOff = true;

    /**
     * Created lazily by showAddToPlaylistDialog or addStreamToPlaylist, then reused by later calls
     * and by the listener classes of this package.
     */
    static MoviesSeriesPlaylistDb playlistDatabase;
    private static ArrayList<SeriesCategory> playlists;
    /**
     * The playlist picker: NewPlaylistClickListener hides it, CreatePlaylistClickListener shows it
     * again, and addStreamToPlaylist dismisses it after a successful insert.
     */
    static Dialog playlistDialog;
    /**
     * One slot shared by the spinner and the progress bar; showing either replaces the reference,
     * so a dismiss reaches only the last dialog shown.
     */
    private static Dialog loadingDialog;
    /**
     * Set by showAddToPlaylistDialog; loadPlaylists does nothing while it is null.
     */
    private static RecyclerView playlistRecyclerView;
    /**
     * This field and the string fields after it hold the stream being added;
     * showAddToPlaylistDialog writes them and addStreamToPlaylist reads them.
     */
    private static int streamId;
    private static String itemName = "";
    private static String streamType = "";
    private static String streamIcon = "";
    private static String containerExtension = "";
    private static String title = "";
    private static String plot = "";
    private static String genre = "";
    private static String summary = "";
    private static String cast = "";
    private static String director = "";
    private static String rating = "";
    private static String categoryId = "";
    private static String releaseDate = "";
    private static String backdrop = "";
    private static String trailer = "";
    private static int itemId;
    /**
     * Built anew by NewPlaylistClickListener on each click and dismissed by the create and cancel
     * handlers.
     */
    static Dialog createPlaylistDialog;

    /**
     * Does nothing when no loading dialog exists or when it is already closed.
     */
    public static void dismissSpinner() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Cancelable, so the back key can close it; showProgressBar builds the same kind of dialog but
     * locks it open.
     */
    public static void showSpinner(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        // A colour value of 0 is fully transparent, so only the layout itself is drawn.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Clears the stored catalogue data chosen by action, then restarts the import screen with that
     * same action. The movie-only action clears movie tables, resets both movie status flags to 0
     * and drops the cached categories. The series-only action resets both series flags and
     * recreates the series tables. Any other action does both and also recreates the backdrop
     * table and clears all three caches. Offline, nothing is cleared and a toast is shown. Any
     * exception is swallowed and the current screen stays.
     */
    public static void resetDataAndOpen(Activity activity, String action) {

        try {
            // Checked first, so no data is dropped when the reload cannot run.
            if (isNetworkAvailable(activity)) {
                SeriesDatabaseHelper seriesDatabaseHelper;
                if (action.equalsIgnoreCase(Constants.dropOnlyMovieMessage)) {
                    new MovieDatabaseHelper(activity).clearMovieTables();
                    SettingsPrefs.setMovieCatStatus("0", activity);
                    SettingsPrefs.setMovieDataStatus("0", activity);
                    CacheManager.getInstance().setCategories(null);
                } else if (action.equalsIgnoreCase(Constants.dropOnlySeriesMessage)) {
                    seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                    SettingsPrefs.setSeriesCatStatus("0", activity);
                    SettingsPrefs.setSeriesDataStatus("0", activity);
                    seriesDatabaseHelper.recreateTables();
                } else {
                    MovieDatabaseHelper h = new MovieDatabaseHelper(activity);
                    seriesDatabaseHelper = new SeriesDatabaseHelper(activity);
                    h.clearMovieTables();
                    SettingsPrefs.setMovieCatStatus("0", activity);
                    SettingsPrefs.setMovieDataStatus("0", activity);
                    SettingsPrefs.setSeriesCatStatus("0", activity);
                    SettingsPrefs.setSeriesDataStatus("0", activity);
                    new BackdropDbHelper(activity).recreateTable();
                    SettingsPrefs.setBackdropDataStatus("0", activity);
                    seriesDatabaseHelper.recreateTables();
                    CacheManager.getInstance().setCategories(null);
                    SeriesCache.getInstance().setItems(null);
                    CatalogCacheManager.getInstance().setBackdrops(null);
                }
                Intent intent = new Intent(activity, ImportStreamsActivity.class);
                intent.setAction(action);
                activity.startActivity(intent);
                // finish takes the current screen off the back stack, and the return skips the
                // offline toast below.
                activity.finish();
                return;
            }
            showToast(activity, "Network error occurred! Please check your internet connection");
        } catch (Exception exception) {
        }
    }

    /**
     * Int-id launcher for an external player. "vlc" opens VlcPlayerActivity and "mx" opens
     * PlayerLauncherActivity, case ignored; any other name starts nothing. The id goes in as an
     * int extra, which VlcPlayerActivity reads for the movie type.
     */
    public static void playInExternalPlayer(Context context, int streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!player.equalsIgnoreCase("mx")) {
            return;
        } else {
            intent = new Intent(context, PlayerLauncherActivity.class);
        }
        // The extra keys must match the ones VlcPlayerActivity reads, including the spelling of
        // container_extention.
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens a movie in the player chosen in settings. "vlc" and "mx" (case ignored) go to the
     * external-player activities with the three shared extras. Any other value opens
     * VodPlayerActivity with its own keys plus the action, category and image URL. For example, a
     * setting of "MX" fails the first test, matches the second and opens PlayerLauncherActivity.
     */
    public static void openStreamOrDetails(Context context, int streamId, String containerExtension, String categoryId, String imageUrl, String movieName, String action, String type) {
        Intent intent;
        if (SettingsPrefs.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!SettingsPrefs.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            intent = new Intent(context, VodPlayerActivity.class);
            intent.setAction(action);
            intent.putExtra("streamId", streamId);
            intent.putExtra("MovieName", movieName);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("catid", categoryId);
            intent.putExtra("ImageUrl", imageUrl);
            context.startActivity(intent);
            return;
        } else {
            intent = new Intent(context, PlayerLauncherActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Returns true when the system reports an active network. If getting the service or its
     * network info throws, the method also returns true, so callers proceed as if online.
     */
    public static boolean isNetworkAvailable(Context context) {

        boolean connected = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (assertionsOff || conMgr != null) {
                if (conMgr.getActiveNetworkInfo() != null) {
                    connected = true;
                }
                return connected;
            }
            throw new AssertionError();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Counts how many 180 dp columns fit: pixel width over density gives the width in dp, and the
     * integer cast truncates. For 1080 px at density 3.0, 360 dp / 180 = 2; a screen under 180 dp
     * wide gives 0.
     */
    public static int calculateGridColumns(Context activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return (int) ((((float) displayMetrics.widthPixels) / displayMetrics.density) / 180.0f);
    }

    /**
     * Returns -1 for any text that is not an int, including null, empty text and out-of-range
     * values such as "3000000000".
     */
    public static int parseIntOrMinusOne(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    /**
     * Unlike dismissSpinner it has no null check, so showProgressBar or showSpinner must have run
     * before it.
     */
    public static void dismissProgressBar()
    {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Not cancelable: the back key cannot close it, so a later dismissProgressBar or
     * dismissSpinner call is needed.
     */
    public static void showProgressBar(Activity activity)
    {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * A fixed count, unlike calculateGridColumns, which depends on screen width.
     */
    public static int getGridSpanCount()
    {
        return 7;
    }

    /**
     * Like parseIntOrMinusOne but falls back to 0, so a failed parse looks the same as a real "0".
     */
    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    /**
     * Only spaces are encoded; "my film.mp4" becomes "my%20film.mp4" and every other character
     * passes unchanged. The pattern is a regular expression, but a single space matches only
     * itself.
     */
    public static String encodeSpaces(String url) {
        return url.replaceAll(" ", "%20");
    }

    /**
     * Marks the user as logged out, resets the page size to 5 and empties the in-memory category,
     * series and backdrop caches before starting the login screen. The clear-task flags remove the
     * old task, so back cannot return to screens of the ended session.
     */
    public static void logoutToLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        Constants.pageSize = 5;
        SettingsPrefs.setUserLogin("no", context);
        CacheManager.getInstance().setCategories(null);
        SeriesCache.getInstance().setItems(null);
        SeriesCacheManager.getInstance().setCategories(null);
        CatalogCacheManager.getInstance().setBackdrops(null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Tells that the new sort order is saved; its button reopens the screen so the list is read
     * again in that order.
     */
    public static AlertDialog getSortProcessDialog(final Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage("Sort order saved")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recreateActivity(activity);
                    }
                })
                .create();
    }

    /**
     * Decodes with default flags and reads the bytes as UTF-8. Below API 19 it returns an empty
     * string instead. Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String decodeBase64(String str) {
        byte[] decode = Base64.decode(str, 0);
        return Build.VERSION.SDK_INT >= 19 ? new String(decode, StandardCharsets.UTF_8) : "";
    }

    /**
     * finish runs first, but the new instance starts from the same intent, so its action and
     * extras are kept.
     */
    public static void recreateActivity(Activity activity) {
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    /**
     * Maps the saved theme name to a style; an unrecognised name leaves the current theme. The
     * caller must run it before its views are inflated, because setTheme does not restyle views
     * that already exist.
     */
    public static void applyColorTheme(Activity activity) {
        String theme = SettingsPrefs.getTheme(activity);
        switch (theme) {
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                return;
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                return;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                return;
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                return;
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                return;
            default:
                return;
        }
    }

    /**
     * Sets the saved language as the JVM default locale and writes it into the configuration of
     * both the given context's resources and the application's, so strings loaded through either
     * follow it.
     */
    public static void applyLanguage(Context context) {

        String language = SettingsPrefs.getLanguage(context);
        if (context != null) {
            Resources resources = context.getResources();
            Resources resources2 = context.getApplicationContext().getResources();
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            // Both are updated with the display metrics of the given context's resources.
            resources2.updateConfiguration(configuration, resources.getDisplayMetrics());
            Configuration configuration2 = resources.getConfiguration();
            configuration2.setLocale(locale);
            context.getApplicationContext().createConfigurationContext(configuration2);
            context.createConfigurationContext(configuration2);
        }
    }

    /**
     * String-id twin of the other playInExternalPlayer: the player choice is the same, but the id
     * goes in as a string extra, which VlcPlayerActivity reads for non-movie types.
     */
    public static void playInExternalPlayer(Context context, String streamId, String containerExtension, String player, String type) {
        Intent intent;
        if (player.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!player.equalsIgnoreCase("mx")) {
            return;
        } else {
            intent = new Intent(context, PlayerLauncherActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Series counterpart of the movie openStreamOrDetails. "vlc" and "mx" go to the
     * external-player activities; any other setting opens SeriesPlayerActivity with the action,
     * the string id, the name and the extension.
     */
    public static void openStreamOrDetails(Context context, String streamId, String containerExtension, String name, String action, String type) {
        Intent intent;
        if (SettingsPrefs.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (!SettingsPrefs.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            intent = new Intent(context, SeriesPlayerActivity.class);
            intent.setAction(action);
            intent.putExtra("streamId", streamId);
            intent.putExtra("Name", name);
            intent.putExtra("ContainerExtension", containerExtension);
            context.startActivity(intent);
            return;
        } else {
            intent = new Intent(context, PlayerLauncherActivity.class);
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The parameters are stored in statics that addStreamToPlaylist reads later, so this method
     * must run before it. Each value is stored in the static field of its name.
     */
    public static void showAddToPlaylistDialog(Context context, int stream_id, String stream_name, String stream_type,
                                               String streamIcon, String containerExtension, String plot,
                                               String genre, String cast, String director, String rating, String categoryId,
                                               String releaseDate, String backdrop, String trailer) {

        streamId = stream_id;
        itemName = stream_name;
        streamType = stream_type;
        PlaylistDialogs.streamIcon = streamIcon;
        PlaylistDialogs.containerExtension = containerExtension;
        PlaylistDialogs.plot = plot;
        PlaylistDialogs.cast = cast;
        PlaylistDialogs.director = director;
        PlaylistDialogs.genre = genre;
        PlaylistDialogs.rating = rating;
        PlaylistDialogs.categoryId = categoryId;
        PlaylistDialogs.releaseDate = releaseDate;
        PlaylistDialogs.backdrop = backdrop;
        PlaylistDialogs.trailer = trailer;

        // Created once and then reused, including by addStreamToPlaylist and the create handler.
        if (playlistDatabase == null) {
            playlistDatabase = new MoviesSeriesPlaylistDb(context);
        }

        // Each call builds a new picker that replaces the earlier one in the shared field.
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        playlistRecyclerView = playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView createPlaylist_tv = playlistDialog.findViewById(R.id.tv_new_playlist);
        createPlaylist_tv.setOnClickListener(new NewPlaylistClickListener(context));

        // Must run after playlistRecyclerView is found, because loadPlaylists skips its work while
        // that field is null.
        loadPlaylists(context);

        playlistDialog.show();
        // Applied after show; if the window is unavailable, the failure is ignored and the default
        // background stays.
        try {
            playlistDialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
        } catch (Exception ignored) {
        }
    }

    public static void showToast(Context context, String msg) {
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, msg, duration);
        toast.show();
    }

    /**
     * Reads all playlists and attaches a fresh adapter bound to the current picker dialog. When
     * the list is null or empty, no adapter is set, and the list keeps whatever adapter it already
     * had.
     */
    static void loadPlaylists(Context context) {
        if (playlistRecyclerView != null) {
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            playlists = playlistDatabase.getCategories();
            if (playlists != null && playlists.size() > 0) {
                PlaylistDialogAdapter playlistDialogAdapter = new PlaylistDialogAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(playlistDialogAdapter);
                playlistDialogAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds the stream saved by showAddToPlaylistDialog to the named playlist and reports the
     * outcome in a toast. A stream of type movie is written with insertLiveStream, using the name,
     * icon and extension; every other type is written with insertMovie and the full details. Only
     * a positive insert result counts as success.
     */
    public static void addStreamToPlaylist(Context context, String playlistName, String playlistCatId, Dialog dialog) {

        if (playlistDatabase == null)
            playlistDatabase = new MoviesSeriesPlaylistDb(context);

        // The duplicate check uses only the playlist name and stream id, so one id cannot be
        // stored twice in the same playlist.
        boolean hasAlreadyAdded = playlistDatabase.hasMovie(playlistName, streamId);
        String response;
        Long insertFavouriteResult = -1L;

        if (!hasAlreadyAdded) {
            if (streamType.equalsIgnoreCase("movie")) {
                insertFavouriteResult = playlistDatabase.insertLiveStream(itemName, streamType, streamId, streamIcon, containerExtension, playlistName, playlistCatId);
            } else {
                insertFavouriteResult = playlistDatabase.insertMovie(playlistName, playlistCatId,
                        streamId, itemName, streamIcon, plot, cast, director, genre, releaseDate, rating, backdrop, trailer, streamType);
            }

            if (insertFavouriteResult > 0L) {
                // The shared picker is closed if it exists; the passed dialog is dismissed only
                // when there is no picker.
                if (playlistDialog != null)
                    playlistDialog.dismiss();
                else if (dialog != null)
                    dialog.dismiss();

                response = "Added to " + playlistName + " Playlist";
            } else
                response = "Error on Adding to Playlist";

        } else
            response = "Already added in this playlist";

        showToast(context, response);
    }

    /**
     * Focus listener for dialog buttons. Gaining focus gives textView the highlighted background
     * and white text; losing focus restores the plain background and the colour from the theme's
     * colorAccentBackground attribute. view gets 150 ms scale animations, and a null textView
     * skips the restyling.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {
        private final View view;
        TextView textView;
        Context context;

        public FocusHighlighter(View view, TextView textView, Context context) {

            this.view = view;
            this.textView = textView;
            this.context = context;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // Both branches animate scale to 1.0, so focus changes leave the view at normal size.
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                if (textView == null)
                    return;
                textView.setBackgroundResource(R.drawable.button1_drawable);
                textView.setTextColor(context.getResources().getColor((R.color.colorWhite)));
            } else {
                animateScaleX(1.0f);
                animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (textView == null)
                    return;
                textView.setBackgroundResource(R.drawable.button2_drawable);
                // The theme attribute is resolved to a colour before it is passed to setTextColor.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                textView.setTextColor(typedValue.data);
            }
        }

        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = hasFocus ? 0.6F : 0.5F;

                ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "alpha", new float[]{alpha});
                anim.setDuration(150L);
                anim.start();
            }
        }

        /**
         * Animates from the view's current value to scale, so a call while already at 1.0 changes
         * nothing visible.
         */
        private void animateScaleX(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleX", new float[]{scale});
            anim.setDuration(150L);
            anim.start();
        }

        private void animateScaleY(float scale) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "scaleY", new float[]{scale});
            anim.setDuration(150L);
            anim.start();
        }
    }
}
