/*
 * Drives the app's user flows end to end under Robolectric, starting from login or the splash and
 * talking to the Panel started in setUp. Each test builds activities, fills fields, taps views and
 * idles the main looper. It then checks the intents that were started, the texts on screen, and
 * what the preference stores, databases, caches and the shadow DownloadManager hold. Most tests
 * call loggedInWithCatalogue first so the import has filled the movie and series databases.
 * Private state such as a player's URI or a list's adapter is read by reflection, and the list
 * caches are set directly to open screens with or without their data.
 */
package com.calvatec.flixpremieresmatersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.activities.AccountInfoActivity;
import com.calvatec.flixpremieresmatersplayer.activities.FavMoviesubCatActivity;
import com.calvatec.flixpremieresmatersplayer.activities.FavSeriesSubCatActivity;
import com.calvatec.flixpremieresmatersplayer.activities.ImportActivity2;
import com.calvatec.flixpremieresmatersplayer.activities.MovieCategoryActivity;
import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;
import com.calvatec.flixpremieresmatersplayer.activities.MovieSubcategoryActivity;
import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.activities.PlayListSubCatActivity;
import com.calvatec.flixpremieresmatersplayer.activities.SeriesSubcategoryActivity;
import com.calvatec.flixpremieresmatersplayer.activities.SettingActivity;
import com.calvatec.flixpremieresmatersplayer.activities.YouTubePlayerActivity;
import com.calvatec.flixpremieresmatersplayer.cache.BackdropCache;
import com.calvatec.flixpremieresmatersplayer.cache.CategoryCache;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache2;
import com.calvatec.flixpremieresmatersplayer.database.BackdropDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.FavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.MoviesSeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.dialogs.ExternalPlayerActivity;
import com.calvatec.flixpremieresmatersplayer.dialogs.VlcPlayerActivity;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.calvatec.flixpremieresmatersplayer.player.controls.VideoPlayerView;
import com.calvatec.flixpremieresmatersplayer.ui.series.SeriesPlayerActivity;
import com.calvatec.flixpremieresmatersplayer.ui.series.VodPlayerActivity;
import com.calvatec.flixpremieresmatersplayer.activities.LoginActivity;
import com.calvatec.flixpremieresmatersplayer.activities.NewDashboardActivity;
import com.calvatec.flixpremieresmatersplayer.activities.SplashActivity;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.MovieDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The Robolectric application, taken afresh in setUp. It serves as the Context for every store
     * and database, and its shadow queues the intents of the activities the app starts.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The Panel is started first so that the login and import requests can be answered.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-element array lets the lambda keep the polled intent. getNextStartedActivity takes
        // each intent it returns off the queue, so every call consumes exactly one start and
        // yields null if none comes before the limit.
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view and lets the looper run, as a user's taps are apart in time. */
    private static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    /**
     * Trimming lets values with surrounding spaces equal the exact expected strings. The cast
     * throws if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /**
     * Compares the class name of the intent's explicit component, so an intent without one fails
     * with a NullPointerException. The intent is returned so it can be opened in the same
     * expression.
     */
    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Polls for a substring of all the texts Screens collects from the activity and leaves the
     * assertion to the caller.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /**
     * Each call builds a fresh LoginActivity and does not wait for the answer; callers wait
     * through started or Screens.idleUntil.
     */
    private LoginActivity loginWith(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.bt_login);
        return login;
    }

    /** Logs in with the stand-in's account and lets the import screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        // A login with the panel's account starts ImportActivity2, and building it with that
        // intent runs the import. Whatever starts next, normally the dashboard, is returned for
        // the caller to open.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportActivity2.class, started());
        Robolectric.buildActivity(ImportActivity2.class, importer).setup();
        return started();
    }

    /**
     * setup runs create, start, resume and visible, so views are attached and laid out before they
     * are tapped.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        // With no login stored, the splash goes to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        // Once the flag is "yes", the splash starts the import directly, marked with the
        // already-loaded action.
        SettingsPreferences.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppConstants.alreadyLoadedMessage, assertStarts(ImportActivity2.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // An empty username is flagged on its field at once, with no idling in between.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        assertEquals("no", SettingsPreferences.getUserLogin(app));

        // Only the correct account stores "yes" and the username and moves on to the import.
        loginWith("demo", "demo1234");
        assertStarts(ImportActivity2.class, started());
        assertEquals("yes", SettingsPreferences.getUserLogin(app));
        assertEquals("demo", AccountPreferences.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        // The import ends by starting the dashboard and leaves three movie categories, category
        // 1's streams and a non-empty list of series categories behind.
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertFalse(new MovieDatabase(app).getAllStreamsByCategory("1").isEmpty());
        assertFalse(new SeriesDatabaseHelper(app).getCategories().isEmpty());
        // The splash's data update interval counts from the date the import stores.
        assertTrue(SettingsPreferences.getDataLoadedDate(app).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void importEndsWhenThePanelKeepsRefusingTheSeries() throws Exception {
        // The importer's intent is taken before the password changes, so the login itself has
        // already succeeded.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportActivity2.class, started());
        // The panel no longer takes the stored password, so every list request of the import fails.
        AccountPreferences.setPassword("changed", app);
        // Even with every list request refused, the import must still end by starting the
        // dashboard.
        Robolectric.buildActivity(ImportActivity2.class, importer).setup();
        assertStarts(NewDashboardActivity.class, started());
    }

    /**
     * Stream 101 of category 1 with container mp4. The expected player URLs end in this id and
     * extension.
     */
    private Intent movieDetail() {
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    /**
     * Series 201 in category 11, the series category the panel fills.
     */
    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    /** Answers the latest dialog with its positive button. */
    private static void confirm() {
        // The app shows both the platform AlertDialog and the support library one, which are
        // separate classes, though both give the positive button by the same constant. Any other
        // kind of dialog would fail the second cast.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            Screens.tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            Screens.tap(((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Idling runs the work the button's click posts before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // Every recent movie has its page, the oldest by "added" too.
        java.util.Set<String> pages = Screens.pageTexts(home.findViewById(R.id.viewPager));
        // containsAll ignores order and any extra pages, so only the presence of each of the five
        // titles is checked.
        assertTrue(pages.toString(), pages.containsAll(java.util.List.of(
                "Harbour Run", "Iron Valley", "The Wrong Wedding", "Lost Luggage", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // The slide has an id and a name but no stream type, and it must still be treated as movie
        // 101.
        MovieSeriesItem slide = new MovieSeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabaseHelper backdrops = new BackdropDatabaseHelper(app);
        // Resetting the table first makes this the only backdrop, so the pager ends with exactly
        // one page.
        backdrops.resetTable();
        backdrops.saveBackdrops(new ArrayList<>(List.of(slide)));
        // The backdrop cache is emptied so the dashboard reads the table just written rather than
        // a list held from before.
        BackdropCache.getInstance().setItems(null);
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // The heart toggles: the first tap stores 101 among the movie favourites and the second
        // removes it.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // Opening the movie tab fills the category cache.
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Harbour Run"));
        // The cache holds four items, one more than the three stored movie categories.
        assertEquals(4, CategoryCache.getInstance().getItems().size());
        // The sort mode is stored before the list opens, so the list reads it as it is created.
        SettingsPreferences.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // Category 1 holds exactly two movies.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 15000));
        // The regex needs both titles in the joined texts with Iron Valley first, so under sort
        // mode "3" Iron Valley comes before Harbour Run.
        assertTrue(Screens.texts(list).toString(), Screens.texts(list).toString().matches(".*Iron Valley.*Harbour Run.*"));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // The search narrows the two rows to the one matching title.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // An empty intent is enough, because the screen lists the categories the import stored.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // The movie's info text is awaited so that the detail has finished loading before play is
        // tapped.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(VodPlayerActivity.class, started());
        assertEquals(101, player.getIntExtra("streamId", 0));
        // The movie list cache is filled with category 1's streams before the player is built.
        MovieListCache2.getInstance().setItems(new MovieDatabase(app).getAllStreamsByCategory("1"));
        VodPlayerActivity vod = open(VodPlayerActivity.class, player);
        assertTrue(Screens.texts(vod).contains("Harbour Run"));
        // VideoPlayerView keeps its URI in a private field named "uri". The expected URL is the
        // account's stored base URL followed by the movie path with username, password, stream id
        // and extension.
        java.lang.reflect.Field uri = VideoPlayerView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        String url = AccountPreferences.getUrl(app) + "movie/demo/demo1234/101.mp4";
        assertEquals(url, String.valueOf(uri.get(vod.findViewById(R.id.video_view))));

        // With "mx" chosen, play starts ExternalPlayerActivity instead of the built-in player.
        SettingsPreferences.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(ExternalPlayerActivity.class, started());
        // Creating it is enough for it to start one more activity, whose data must be the same
        // stream URL.
        Robolectric.buildActivity(ExternalPlayerActivity.class, external).create();
        Intent mx = started();
        assertEquals(url, String.valueOf(mx.getData()));
    }

    @Test
    public void movieDownloadIsQueuedIntoTheDownloadFolder() throws Exception {
        loggedInWithCatalogue();
        // The download button asks first, and confirm answers with the positive button.
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_download);
        // After confirming, the screen asks for storage permissions. Request code 101 comes back
        // with both results 0, which is PackageManager.PERMISSION_GRANTED.
        confirm();
        // The user grants the storage permissions the screen asks for.
        detail.onRequestPermissionsResult(101, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        // The shadow DownloadManager records each enqueued request without downloading anything.
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf(app.getSystemService(android.app.DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        // There is exactly one request, saved in the app's downloads folder and named after the
        // movie title with its container extension.
        String destination = shadowOf(downloads.getRequest(0)).getDestination().getPath();
        assertTrue(destination, destination.endsWith("/Stream Vault/Downloads/Harbour Run.mp4"));
    }

    /** The system answers a permission request that was interrupted with empty results. */
    @Test
    public void downloadTakesAnInterruptedPermissionRequest() throws Exception {
        loggedInWithCatalogue();
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_download);
        confirm();
        // Empty arrays, which the system sends when a request was interrupted, must queue no
        // download and must not throw.
        detail.onRequestPermissionsResult(101, new String[0], new int[0]);
        assertEquals(0, shadowOf(app.getSystemService(android.app.DownloadManager.class)).getRequestCount());
    }

    @Test
    public void trailerOpensTheYouTubeScreen() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        // The panel's movies have no trailer: their detail shows no trailer button.
        assertFalse(detail.findViewById(R.id.ll_watch_tailler).isShown());
        // The series detail does show the trailer button when a trailer id comes in its intent.
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc"));
        click(series, R.id.ll_watch_tailler);
        Activity trailer = open(YouTubePlayerActivity.class, assertStarts(YouTubePlayerActivity.class, started()));
        // Idling lets the YouTube player view set itself up before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // YouTubePlayerView keeps its player in a private field named "player". Read by
        // reflection, the player must hold the video id passed in.
        java.lang.reflect.Field player = com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView.class.getDeclaredField("player");
        player.setAccessible(true);
        assertEquals("abc", ((com.pierfrancescosoffritti.youtubeplayer.player.i) player.get(trailer.findViewById(R.id.youtube_player_view))).getVideoId());
    }

    @Test
    public void seriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "North Station"));
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity series = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertEquals("Ida Holm, Per Aas", text(series, R.id.tv_cast));
        assertEquals("Rune Falk", text(series, R.id.tv_director));
        assertEquals("Drama", text(series, R.id.tv_genre));
        // The episode list cache fills only some time after the detail opens, so play waits for
        // it.
        assertTrue(Screens.idleUntil(() -> MovieListCache.getInstance().getItems() != null, 15000));
        click(series, R.id.iv_play);
        Intent play = assertStarts(SeriesPlayerActivity.class, started());
        SeriesPlayerActivity player = open(SeriesPlayerActivity.class, play);
        // The expected first and second titles are read from that cache rather than written out.
        String first = MovieListCache.getInstance().getItems().get(0).getTitle();
        String second = MovieListCache.getInstance().getItems().get(1).getTitle();
        assertTrue(Screens.texts(player).toString(), Screens.texts(player).contains(first));
        // The controls container is made visible before each tap so that the tap reaches a shown
        // view.
        player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        Screens.tap(player.findViewById(R.id.exo_next));
        assertTrue(Screens.texts(player).contains(second));
        player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        Screens.tap(player.findViewById(R.id.exo_prev));
        assertTrue(Screens.texts(player).contains(first));
    }

    /** A player reopened with no list in memory (as after the app's process was ended) shows nothing found. */
    @Test
    public void playersWithoutTheirListTakeNextAndPrevious() throws Exception {
        // Opened straight from an intent with no episode list held, the series player shows "No
        // series found".
        loggedInWithCatalogue();
        SeriesPlayerActivity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class)
                .putExtra("streamId", "2011").putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4"));
        assertTrue(Screens.texts(series).toString(), shows(series, "No series found"));
        // For each button, the controls are shown first, and then next and previous are tapped.
        // Neither tap may throw.
        for (int button : new int[]{R.id.exo_next, R.id.exo_prev}) {
            series.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(series, button);
        }

        VodPlayerActivity movie = open(VodPlayerActivity.class, new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101)
                .putExtra("MovieName", "Harbour Run").putExtra("ContainerExtension", "mp4").putExtra("catid", "1"));
        assertTrue(Screens.texts(movie).toString(), shows(movie, "No channel found"));
        for (int button : new int[]{R.id.exo_next, R.id.exo_prev}) {
            movie.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(movie, button);
        }
        assertTrue(shows(movie, "No channel found"));
    }

    /** A movie player left at once after next opens nothing after it is gone. */
    @Test
    public void moviePlayerLeftRightAfterNextOpensNothingMore() throws Exception {
        // Category 1 needs at least two movies so that next has somewhere to go.
        loggedInWithCatalogue();
        java.util.ArrayList<com.calvatec.flixpremieresmatersplayer.model.StreamItem> movies = new MovieDatabase(app).getAllStreamsByCategory("1");
        assertTrue(movies.size() > 1);
        MovieListCache2.getInstance().setItems(movies);
        // The controller is kept so the activity can be paused, stopped and destroyed right after
        // next.
        org.robolectric.android.controller.ActivityController<VodPlayerActivity> controller = Robolectric.buildActivity(VodPlayerActivity.class,
                new Intent(app, VodPlayerActivity.class).putExtra("streamId", movies.get(0).getStreamId())
                        .putExtra("ContainerExtension", movies.get(0).getContainerExtension())).setup();
        VodPlayerActivity vod = controller.get();
        java.lang.reflect.Field uri = VideoPlayerView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        // This is the first movie's URL, built the same way the player builds it: base URL,
        // account path, stream id and container extension.
        String first = AccountPreferences.getUrl(app) + "movie/demo/demo1234/" + movies.get(0).getStreamId() + "." + movies.get(0).getContainerExtension();
        assertEquals(first, String.valueOf(uri.get(vod.findViewById(R.id.video_view))));
        vod.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        click(vod, R.id.exo_next);
        // The screen is torn down right after tapping next.
        controller.pause().stop().destroy();
        // A condition that is never true makes idleUntil run the looper for the whole limit, so
        // any delayed work that next posted gets its chance to run.
        Screens.idleUntil(() -> false, 2500);
        // The URI must still be the first movie's: nothing loads the next one after the screen is
        // gone.
        assertEquals(first, String.valueOf(uri.get(vod.findViewById(R.id.video_view))));
    }

    /** The seek offset shown for a fast-forward goes away once the seek is made. */
    @Test
    public void seriesPlayerHidesTheSeekOffsetAfterSeeking() throws Exception {
        loggedInWithCatalogue();
        SeriesPlayerActivity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class)
                .putExtra("streamId", "2011").putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4"));
        // The controls are made visible so that the fast-forward button can be tapped.
        series.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        click(series, R.id.exo_ffwd);
        assertTrue(Screens.texts(series).contains("+10s"));
        // The "+10s" shown right after the tap must disappear within the limit once the seek is
        // done.
        assertTrue(Screens.idleUntil(() -> !Screens.texts(series).contains("+10s"), 5000));
    }

    /** The episode screens read the shared episode list without shortening it, and take its absence (as after the process was ended). */
    @Test
    public void episodeScreensKeepTheSharedEpisodesAndTakeTheirAbsence() throws Exception {
        // Three season 1 episodes are built in memory, without the catalogue.
        java.util.ArrayList<com.calvatec.flixpremieresmatersplayer.model.Movie2> episodes = new java.util.ArrayList<>();
        for (String id : new String[]{"2011", "2012", "2013"}) {
            com.calvatec.flixpremieresmatersplayer.model.Movie2 episode = new com.calvatec.flixpremieresmatersplayer.model.Movie2();
            episode.setMovieId(id);
            episode.setName("Episode " + id);
            episode.setSeason(1);
            episodes.add(episode);
        }
        // They go into the shared holder that the episode screens read.
        com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder.getInstance().setItems(episodes);
        open(com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity.class, new Intent(app,
                com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity.class).putExtra("episode_id", "2012").putExtra("episode_name", "Episode 2012"));
        // After opening the middle episode, 2012, the holder still has all three.
        assertEquals(3, com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder.getInstance().getItems().size());

        // With the holder set to null, the season screen must show its no-episode view instead of
        // failing.
        com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder.getInstance().setItems(null);
        Activity season = open(com.calvatec.flixpremieresmatersplayer.activities.SessonSubCatActivity.class, new Intent(app,
                com.calvatec.flixpremieresmatersplayer.activities.SessonSubCatActivity.class).putExtra("sesson_name", "Sesson 1"));
        assertTrue(season.findViewById(R.id.tv_no_epsiode_found).isShown());
    }

    @Test
    public void episodeDetailKeepsTheUserLoggedIn() throws Exception {
        // The login flag is set without any import, and opening an episode detail must leave it
        // "yes".
        SettingsPreferences.setUserLogin("yes", app);
        open(com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity.class, new Intent(app,
                com.calvatec.flixpremieresmatersplayer.activities.EpisodeDetailActivity.class).putExtra("episode_id", "2012"));
        assertEquals("yes", SettingsPreferences.getUserLogin(app));
    }

    @Test
    public void seriesCategoriesMenuLogoutClearsTheLogin() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "North Station"));
        // The option icon opens a popup whose content is a ListView of menu items.
        click(dashboard, R.id.iv_option);
        android.widget.ListView menu = (android.widget.ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            // Only the row whose item id is R.id.logout is clicked, with its position passed as
            // both position and id.
            if (((android.view.MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.logout) menu.performItemClick(menu.getChildAt(i), i, i);
        }
        assertStarts(LoginActivity.class, started());
        assertEquals("no", SettingsPreferences.getUserLogin(app));
    }

    @Test
    public void emptyFavouritesScreenIsDrawn() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_favourites);
        // The gif view appearing marks that the empty favourites page has been built.
        assertTrue(Screens.idleUntil(() -> dashboard.findViewById(R.id.gifImageView) != null, 15000));
        // Drawing the whole window into a bitmap runs every view's draw, and the test passes if
        // nothing throws.
        dashboard.getWindow().getDecorView().draw(new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void favouritesAddListAndRemoveMoviesAndSeries() throws Exception {
        // The dashboard is kept open for the tab checks at the end of the test.
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_heart_favourite);
        // The movie heart stores 101, and the movie favourites screen then lists it.
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Activity favourites = open(FavMoviesubCatActivity.class, new Intent(app, FavMoviesubCatActivity.class));
        assertTrue(shows(favourites, "Harbour Run"));

        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        // A series heart adds exactly one series favourite, kept apart from the movie favourites.
        assertEquals(1, new SeriesFavouritesDatabaseHelper(app).getAllSeriesFavourites().size());
        Activity seriesFavourites = open(FavSeriesSubCatActivity.class, new Intent(app, FavSeriesSubCatActivity.class));
        assertTrue(Screens.texts(seriesFavourites).toString(), shows(seriesFavourites, "North Station"));
        // Tapping the series heart again empties the series favourites.
        click(series, R.id.ll_heart_favourite);
        assertTrue(new SeriesFavouritesDatabaseHelper(app).getAllSeriesFavourites().isEmpty());

        click(detail, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));

        // A row's long-press menu stores the series as the detail's heart does: from the Series tab, then from a list card.
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "North Station"));
        // The series is added from the Series tab's row menu. favouriteDetail then opens it from
        // the Favourites page, and its heart removes it again so the next add starts from none.
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        click(favouriteDetail(dashboard), R.id.ll_heart_favourite);
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "ALL"));
        // The "ALL" row's more button opens the series list screen.
        Screens.tapRow(dashboard, "ALL", R.id.tv_more);
        Activity list = open(SeriesSubcategoryActivity.class, assertStarts(SeriesSubcategoryActivity.class, started()));
        assertTrue(shows(list, "North Station"));
        // Adding from the list card must store the same details, which favouriteDetail checks.
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        favouriteDetail(dashboard);
        // The Favourites page's full list: removed and added again through its cards' menu.
        Screens.tapRow(dashboard, app.getString(R.string.series_favorites), R.id.tv_more);
        Activity all = open(FavSeriesSubCatActivity.class, assertStarts(FavSeriesSubCatActivity.class, started()));
        assertTrue(shows(all, "North Station"));
        // The card menu removes the series and then adds it again, and the detail opened from
        // Favourites must still show its full info.
        Screens.pickFromRowMenu(all, "North Station", R.id.card_movie_sub_cat, "Remove from favourites");
        Screens.pickFromRowMenu(all, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        // The dashboard switches to Series and back so that the Favourites page is shown anew
        // before it is checked.
        click(dashboard, R.id.ll_series);
        favouriteDetail(dashboard);
    }

    /** Opens North Station from the dashboard's Favourites page and checks what its detail shows. */
    private Activity favouriteDetail(Activity dashboard) throws InterruptedException {
        // Opens the Favourites page and waits for its series heading before tapping the row.
        click(dashboard, R.id.ll_favourites);
        assertTrue(shows(dashboard, app.getString(R.string.series_favorites)));
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        // The rating is shown as the score followed by "/10".
        assertEquals("7.7/10", text(detail, R.id.tv_rating));
        // A stored favourite carries no trailer id, so its detail hides the trailer button.
        assertFalse(detail.findViewById(R.id.ll_watch_tailler).isShown());
        return detail;
    }

    /** Picks the first playlist of the app's add-to-playlist popup. */
    private static void addToFirstPlaylist(android.app.Dialog popup) {
        // Idling lays out the popup's rows so that the view holder for position 0 exists.
        RecyclerView lists = popup.findViewById(R.id.playlist_recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // tap goes to that row's title.
        Screens.tap(lists.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title));
    }

    @Test
    public void playlistsCreateAddListAndRemove() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_add_playlist);
        // The popup is kept, because the new playlist must appear in this same popup after the
        // create dialog closes.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        Screens.tap(popup.findViewById(R.id.tv_new_playlist));
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        // The new playlist is the first row, so the movie goes into "Weekend".
        addToFirstPlaylist(popup);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_add_playlist);
        // The series detail opens its own popup, and its first row is the same playlist.
        addToFirstPlaylist(ShadowDialog.getLatestDialog());
        MoviesSeriesPlaylistDatabase db = new MoviesSeriesPlaylistDatabase(app);
        // The playlist's id is read back from the database; it lists the movie and the series
        // together.
        String id = db.getCategories().get(0).getCategoryId();
        assertEquals(2, db.getMoviesInCategory(id).size());

        Activity list = open(PlayListSubCatActivity.class, new Intent(app, PlayListSubCatActivity.class)
                .putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(shows(list, "Harbour Run"));
        assertTrue(shows(list, "North Station"));
        // Tapping the series row opens the series detail, and the movie row opens the movie detail
        // with the image URL stored when it was added.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity seasons = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(seasons).toString(), shows(seasons, "North Station - S01E01"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        // The image URL stored when the movie was added is the one passed on to the detail.
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        Activity movie = open(MovieDetailActivity.class, fromList);
        assertTrue(shows(movie, "courier"));
        click(movie, R.id.ll_play);
        VodPlayerActivity vod = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started()));
        java.lang.reflect.Field uri = VideoPlayerView.class.getDeclaredField("uri");
        uri.setAccessible(true);
        assertEquals(AccountPreferences.getUrl(app) + "movie/demo/demo1234/101.mp4",
                String.valueOf(uri.get(vod.findViewById(R.id.video_view))));
        // The row's menu item "remove from playlist" asks this confirmation for the movie.
        java.lang.reflect.Field adapter = PlayListSubCatActivity.class.getDeclaredField("adapter");
        adapter.setAccessible(true);
        Object rows = adapter.get(list);
        // confirmRemove is looked up on the adapter's runtime class and called with 101, the
        // movie's stream id.
        java.lang.reflect.Method remove = rows.getClass().getDeclaredMethod("confirmRemove", int.class);
        remove.setAccessible(true);
        // The call shows a confirmation, which confirm then answers.
        remove.invoke(rows, 101);
        confirm();
        // Only the series is left in the playlist.
        assertEquals(1, db.getMoviesInCategory(id).size());
    }

    @Test
    public void settingsChoiceIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        // The player choice stores "vlc" at once.
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_vlc_player);
        assertEquals("vlc", SettingsPreferences.getSelectedPlayer(app));
        // The drawer style choice works the same way and stores "wave".
        click(settings, R.id.rl_select_drawer_style);
        click(settings, R.id.ll_wave);
        assertEquals("wave", SettingsPreferences.getDrawerStyle(app));
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        click(detail, R.id.ll_play);
        // The saved player is read at play time, so a detail opened afterwards starts
        // VlcPlayerActivity.
        assertStarts(VlcPlayerActivity.class, started());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity account = open(AccountInfoActivity.class, new Intent(app, AccountInfoActivity.class));
        // The status is awaited from the panel's account info before the expiry text is checked.
        assertTrue(Screens.texts(account).toString(), shows(account, "Active"));
        assertTrue(Screens.texts(account).toString(), Screens.texts(account).contains("January 1, 2038"));
        // Logout asks for confirmation. Answering it returns to login and sets the flag to "no".
        click(account, R.id.tv_logout);
        confirm();
        assertStarts(LoginActivity.class, started());
        assertEquals("no", SettingsPreferences.getUserLogin(app));
    }
}
