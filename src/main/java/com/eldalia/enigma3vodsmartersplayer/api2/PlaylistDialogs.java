/*
 * Static helpers used across screens: a playlist picker flow, player launching, loading dialogs,
 * catalogue resets, theme and locale setup, and logout. The picker flow keeps its state in static
 * fields. showPlaylistPopup records the item to add, opens the picker and fills it through
 * loadPlaylists, and addToPlaylist later reads those saved fields to write the entry. The create
 * and confirm listeners in this package reuse the same dialog and database fields, so the popup
 * must be opened before they run. The player launchers pick an activity from a player name and
 * pass the stream id, extension and type as extras.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.adapters.PlaylistDialogAdapter;
import com.eldalia.enigma3vodsmartersplayer.activities.ImportActivity2;
import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.model.LiveCategory;
import com.eldalia.enigma3vodsmartersplayer.vod.player.VodDetailsActivity;
import com.eldalia.enigma3vodsmartersplayer.vod.player.VodPlayerActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class PlaylistDialogs {

    /**
     * Item details saved by showPlaylistPopup and read by addToPlaylist; they keep their values
     * until the next popup call.
     */
    private static int streamId=0;
    private static String itemId="";
    private static String contentType="";
    private static String containerExtension="";
    private static String itemName="";
    private static ArrayList<LiveCategory> playlists;
    private static RecyclerView playlistRecyclerView;
    /**
     * Picker and create-playlist dialogs, read and replaced by the click listeners in this
     * package.
     */
    static Dialog playlistDialog;
    static Dialog createPlaylistDialog;
    /**
     * Created on first use by showPlaylistPopup or addToPlaylist, then reused.
     */
    static PlaylistMoviesSeriesDb playlistDatabase;
    /**
     * One slot shared by showSpinner and showProgress; opening either replaces the reference to
     * any earlier dialog.
     */
    private static Dialog loadingDialog;
    /**
     * Set to true in the static block, so the null check in isNetworkAvailable never throws its
     * AssertionError.
     */
    private static final boolean assertionsOff;
    private static String imageUrl="";
    private static String rating="";
    private static String plot="";
    private static String cast="";
    private static String director="";
    private static String genre="";
    private static String releaseDate="";
    private static String duration="";
    private static String added="";
    private static String categoryId="";
    private static String extraInfo="";
    private static int savedCount=0;

    /**
     * Returns 0 for any text that is not a decimal int, e.g. "12a" gives 0; null also gives 0
     * because Integer.parseInt throws NumberFormatException for it.
     */
    public static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks for null first, so it does nothing when no loading dialog has been created.
     */
    public static void dismissLoading(){
        if (loadingDialog!=null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows a cancelable spinner centred on a transparent window and stores it in loadingDialog so
     * dismissLoading can close it.
     */
    public static void showSpinner(Activity activity){
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.spinkitanimation);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
    }

    /**
     * Clears the stored catalogue picked by action, resets its status flags to "0", and restarts
     * the import screen with the same action. dropOnlyMovie clears movies and the category cache,
     * and dropOnlySeries clears series. Any other action clears movies, series and backdrops plus
     * three caches. When offline nothing is cleared and a toast is shown instead; any exception
     * silently stops the remaining steps.
     */
    public static void switchSection(Activity activity, final String action) {
        try{
            if (isNetworkAvailable(activity)) {
                if (action.equalsIgnoreCase(ApiConstants.dropOnlyMovie)) {
                    MovieDatabase movieDatabase = new MovieDatabase(activity);
                    movieDatabase.resetTables();
                    PlayerSettings.setMovieCatStatus("0", activity);
                    PlayerSettings.setMovieDataStatus("0", activity);
                    DataStores.CategoryCache.getInstance().setItems(null);
                } else if (action.equalsIgnoreCase(ApiConstants.dropOnlySeries)) {
                    SeriesDatabaseHelper database = new SeriesDatabaseHelper(activity);
                    PlayerSettings.setSeriesCatStatus("0", activity);
                    PlayerSettings.setSeriesDataStatus("0", activity);
                    database.resetTables();
                } else {
                    MovieDatabase movieDatabase = new MovieDatabase(activity);
                    SeriesDatabaseHelper database = new SeriesDatabaseHelper(activity);
                    movieDatabase.resetTables();
                    PlayerSettings.setMovieCatStatus("0", activity);
                    PlayerSettings.setMovieDataStatus("0", activity);
                    PlayerSettings.setSeriesCatStatus("0", activity);
                    PlayerSettings.setSeriesDataStatus("0", activity);
                    BackdropDatabase backdropDatabase=new BackdropDatabase(activity);
                    backdropDatabase.clear();
                    PlayerSettings.setBackdropDataStatus("0", activity);
                    database.resetTables();
                    DataStores.CategoryCache.getInstance().setItems(null);
                    DataStores.ItemListCache.getInstance().setItems(null);
                    DataStores.BackdropCache.getInstance().setItems(null);
                }
                Intent intent = new Intent(activity, ImportActivity2.class);
                intent.setAction(action);
                activity.startActivity(intent);
                // Finishes the caller so the import screen replaces it.
                activity.finish();
            }else {
                showToast(activity, "Network error occurred! Please check your internet connection");
            }

        }catch (Exception ignored){

        }
    }

    /**
     * Only "vlc" and "mx", in any case, start a player; any other name returns without starting
     * anything. The id goes under OPENED_STREAM_ID as an int, which VlcPlayerActivity reads for
     * movies.
     */
    public static void startPlayerActivity(Context context, int streamId, String containerExtension, String selectedPlayer,String type) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
            intent.putExtra("OPENED_STREAM_ID", streamId);
            intent.putExtra("container_extention", containerExtension);
            intent.putExtra("type", type);
            context.startActivity(intent);

    }

    /**
     * Routes by the saved player setting: vlc or mx open that player with the same extras as
     * startPlayerActivity. Any other value opens VodPlayerActivity with its own extra keys and the
     * given action. CategoryId and ImageUrl reach only that built-in player, and Type reaches only
     * the other two.
     */
    public static void startPlayerOrDetails(Context context,int intentStreamId,String intentContainerExtension,String CategoryId,String ImageUrl,String Movie_Name,String Action,String Type) {
        Intent intent;
        if (PlayerSettings.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (PlayerSettings.getSelectedPlayer(context).equalsIgnoreCase("mX")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            intent = new Intent(context, VodPlayerActivity.class);
            intent.setAction(Action);
            intent.putExtra("streamId", intentStreamId);
            intent.putExtra("MovieName", Movie_Name);
            intent.putExtra("ContainerExtension", intentContainerExtension);
            intent.putExtra("catid", CategoryId);
            intent.putExtra("ImageUrl", ImageUrl);
            context.startActivity(intent);
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", intentStreamId);
        intent.putExtra("container_extention", intentContainerExtension);
        intent.putExtra("type", Type);
        context.startActivity(intent);
    }

    /**
     * Saves the item's details for addToPlaylist, then builds a new picker dialog, wires its
     * new-playlist link and fills it. loadPlaylists runs after playlistRecyclerView has been taken
     * from this new dialog, so it fills the list that is about to be shown.
     */
    public static void showPlaylistPopup(Context context,int playlistStreamId,String playlistItemId,String playlistContentType,String playlistExtension,String playlistItemName,
                                         String ratings, String plots, String directors, String genres, String releaseDates, String durations, String addeds, String categoryIds, String extraInfos){

        streamId=playlistStreamId;
        itemId=playlistItemId;
        contentType=playlistContentType;
        containerExtension=playlistExtension;
        itemName=playlistItemName;
        rating = ratings;
        director = directors;
        genre = genres;
        plot = plots;
        releaseDate = releaseDates;
        duration = durations;
        added = addeds;
        categoryId = categoryIds;
        extraInfo = extraInfos;
        if(playlistDatabase==null){
            playlistDatabase=new PlaylistMoviesSeriesDb(context);
        }
        playlistDialog=new Dialog(context, R.style.AlertDialogCustom);
        playlistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        playlistDialog.setCancelable(true);
        playlistDialog.setContentView(R.layout.playlist_popup);
        playlistRecyclerView=playlistDialog.findViewById(R.id.playlist_recyclerView);
        TextView addPlaylist=playlistDialog.findViewById(R.id.tv_new_playlist);
        addPlaylist.setOnClickListener(new CreatePlaylistClickListener(context));
        loadPlaylists(context);
        playlistDialog.show();
        try {
            // Applied after show(); any failure is ignored.
            playlistDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }catch(Exception ignore){
        }
    }
    public static void showToast(Context context1,String message){
        Toast.makeText(context1, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Adds the item last passed to showPlaylistPopup to playlist category_id unless that stream id
     * is already in it. Movies use insertEntry, and every other content type uses
     * insertDetailedEntry with the extra details. On success it dismisses playlistDialog when that
     * field is non-null, and only otherwise the passed dialog, which may be null. A toast reports
     * added, failed or already present.
     */
    public static void addToPlaylist(Context context1,String category_id, String category_name, Dialog movie_info_dailog) {
        if(playlistDatabase==null){
            playlistDatabase=new PlaylistMoviesSeriesDb(context1);
        }
        String message;
        // The duplicate check is by stream id within this one category.
        if(!playlistDatabase.isInPlaylist(category_id,streamId)) {
            long rowId = -1;
            if(contentType.equalsIgnoreCase("movie")) {
                rowId = playlistDatabase.insertEntry(itemId,contentType,streamId, containerExtension,itemName,category_id,category_name);
            }
            else{
                rowId = playlistDatabase.insertDetailedEntry(category_id,category_name,streamId, itemId,containerExtension, rating, director, genre, plot, added, releaseDate, categoryId, extraInfo,contentType);
            }
            // A row id of zero or less counts as failure.
            if(rowId>0){
                message = "Added to "+category_id+" Playlist";
                if(playlistDialog!=null){
                    playlistDialog.dismiss();
                }else if(movie_info_dailog!=null){
                    movie_info_dailog.dismiss();
                }
            }else{
                message = "Error on Adding to Playlist";
            }
        }else{
            message = "Already added in this playlist";
        }
        showToast(context1,message);
    }

    /**
     * Same routing as startPlayerActivity, but the id is sent as a String, which VlcPlayerActivity
     * reads as the series episode id.
     */
    public static void startPlayerActivityById(Context context, String streamId, String containerExtension, String selectedPlayer,String type) {
        Intent intent;
        if (selectedPlayer.equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (selectedPlayer.equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", streamId);
        intent.putExtra("container_extention", containerExtension);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }

    /**
     * Like startPlayerOrDetails with a String id, except the fallback opens VodDetailsActivity
     * with the keys streamId, Name and ContainerExtension.
     */
    public static void startPlayerOrDetailsById(Context context,String intentStreamId,String intentContainerExtension,String Movie_Name,String Action,String Type) {
        Intent intent;
        if (PlayerSettings.getSelectedPlayer(context).equalsIgnoreCase("vlc")) {
            intent = new Intent(context, VlcPlayerActivity.class);
        } else if (PlayerSettings.getSelectedPlayer(context).equalsIgnoreCase("mx")) {
            intent = new Intent(context, ExternalPlayerActivity.class);
        } else {
            intent = new Intent(context, VodDetailsActivity.class);
            intent.setAction(Action);
            intent.putExtra("streamId", intentStreamId);
            intent.putExtra("Name", Movie_Name);
            intent.putExtra("ContainerExtension", intentContainerExtension);
            context.startActivity(intent);
            return;
        }
        intent.putExtra("OPENED_STREAM_ID", intentStreamId);
        intent.putExtra("container_extention", intentContainerExtension);
        intent.putExtra("type", Type);
        context.startActivity(intent);
    }

    /**
     * Starts from true, so any exception, including a missing connectivity service that leads to a
     * NullPointerException, yields true; otherwise true means an active network exists.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        boolean activeNetworkInfo=true;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(!assertionsOff && connectivityManager==null) throw new AssertionError();
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo() != null;
        }catch (Exception ignored){
        }
        return activeNetworkInfo;
    }

    /**
     * Counts the 180 dp columns that fit the screen width, rounded down; e.g. 1080 px at density 3
     * is 360 dp, giving 2. Screens under 180 dp wide give 0.
     */
    public static int calculateSpanCount(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float yourDpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int columns = (int) (yourDpWidth / 180.0f);
        return columns;
    }

    /**
     * Returns -1 when parsing fails, e.g. "" or "x" gives -1, while "0" still gives 0.
     */
    public static int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Requires loadingDialog to have been created by showProgress or showSpinner, since it is not
     * null-checked.
     */
    public static void dismissProgress(){
        if(loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Non-cancelable version of showSpinner with a plain progress layout; the back button cannot
     * close it, only dismissProgress or dismissLoading.
     */
    public static void showProgress(Activity activity){
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.smiple_progressbar);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    public static int getMaxPlaylists() {
        return 7;
    }

    /**
     * Replaces only spaces with %20 and leaves other characters as they are, e.g. "a b.mp4"
     * becomes "a%20b.mp4".
     */
    public static String encodeSpaces(String playingUrl){
        return playingUrl.replaceAll(" ", "%20");
    }

    /**
     * Android applies setTheme only to views inflated afterwards; a name outside these five leaves
     * the current theme.
     */
    public static void applyTheme(Activity activity) {
        switch (PlayerSettings.getTheme(activity)) {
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
        }
    }

    /**
     * Marks the user as logged out, clears four in-memory caches and sets retryCount back to 5. It
     * then opens LoginActivity in a new task that clears the back stack and stays out of recents.
     */
    public static void logoutToLogin(Context context) {
        Intent logout = new Intent(context, LoginActivity.class);
        ApiConstants.retryCount=5;
        PlayerSettings.setUserLogin("no",context);
        DataStores.CategoryCache.getInstance().setItems(null);
        DataStores.ItemListCache.getInstance().setItems(null);
        DataStores.CategoryCache2.getInstance().setItems(null);
        DataStores.BackdropCache.getInstance().setItems(null);
        logout.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(logout);
    }

    /**
     * Decodes standard Base64 and reads the bytes as UTF-8, returning an empty string before
     * KitKat. Malformed input makes Base64.decode throw IllegalArgumentException, which is not
     * caught here.
     */
    public static String decodeBase64(String encodedUrl){
        byte[] data = Base64.decode(encodedUrl, Base64.DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new String(data, StandardCharsets.UTF_8);
        }else
            return "";
    }

    /**
     * Finishes first, then starts a new instance of the same class with a bare intent, so the old
     * extras are not carried over.
     */
    public static void restartActivity(Activity activity) {
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }

    /**
     * Sets the saved language as the JVM default locale and writes it into both this context's
     * resources and the application's resources.
     */
    public static void applyLocale(Context context) {
        String languageToLoad = PlayerSettings.getLanguage(context);
        if (context != null) {
            Resources resources = context.getResources();
            Resources applicationContextRes = context.getApplicationContext().getResources();
            Locale myLocale = new Locale(languageToLoad);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            // The new Configuration holds only the locale, and the same config is applied to the
            // context's resources and then to the application's.
            resources.updateConfiguration(config, resources.getDisplayMetrics());

            applicationContextRes.updateConfiguration(config, resources.getDisplayMetrics());

            Configuration conf = resources.getConfiguration();
            conf.setLocale(myLocale);
            context.getApplicationContext().createConfigurationContext(conf);
            context.createConfigurationContext(conf);
        }
    }

    /**
     * Fills the picker list from the database's categories. It does nothing unless
     * showPlaylistPopup has set the list view, and with no categories the list's old adapter
     * stays. Requires playlistDatabase to exist.
     */
    static void loadPlaylists(Context context){
        if(playlistRecyclerView!=null){
            // A new vertical layout manager is set on every reload.
            playlistRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            playlists= playlistDatabase.getCategories();
            if(playlists !=null && playlists.size()>0){
                PlaylistDialogAdapter playlistDialogAdapter=new PlaylistDialogAdapter(context, playlists, playlistDialog);
                playlistRecyclerView.setAdapter(playlistDialogAdapter);
                playlistDialogAdapter.notifyDataSetChanged();
            }
        }
    }

    static {
        assertionsOff = true;
    }


    /**
     * Restyles a label as focus moves: on focus it gets the button1 drawable and white text, and
     * on loss the button2 drawable and the theme's colorAccentBackground colour. Every scale
     * animation targets 1.0, so it returns the view to normal size over 150 ms rather than
     * enlarging it.
     */
    static class FocusHighlighter implements View.OnFocusChangeListener {

        public FocusHighlighter(View v, TextView label, Context context) {
            view = v;
            this.label = label;
            this.context = context;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @SuppressLint("ResourceType")
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                animateScaleX(1.0f);
                Log.e("id is", "" + view.getTag());
                // A null label skips the styling, but the scale animation has already started.
                if(label==null)
                    return;
                label.setBackgroundResource(R.drawable.button1_drawable);
                label.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                animateScaleX(1.0f);
                 animateScaleY(1.0f);
                animateAlpha(hasFocus);
                if (label == null)
                    return;
                label.setBackgroundResource(R.drawable.button2_drawable);
                // The attribute is resolved against the theme to get the color value.
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorAccentBackground, typedValue, true);
                label.setTextColor(typedValue.data);
            }
        }

        /**
         * Animates alpha to 0.6 only when hasFocus is true; with false it does nothing, so the
         * focus-loss call leaves alpha unchanged.
         */
        private void animateAlpha(boolean hasFocus) {
            if (hasFocus) {
                float alpha = 1.0f;
                if (hasFocus)
                    alpha = 0.6f;
                else
                    alpha = 0.5f;
                final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha);
                animator.setDuration(150);
                animator.start();
            }
        }

        /**
         * With one target value, ObjectAnimator animates from the view's current scale to the
         * given one.
         */
        private void animateScaleX(float scale) {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", scale);
            animator.setDuration(150);
            animator.start();
        }
        private void animateScaleY(float scale) {
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleY", scale);
            animator1.setDuration(150);
            animator1.start();
        }

        /**
         * The view that is scaled; label gets the colours and may be a different view.
         */
        private final View view;
        TextView label;
        Context context;
    }
}
