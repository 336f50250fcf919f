/*
 * Static helpers shared across screens: short toasts, one tracked loading dialog, the saved theme
 * and language, logout and data reset, and starting a movie or an episode in the built-in, MX or
 * VLC player. The playlist flow spans several calls: showPlaylistPopup copies the picked item into
 * static fields and opens a list of playlists, and selectPlaylist, called when a playlist is
 * chosen, reads those fields to insert the item. A new popup overwrites the fields, so only the
 * most recent item can be added. All methods are static and expect the main thread, since they
 * create dialogs and start activities.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.ContentActivity;
import com.dallafen.flixsupremesmartersplayer.activities.LoginActivity;
import com.dallafen.flixsupremesmartersplayer.adapters.PlaylistAdapter;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;
import com.dallafen.flixsupremesmartersplayer.series.SeriesPlayerActivity;
import com.dallafen.flixsupremesmartersplayer.series.VodPlayerActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's shared helpers: toasts and loading dialogs, theme and language, logout, the playlist
 * popup, and starting the chosen player for a movie or an episode. The playlist popup keeps the
 * picked item in static fields, so one popup flow is active at a time.
 */
public class DialogHelper {
    /**
     * Only the most recently shown loading dialog is tracked; showing another replaces the
     * reference, and the earlier one can then be closed only by the user.
     */
    private static Dialog loadingDialog;
    static Dialog playlistDialog;
    /**
     * Created by showPlaylistPopup and by selectPlaylist when still null, then reused by
     * showPlaylists and by playlist creation.
     */
    static MoviePlaylistDatabase playlistStore;
    /**
     * Fields from here down hold the item picked for the playlist popup until selectPlaylist reads
     * them.
     */
    private static int streamId;
    private static String name;
    private static String streamType;
    private static String icon;
    private static String extension;
    private static String plot;
    private static String genre;
    private static String cast;
    private static String director;
    private static String releaseDate;
    private static String rating;
    private static String backdrop;
    private static String youtubeTrailer;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: "12" gives 12; "abc", "" and null all give 0, since Integer.parseInt throws
     * NumberFormatException for each of them.
     */
    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cancelable loading spinner. */
    public static void showSpinnerDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        // A colour of 0 is fully transparent, so only the layout's spinner shows, not a window
        // frame.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        // Back or an outside tap closes this one, unlike showProgressDialog.
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /** Loading dialog that only code dismisses. */
    public static void showProgressDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Checks isShowing first, so calling it with nothing open does nothing.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void hideProgressDialog() {
        dismissLoadingDialog();
    }

    /**
     * Dismisses even when not showing; only a null reference is skipped.
     */
    public static void forceDismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Sets the saved colour theme; must run before the activity inflates its views. */
    public static void applyTheme(Activity activity) {
        // A null value leaves the activity's current theme, and so does any name not matched
        // below.
        String theme = AppPreferences.getTheme(activity);
        if (theme == null) {
            return;
        }
        // Names are matched exactly, with case significant, so "Blue" falls through to the default
        // case.
        switch (theme) {
            case "blue":
                activity.setTheme(R.style.AppTheme_Blue);
                break;
            case "red":
                activity.setTheme(R.style.AppTheme_Red);
                break;
            case "purple":
                activity.setTheme(R.style.AppTheme_Purple);
                break;
            case "orange":
                activity.setTheme(R.style.AppTheme_Orange);
                break;
            case "black":
                activity.setTheme(R.style.AppTheme_Black);
                break;
            default:
                break;
        }
    }

    /**
     * Same as applyTheme; kept so callers can use either name.
     */
    public static void setupActivity(Activity activity) {
        applyTheme(activity);
    }

    public static void prepareActivity(Activity activity) {
        applyTheme(activity);
    }

    /**
     * Starts a new instance of the same class with a fresh intent, so extras and action of the
     * current intent are not carried over.
     */
    public static void recreateActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /** Applies the saved language to the context's and the application's resources. */
    public static void applyLanguage(Context context) {
        if (context == null) {
            return;
        }
        // Locale.setDefault changes the default for the whole process, not just this context.
        Locale locale = new Locale(AppPreferences.getLanguage(context));
        Locale.setDefault(locale);
        // A new, empty Configuration is applied, so only the locale is set on it before both
        // resource objects are updated.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources appResources = context.getApplicationContext().getResources();
        appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only checks that an active network entry exists, not that it can reach any server.
            return manager.getActiveNetworkInfo() != null;
        } catch (Exception e) {
            // Any failure while asking, such as a missing service, counts as connected.
            return true;
        }
    }

    /** Grid columns at about 180 dp each. */
    public static int getScreenColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp divided by 180, rounded down: a 1080 pixel screen at density 3.0 is 360 dp,
        // giving 2 columns; a screen under 180 dp gives 0.
        return (int) (metrics.widthPixels / metrics.density / 180.0f);
    }

    public static int getColumnCount(Context context) {
        return getScreenColumns(context);
    }

    public static int getNumberOfColumns(Context context) {
        return getScreenColumns(context);
    }

    /**
     * Fixed at 7, whatever the screen size.
     */
    public static int getGridSpanCount() {
        return 7;
    }

    public static int getDayLimit() {
        return 7;
    }

    /** Encodes spaces only. */
    public static String encodeUrlSpaces(String url) {
        // replaceAll treats the first argument as a regex; a single space matches only literal
        // spaces, so "a b c" becomes "a%20b%20c" and tabs or other characters are left as they
        // are. A null url throws.
        return url.replaceAll(" ", "%20");
    }

    public static String formatUrl(String url) {
        return encodeUrlSpaces(url);
    }

    /**
     * The players pass hidden values through here. Their decoding is not part of this build: the
     * value given back never passes the players' check.
     */
    public static String decodeBase64(String value) {
        return "";
    }

    /** Marks the user logged out, empties the caches and returns to the login screen. */
    public static void logoutToLogin(Context context) {
        AppPreferences.setUserLogin("no", context);
        MovieCache.getInstance().setItems(null);
        ChannelCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Drops the chosen local data (movies, series, or everything) and reloads it through the
     * loading screen, with the message as the intent action.
     */
    public static void navigateWithAction(Activity activity, String message) {
        // Without a network nothing is dropped, so local data stays until a reload is possible.
        if (!isNetworkAvailable(activity)) {
            showToast(activity, "Network error occurred! Please check your internet connection");
            return;
        }
        // Messages are compared ignoring case; any message other than the two drop-only ones
        // clears everything.
        if (message.equalsIgnoreCase(AppConstants.DROP_ONLY_MOVIE_MESSAGE)) {
            new MovieDatabaseHelper(activity).resetTables();
            AppPreferences.setMovieCatStatus("0", activity);
            AppPreferences.setMovieDataStatus("0", activity);
        } else if (message.equalsIgnoreCase(AppConstants.DROP_ONLY_SERIES_MESSAGE)) {
            new SeriesDatabaseHelper(activity).recreateTables();
            AppPreferences.setSeriesCatStatus("0", activity);
            AppPreferences.setSeriesDataStatus("0", activity);
        } else {
            // The full reset also clears backdrops and empties both in-memory caches, which the
            // two narrower branches leave as they are.
            new MovieDatabaseHelper(activity).resetTables();
            new SeriesDatabaseHelper(activity).recreateTables();
            new BackdropDbHelper(activity).reset();
            AppPreferences.setMovieCatStatus("0", activity);
            AppPreferences.setMovieDataStatus("0", activity);
            AppPreferences.setSeriesCatStatus("0", activity);
            AppPreferences.setSeriesDataStatus("0", activity);
            AppPreferences.setBackdropDataStatus("0", activity);
            MovieCache.getInstance().setItems(null);
            SeriesCache.getInstance().setItems(null);
        }
        // The message becomes the intent action so ContentActivity can tell which reload was asked
        // for; the current screen is finished after the start.
        Intent intent = new Intent(activity, ContentActivity.class);
        intent.setAction(message);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Opens a movie (int id) in the external player named: "mx" or "vlc". */
    public static void playStreamVlcOrMx(Context context, int id, String extension, String player, String type) {
        startExternal(context, id, extension, player, type);
    }

    /** Opens an episode (String id) in the external player named: "mx" or "vlc". */
    public static void playVideoLink(Context context, String id, String extension, String player, String type) {
        startExternal(context, id, extension, player, type);
    }

    /**
     * A player other than "mx" or "vlc", in any letter case, does nothing.
     */
    private static void startExternal(Context context, Object id, String extension, String player, String type) {
        if (player.equalsIgnoreCase("mx")) {
            Intent intent = new Intent(context, MxPlayerActivity.class);
            // The id's runtime type decides whether the extra is stored as an int or a String,
            // matching the movie and episode callers.
            if (id instanceof Integer) {
                intent.putExtra("OPENED_STREAM_ID", (Integer) id);
            } else {
                intent.putExtra("OPENED_STREAM_ID", (String) id);
            }
            intent.putExtra("container_extention", extension);
            intent.putExtra("type", type);
            context.startActivity(intent);
        } else if (player.equalsIgnoreCase("vlc")) {
            // Anything other than the movie type, compared ignoring case, uses the series folder.
            String folder = type.equalsIgnoreCase(AppConstants.MOVIE_TYPE) ? "movie/" : "series/";
            // The stream URL is the saved base URL, the folder, the username and the password as
            // path segments, then the id and the extension joined with a dot.
            String url = AccountPreferences.getUrl(context) + folder + AccountPreferences.getUsername(context) + "/"
                    + AccountPreferences.getPassword(context) + "/" + id + "." + extension;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("org.videolan.vlc");
            intent.setDataAndType(Uri.parse(url), "video/*");
            // Starting fails when the VLC package is absent; that failure becomes a toast.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                showToast(context, "VLC player is not installed");
            }
        }
    }

    /** Plays a movie in the player chosen in the settings (built-in, mx or vlc). */
    public static void playStreamWithDetails(Context context, int id, String extension, String categoryId, String imageUrl, String movieName, String action, String type) {
        // Any saved value other than "mx" or "vlc" uses the built-in VodPlayerActivity.
        String player = AppPreferences.getSelectedPlayer(context);
        if (player.equalsIgnoreCase("mx") || player.equalsIgnoreCase("vlc")) {
            playStreamVlcOrMx(context, id, extension, player, type);
            return;
        }
        Intent intent = new Intent(context, VodPlayerActivity.class);
        intent.setAction(action);
        // The movie id goes in as an int under "streamId", while playStream puts an episode id
        // there as a String.
        intent.putExtra("streamId", id);
        intent.putExtra("MovieName", movieName);
        intent.putExtra("stream_type", type);
        intent.putExtra("ContainerExtension", extension);
        intent.putExtra("catid", categoryId);
        intent.putExtra("ImageUrl", imageUrl);
        context.startActivity(intent);
    }

    /** Plays an episode in the player chosen in the settings (built-in, mx or vlc). */
    public static void playStream(Context context, String id, String extension, String name, String action, String type) {
        // Any saved value other than "mx" or "vlc" uses the built-in SeriesPlayerActivity.
        String player = AppPreferences.getSelectedPlayer(context);
        if (player.equalsIgnoreCase("mx") || player.equalsIgnoreCase("vlc")) {
            playVideoLink(context, id, extension, player, type);
            return;
        }
        // The type argument reaches only the external players; the built-in series player gets no
        // type extra.
        Intent intent = new Intent(context, SeriesPlayerActivity.class);
        intent.setAction(action);
        intent.putExtra("streamId", id);
        intent.putExtra("Name", name);
        intent.putExtra("ContainerExtension", extension);
        context.startActivity(intent);
    }

    public static void playVodWithDetails(Context context, String id, String extension, String name, String action, String type) {
        playStream(context, id, extension, name, action, type);
    }

    /**
     * Keeps the item and shows the playlists to add it to. Movies keep only name, type, icon and
     * extension; series keep their details.
     */
    public static void showPlaylistPopup(final Context context, int streamId, String name, String streamType, String icon, String extension,
                                         String plot, String genre, String cast, String director, String rating,
                                         String categoryId, String releaseDate, String backdrop, String youtubeTrailer) {
        // All fields are overwritten on every call, replacing any item from an earlier popup;
        // categoryId is accepted but not kept.
        DialogHelper.streamId = streamId;
        DialogHelper.name = name;
        DialogHelper.streamType = streamType;
        DialogHelper.icon = icon;
        DialogHelper.extension = extension;
        DialogHelper.plot = plot;
        DialogHelper.genre = genre;
        DialogHelper.cast = cast;
        DialogHelper.director = director;
        DialogHelper.releaseDate = releaseDate;
        DialogHelper.rating = rating;
        DialogHelper.backdrop = backdrop;
        DialogHelper.youtubeTrailer = youtubeTrailer;
        // A new database helper on each popup, held in the static field that selectPlaylist and
        // playlist creation reuse.
        playlistStore = new MoviePlaylistDatabase(context);
        playlistDialog = new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        final RecyclerView recyclerView = (RecyclerView) playlistDialog.findViewById(R.id.playlist_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Fills the list before showing; with no playlists the list stays without an adapter until
        // one is created.
        showPlaylists(context, recyclerView);
        playlistDialog.findViewById(R.id.tv_new_playlist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreatePlaylist(context, recyclerView);
            }
        });
        playlistDialog.show();
    }

    private static void showPlaylists(Context context, RecyclerView recyclerView) {
        // A null or empty result leaves the recycler's current adapter untouched.
        ArrayList<SeriesCategory> playlists = playlistStore.getCategories();
        if (playlists != null && playlists.size() > 0) {
            recyclerView.setAdapter(new PlaylistAdapter(context, playlists, playlistDialog));
        }
    }

    /** Asks for a name and creates the playlist, which then shows in the popup's list. */
    static void showCreatePlaylist(final Context context, final RecyclerView recyclerView) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.create_new_playlist_alertbox);
        final EditText name = (EditText) dialog.findViewById(R.id.et_create_playlist);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a name of only spaces counts as empty and is refused.
                String text = name.getText().toString().trim();
                if (text.isEmpty()) {
                    name.setError("*requried");
                    return;
                }
                // An insert result of zero or less keeps the dialog open and shows an error.
                if (playlistStore.insertCategory(text) > 0) {
                    showToast(context, "Playlist Successfully Created");
                    dialog.dismiss();
                    // Reloads the popup's list so the new playlist can be picked at once.
                    showPlaylists(context, recyclerView);
                } else {
                    showToast(context, "Error on creating playlist");
                }
            }
        });
        dialog.show();
    }

    public static void addToPlaylist(Context context, int streamId, String name, String streamType, String icon, String extension,
                                     String plot, String genre, String cast, String director, String rating,
                                     String categoryId, String releaseDate, String backdrop, String youtubeTrailer) {
        showPlaylistPopup(context, streamId, name, streamType, icon, extension, plot, genre, cast, director, rating, categoryId, releaseDate, backdrop, youtubeTrailer);
    }

    /** Adds the kept item to the playlist picked (name and id); an item already there is not added again. */
    public static void selectPlaylist(Context context, String playlistName, String playlistId, Dialog dialog) {
        // Covers a selection made without a popup opened by this class.
        if (playlistStore == null) {
            playlistStore = new MoviePlaylistDatabase(context);
        }
        // The duplicate check uses the playlist name and the stream id, so the same id in another
        // playlist is still allowed.
        if (playlistStore.hasPlaylistItem(playlistName, streamId)) {
            showToast(context, "Already added in this playlist");
            return;
        }
        long id;
        // Only the movie type, ignoring case, takes the short insert; any other type, such as
        // "series", stores the full details.
        if (AppConstants.MOVIE_TYPE.equalsIgnoreCase(streamType)) {
            id = playlistStore.insertSimpleItem(name, streamType, streamId, icon, extension, playlistName, playlistId);
        } else {
            id = playlistStore.insertDetailedItem(playlistName, playlistId, streamId, name, icon, plot, cast, director, genre,
                    releaseDate, rating, backdrop, youtubeTrailer, streamType);
        }
        // The dialog is closed only on success and may be null; on failure it stays open so
        // another playlist can be chosen.
        if (id > 0) {
            if (dialog != null) {
                dialog.dismiss();
            }
            showToast(context, "Added to " + playlistName + " Playlist");
        } else {
            showToast(context, "Error on Adding to Playlist");
        }
    }
}
