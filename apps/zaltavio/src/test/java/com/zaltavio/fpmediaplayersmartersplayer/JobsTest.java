/*
 * Drives each user-facing job through real activities under Robolectric, from splash or login
 * through to playback, favourites, playlists, settings and account info. Robolectric does not
 * launch the intents the app starts. So started() pulls each one off the application's queue, and
 * open() builds and resumes the target activity by hand, which means one test chains screens
 * itself. Panel.start() and Caches.clear() run before every test, so each test begins with empty
 * singleton caches. loggedInWithCatalogue() logs in with the demo account and runs the import
 * screen so the databases hold the catalogue. Most waits go through Screens.idleUntil with a time
 * limit, so a broken step fails as a false result or a missing intent rather than hanging.
 */
package com.zaltavio.fpmediaplayersmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.zaltavio.fpmediaplayersmartersplayer.activities.AccountInfoActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.FavMoviesubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.FavSeriesSubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieCategoryActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.PlayListSubCatActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SettingActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SeriesDetailActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SeriesSubcategoryActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.YouTubePlayerActivity;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlayerLauncherActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.BackdropDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.MoviesSeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.VideoPlayerView2;
import com.zaltavio.fpmediaplayersmartersplayer.player.vod.SeriesPlayerActivity;
import com.zaltavio.fpmediaplayersmartersplayer.player.vod.VodPlayerActivity;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCacheManager;
import org.robolectric.shadows.ShadowDialog;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.activities.ImportStreamsActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.LoginActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.MovieSubcategoryActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.NewDashboardActivity;
import com.zaltavio.fpmediaplayersmartersplayer.activities.SplashActivity;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.MovieDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.CacheManager;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.LiveStreamCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.MovieCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The Robolectric application, used as the context for helpers and preferences and as the
     * source of the started-activity queue.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test, since nearly every screen calls out for its data.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        // Clears the shared movie, series and favourite caches so one test's lists cannot be seen
        // by the next.
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-slot array is used because the lambda can only capture effectively final locals,
        // yet it has to hand back the intent it polled.
        Intent[] next = new Intent[1];
        // Each poll takes an intent off the queue, so an intent is returned once. On timeout the
        // result is null, which assertStarts reports as "no activity started".
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view (shown, with a size) and lets the looper run, as a user's taps are apart in time. */
    private static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        // The component's class name is compared as a string, so the check works on intents that
        // were queued but never launched.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // Polls the texts of the activity's views until one contains the text, giving up after 15
        // seconds. It returns false on timeout instead of throwing.
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    private LoginActivity loginWith(String username, String password) {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the fields are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.bt_login);
        return login;
    }

    /** Logs in with the stand-in's account and lets the import screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        loginWith("demo", "demo1234");
        // A good login must lead to the import screen. That screen is then built with the queued
        // intent so it loads the catalogue and moves on, normally to the dashboard.
        Intent importer = assertStarts(ImportStreamsActivity.class, started());
        Robolectric.buildActivity(ImportStreamsActivity.class, importer).setup();
        return started();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent movieDetail() {
        // These extra keys must match the ones the detail screen reads, spelled as they stand.
        // Stream 101 in category "1" is the movie whose plot and URL later tests check.
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1");
    }

    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With no login flag stored, the splash screen goes to login.
        assertStarts(LoginActivity.class, started());

        SettingsPrefs.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Once the flag is "yes", the splash screen skips login and opens the import screen with
        // Constants.alreadyLoadedMessage as the intent action.
        assertEquals(Constants.alreadyLoadedMessage, assertStarts(ImportStreamsActivity.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        LoginActivity login = loginWith("", "x");
        // An empty username is flagged on the field itself, and no request is needed for that.
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        // A refused password shows a toast and must not set the login flag.
        assertFalse("yes".equals(SettingsPrefs.getUserLogin(app)));

        loginWith("demo", "demo1234");
        assertStarts(ImportStreamsActivity.class, started());
        assertEquals("yes", SettingsPrefs.getUserLogin(app));
        assertEquals("demo", AccountPrefs.getUsername(app));
        // A successful login stores the account, including this base URL, which every later stream
        // URL is built on.
        assertEquals("http://panel.example:80/", AccountPrefs.getUrl(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        // The import fills three movie categories, category "1" holds movies, and series
        // categories are stored as well.
        assertEquals(3, new MovieDatabaseHelper(app).getCategories().size());
        assertFalse(new MovieDatabaseHelper(app).getMovies("1").isEmpty());
        assertFalse(new SeriesDatabaseHelper(app).getCategories().isEmpty());
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The current texts are passed as the failure message so a failed wait shows what the
        // screen did display.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        SeriesItem slide = new SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDbHelper backdrops = new BackdropDbHelper(app);
        // The backdrop table is recreated before the insert, so the pager receives exactly one
        // slide. That slide has no stream type set.
        backdrops.recreateTable();
        backdrops.insertAll(new java.util.ArrayList<>(List.of(slide)));
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Waits for the adapter and for exactly one page view, so the heart tapped next belongs to
        // this slide.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        // The first tap stores the slide as a movie favourite under its id, and the second tap at
        // the next step removes it.
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
    }

    @Test
    public void homeWithNoRecentMoviesOrSeriesShowsOnlyItsNoDataView() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // Movies and series are emptied while the imported backdrops are kept. The no-data view
        // must appear and the backdrop block must stay hidden even though backdrops exist.
        new MovieDatabaseHelper(app).clearMovieTables();
        new SeriesDatabaseHelper(app).recreateTables();
        // The panel's featured backdrops stay imported.
        assertFalse(new BackdropDbHelper(app).loadAll().isEmpty());
        Activity home = open(NewDashboardActivity.class, dashboard);
        View noData = home.findViewById(R.id.ll_no_data_found);
        assertTrue(Screens.idleUntil(() -> noData.getVisibility() == View.VISIBLE, 15000));
        assertEquals(View.GONE, home.findViewById(R.id.rl_backdrop).getVisibility());
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        // Opening the movie tab shows the category list, with its "ALL" entry, on the dashboard
        // itself.
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        // The cached categories are checked by position: the fourth is Documentary.
        assertEquals("Documentary", CacheManager.getInstance().getCategories().get(3).getCategoryName());
        Activity action = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        assertTrue(shows(action, "Iron Valley"));
        click(action, R.id.iv_option);
        // The options menu opens as a popup window. Its list is searched by item id because menu
        // order is not fixed by the test.
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.sortmovies) {
                menu.performItemClick(menu.getChildAt(i), i, i);
                break;
            }
        }
        Dialog sort = ShadowDialog.getLatestDialog();
        // Picks the Z-to-A option, saves, then confirms the follow-up dialog. That dialog is a
        // support-library AlertDialog, so the cast must match that class.
        Screens.tap(sort.findViewById(R.id.rb_ztoa));
        Screens.tap(sort.findViewById(R.id.btn_save));
        Screens.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, the screen starts a fresh copy of itself, which the test opens to see
        // the new order.
        Activity movies = open(MovieSubcategoryActivity.class, assertStarts(MovieSubcategoryActivity.class, started()));
        assertTrue(Screens.texts(movies).toString(), shows(movies, "Harbour Run"));
        List<String> shown = Screens.texts(movies);
        // Under Z-to-A, "Iron Valley" must come before "Harbour Run", and the category title
        // "Action" must still be shown.
        assertTrue(shown.toString(), shown.contains("Action") && shown.indexOf("Iron Valley") < shown.indexOf("Harbour Run"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // Typing "Harbour" filters the adapter from two items to one. The filter runs after the
        // text changes, so the count is polled.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // An intent with no extras is enough, because this screen lists the stored categories from
        // the import.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void seriesSearchFromTheDashboardOpensTheSearchBar() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "North Station"));
        // The main search button on the series tab opens the series subcategory screen with the
        // search bar already open and the normal app bar gone.
        click(dashboard, R.id.ll_main_search);
        Intent search = assertStarts(SeriesSubcategoryActivity.class, started());
        Activity series = open(SeriesSubcategoryActivity.class, search);
        assertEquals(android.view.View.VISIBLE, series.findViewById(R.id.ll_search_appbar).getVisibility());
        assertEquals(android.view.View.GONE, series.findViewById(R.id.rl_appbar).getVisibility());
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(VodPlayerActivity.class, started());
        // With the default player, play starts the built-in player with the stream id as an int
        // extra.
        assertEquals(101, player.getIntExtra("streamId", 0));
        VodPlayerActivity screen = open(VodPlayerActivity.class, player);
        VideoPlayerView2 view = screen.findViewById(R.id.video_view);
        // The player's URI is built from the stored account: base URL, then movie, username,
        // password, and id 101 with extension mp4.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", String.valueOf(view.getUri()));

        // The player choice is read when the button is pressed, so the same detail screen now
        // routes through PlayerLauncherActivity.
        SettingsPrefs.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(PlayerLauncherActivity.class, started());
        // Only create() is needed: the launcher starts the outside player during creation, and its
        // intent carries the same URL as data.
        Robolectric.buildActivity(PlayerLauncherActivity.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void relatedMovieOpenedInPlacePlaysItsOwnUrl() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(Screens.texts(detail).toString(), shows(detail, "Iron Valley"));
        // Tapping a related movie reloads this same activity in place, and no new intent is
        // started. Its plot text appears there, and play must use that movie's id and extension.
        Screens.tapRow(detail, "Iron Valley", R.id.card_movie_sub_cat);
        assertTrue(Screens.texts(detail).toString(), shows(detail, "miners"));
        click(detail, R.id.ll_play);
        VideoPlayerView2 view = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started())).findViewById(R.id.video_view);
        assertEquals("http://panel.example:80/movie/demo/demo1234/102.mkv", String.valueOf(view.getUri()));
    }

    @Test
    public void trailerScreenLoadsTheTrailer() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(YouTubePlayerActivity.class, started());
        assertEquals("abc123", trailer.getStringExtra("you_tube_trailer"));
        YouTubePlayerActivity screen = open(YouTubePlayerActivity.class, trailer);
        // Idles the main looper so the trailer player finishes its setup before its private field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The video id is not exposed, so reflection reads the playbackControl field and asks that
        // library object for its id.
        java.lang.reflect.Field handle = YouTubePlayerActivity.class.getDeclaredField("playbackControl");
        handle.setAccessible(true);
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i) handle.get(screen)).getVideoId());
    }

    @Test
    public void seriesBackdropPagerStaysOnTheFirstBackdropAfterASwipe() throws Exception {
        loggedInWithCatalogue();
        String images = "http://panel.example/images/";
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail()
                .putExtra("back_drop", images + "backdrop.png," + images + "series.png," + images + "episode.png"));
        ViewPager pager = detail.findViewById(R.id.viewPager);
        List<Integer> states = new java.util.ArrayList<>();
        // The listener is added after setup, so only the scroll states from the two moves below
        // are recorded.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) { states.add(state); }
        });
        // The screen draws its frames, which move a settling pager on.
        View screen = detail.getWindow().getDecorView();
        // A bitmap the size of the window gives each draw a target. Each draw advances the
        // settling scroll one frame, which is why the wait condition draws before it checks.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // The jump to page 1 without animation records no state, and the smooth move back gives
        // exactly SETTLING then IDLE. The pager must end on the first page.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(0, true);
        assertTrue(states.toString(), Screens.idleUntil(() -> { screen.draw(frame); return states.size() == 2; }, 5000));
        assertEquals(List.of(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE), states);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // The cached series categories are checked by position: the third is Kids.
        assertEquals("Kids", SeriesCacheManager.getInstance().getCategories().get(2).getCategoryName());
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "S01E01"));
        // Cast, director and genre are read from the series info and trimmed before comparison.
        assertEquals("Ida Holm, Per Aas", ((TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        // Unlike movies, the episode's stream id travels as a String, and the name joins the
        // series title and episode code with " - ".
        assertEquals("2011", player.getStringExtra("streamId"));
        assertEquals("North Station - S01E01", player.getStringExtra("Name"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        VideoPlayerView2 view = screen.findViewById(R.id.video_view);
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", String.valueOf(view.getUri()));
        // Next moves the player to the second episode, index 1, and previous moves it back to
        // index 0.
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentIndex());

        SettingsPrefs.setSelectedPlayer("mx", app);
        click(detail, R.id.iv_play);
        // With the outside player chosen, the episode goes through the launcher and carries the
        // series URL as data.
        Robolectric.buildActivity(PlayerLauncherActivity.class, assertStarts(PlayerLauncherActivity.class, started())).create();
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", started().getData().toString());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        // The heart toggles: this first tap stores the favourite, and the repeat taps at the end
        // of the test remove it from the same open screens.
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));

        // Both favourite lists must show the new entries on screens opened after the taps.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
        assertFalse(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
    }

    @Test
    public void favouriteMoviesPullToRefreshReadsTheDatabaseAgain() throws Exception {
        FavouritesDbHelper favourites = new FavouritesDbHelper(app);
        // Stored straight through the helper, with no login or catalogue, before the list screen
        // first reads it.
        favourites.addFavourite("Harbour Run", "movie", 101, "", "mp4");
        Activity screen = open(FavMoviesubCatActivity.class, new Intent());
        assertTrue(shows(screen, "Harbour Run"));
        // Stored while the screen's list is cached, as by a path that leaves the cache alone.
        favourites.addFavourite("Iron Valley", "movie", 102, "", "mkv");
        android.support.v4.widget.SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh must read the database again rather than reuse the cached list, or "Iron
        // Valley" never appears.
        Screens.pullToRefresh(swipe);
        assertTrue(shows(screen, "Iron Valley"));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idles so the dialog's RecyclerView lays out its rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Compares each row title with the wanted name and taps it. The loop does not stop at a
        // match, so every row with that title is tapped.
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            if (playlist.contentEquals(name.getText())) {
                Screens.tap(name);
            }
        }
    }

    @Test
    public void playlistIsCreatedGetsAMovieAndASeriesAndIsRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        assertTrue(shows(movies, "Iron Valley"));
        Screens.tapRow(movies, "Iron Valley", R.id.card_movie_sub_cat);
        Activity movie = open(MovieDetailActivity.class, assertStarts(MovieDetailActivity.class, started()));
        click(movie, R.id.ll_add_playlist);
        // Opens the create dialog from the playlist popup, names the playlist "Weekend", and
        // creates it, which must show a success toast.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        assertEquals("Playlist Successfully Created", String.valueOf(ShadowToast.getTextOfLatestToast()));

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The series detail screen shares the add-to-playlist flow, so a movie and a series both
        // end up in "Weekend".
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", String.valueOf(ShadowToast.getTextOfLatestToast()));

        MoviesSeriesPlaylistDb playlists = new MoviesSeriesPlaylistDb(app);
        // Only one playlist was created, so the first category is "Weekend". Its generated id is
        // what the playlist screen needs.
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Iron Valley"));
        Screens.tapRow(list, "Iron Valley", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        // A row opened from the playlist must still pass the movie's image URL to the detail
        // screen.
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, fromList), R.id.ll_play);
        VideoPlayerView2 view = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started())).findViewById(R.id.video_view);
        assertEquals("http://panel.example:80/movie/demo/demo1234/102.mkv", String.valueOf(view.getUri()));
        // The same playlist screen stays open, so its series row can be tapped after the movie has
        // played.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity series = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(series).toString(), shows(series, "S01E01"));
        // Deleting the playlist's streams reports both stored rows, and the count afterwards is
        // zero.
        assertEquals(2, playlists.deleteStreamsInCategory(id));
        assertEquals(0, playlists.countStreamsInCategory(id));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.rl_select_player);
        // The player choice is saved at once as "mx", and the next play from a movie detail goes
        // through the launcher.
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", SettingsPrefs.getSelectedPlayer(app));
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(PlayerLauncherActivity.class, started());

        click(settings, R.id.rl_apptheme);
        click(settings, R.id.ll_red_theme);
        assertEquals("red", SettingsPrefs.getTheme(app));

        click(settings, R.id.rl_select_drawer_style);
        click(settings, R.id.ll_wave);
        assertEquals("wave", SettingsPrefs.getDrawerStyle(app));
        // Opened with an empty intent after the drawer style is changed, so the navigation view
        // reads the saved style when it is created.
        Activity dashboard = open(NewDashboardActivity.class, new Intent());
        // The saved "wave" style must give the navigation view's shape a type of 3.
        assertEquals(3, ((norrolio.naseemali.ShapedNavigationView) dashboard.findViewById(R.id.nav_view)).getShape().getShapeType());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        assertTrue(shows(info, "Active"));
        // The expiry text from the account answer must be on screen once the status has loaded.
        assertTrue(Screens.texts(info).toString(), Screens.texts(info).toString().contains("2038"));
        click(info, R.id.tv_logout);
        // Logout asks for confirmation in a framework AlertDialog, not the support-library class
        // used by the sort dialog. It then opens login and sets the flag to "no".
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        assertEquals("no", SettingsPrefs.getUserLogin(app));
    }

    @Test
    public void playersStepWithoutAListOrWithAnEmptyOne() throws Exception {
        Intent episode = new Intent(app, SeriesPlayerActivity.class).putExtra("streamId", "2011")
                .putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4");
        Intent movie = new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101).putExtra("ContainerExtension", "mp4");
        // Each player is built from a bare intent, with no episode or movie list passed in. Next
        // and previous must not throw, and the test has no assertion beyond that.
        for (Activity player : new Activity[]{open(SeriesPlayerActivity.class, episode), open(VodPlayerActivity.class, movie)}) {
            click(player, R.id.exo_next);
            click(player, R.id.exo_prev);
        }
        // Empty caches are set explicitly so that previous is tried against a list of size zero as
        // well as against no list.
        MovieCache.getInstance().setItems(new java.util.ArrayList<>());
        LiveStreamCache.getInstance().setItems(new java.util.ArrayList<>());
        click(open(SeriesPlayerActivity.class, episode), R.id.exo_prev);
        click(open(VodPlayerActivity.class, movie), R.id.exo_prev);
    }

    @Test
    public void cancelledStoragePermissionRequestLeavesMovieDetailOpen() throws Exception {
        loggedInWithCatalogue();
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail());
        // A cancelled request reports empty arrays.
        detail.onRequestPermissionsResult(101, new String[0], new int[0]);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void importAfterUpdateFromTheFirstDatabaseVersionStoresTheMovies() throws Exception {
        // A logged-in user's movie database is still at version 1 when the app is updated.
        SQLiteDatabase old = app.openOrCreateDatabase("moviesdb.db", 0, null);
        old.setVersion(1);
        old.close();
        // Login flag and account are stored directly, as for a user who was already logged in, so
        // the import screen can run without going through login.
        SettingsPrefs.setUserLogin("yes", app);
        AccountPrefs.setUrl("http://panel.example:80/", app);
        AccountPrefs.setUsername("demo", app);
        AccountPrefs.setPassword("demo1234", app);
        Robolectric.buildActivity(ImportStreamsActivity.class).setup();
        assertStarts(NewDashboardActivity.class, started());
        // The upgrade must leave tables that the import can fill, giving the usual three
        // categories.
        assertEquals(3, new MovieDatabaseHelper(app).getCategories().size());
    }

    @Test
    public void noDataAnimationDrawsWhenItsGifDoesNotDecode() throws Exception {
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        // Draws the empty-list animation view into a small bitmap. The test passes as long as
        // drawing does not throw when the image cannot be decoded.
        movies.findViewById(R.id.gifImageView).draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void seriesDetailScreenAddsTheSeriesToFavourites() throws Exception {
        loggedInWithCatalogue();
        // The older series detail screen has its own favourite button, and it must write to the
        // same series favourites table.
        click(open(SeriesDetailActivity.class, new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11")), R.id.tv_favourite);
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));
    }

    @Test
    public void seriesRemovedOnItsDetailScreenLeavesTheFavouriteSeriesList() throws Exception {
        loggedInWithCatalogue();
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        // The store is filled from the database by hand, as a favourites list screen would do, so
        // the removal below can be seen in it.
        FavoriteSeriesStore.getInstance().setItems(new SeriesFavouritesDbHelper(app).getSeriesFavourites());
        assertEquals(201, FavoriteSeriesStore.getInstance().getItems().get(0).getSeriesId());

        click(series, R.id.ll_heart_favourite);
        // Removing on the detail screen must also update the shared store, leaving it null or
        // empty.
        List<SeriesItem2> listed = FavoriteSeriesStore.getInstance().getItems();
        assertTrue(listed == null || listed.isEmpty());
    }
}
