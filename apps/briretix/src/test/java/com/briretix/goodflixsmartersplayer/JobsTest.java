/*
 * Drives the app's user flows end to end under Robolectric. Each test builds activities, types
 * into fields, taps views and idles the main looper, then checks the intents that were started,
 * the text on screen and what the app's databases and preference stores hold. setUp starts the
 * Panel the app talks to and calls Caches.clear before every test, ahead of any screen. Most tests
 * begin with loggedInWithCatalogue, which logs in and runs the import so later screens read a
 * filled catalogue. The helpers poll with a time limit, so a flow that never reaches its screen
 * fails an assertion instead of waiting forever.
 */
package com.briretix.goodflixsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.activities.AccountInfoActivity;
import com.briretix.goodflixsmartersplayer.activities.ImportStreamsActivity;
import com.briretix.goodflixsmartersplayer.activities.LoginActivity;
import com.briretix.goodflixsmartersplayer.activities.MovieCategoryActivity;
import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.activities.MovieSubcategoryActivity;
import com.briretix.goodflixsmartersplayer.activities.NewDashboardActivity;
import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.activities.PlayListSubCatActivity;
import com.briretix.goodflixsmartersplayer.activities.SeriesSubcategoryActivity;
import com.briretix.goodflixsmartersplayer.activities.SettingActivity;
import com.briretix.goodflixsmartersplayer.activities.SplashActivity;
import com.briretix.goodflixsmartersplayer.activities.YouTubeTrailerActivity;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.ExternalPlayerActivity;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.MovieDatabase;
import com.briretix.goodflixsmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.fragments.FavMovieSeriesCatFragment;
import com.briretix.goodflixsmartersplayer.movieplayer.SeriesPlayerActivity;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.movieplayer.VodPlayerActivity;
import com.briretix.goodflixsmartersplayer.view.player.core.VodVideoView;
import com.briretix.goodflixsmartersplayer.view.player.widget.VideoPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The Robolectric application, taken afresh in setUp. It is the Context passed to every store
     * and database, and its shadow queues the intents of the activities the app starts.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The Panel is started before anything else so that the first login or import request has
        // something to answer it.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local. getNextStartedActivity takes each intent it returns off the queue, so
        // every call consumes exactly one start. If nothing starts before the limit, this returns
        // null and the caller's assertStarts fails.
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view as a user does: it must be shown and have a size. */
    private static void click(Activity activity, int id) {
        // findViewById returns the first match in the whole window, so an id that appears twice on
        // screen taps whichever view is found first.
        Screens.tap(activity.findViewById(id));
    }

    /**
     * Trimming lets values with surrounding spaces still equal the exact strings the tests expect.
     * The cast throws if the id does not name a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /**
     * Compares the class name of the intent's explicit component, so an intent without a component
     * fails with a NullPointerException rather than this message. Returning the intent lets a test
     * check it and open it in one expression.
     */
    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Matches a substring of every text Screens collects from the activity, polling until it
     * appears or the limit passes. The boolean is left for the caller to assert.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /**
     * Each call builds a fresh LoginActivity, so an earlier attempt leaves nothing in the fields.
     * It does not wait for the answer; callers wait through started or Screens.idleUntil.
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
        // A login with the panel's account starts the import screen, and building that screen with
        // the same intent runs the import. The activity started next is returned so that callers
        // can open it with the extras the import gave it.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportStreamsActivity.class, started());
        Robolectric.buildActivity(ImportStreamsActivity.class, importer).setup();
        return started();
    }

    /**
     * setup takes the activity through create, start, resume and visible, so its views are
     * attached and laid out before a test taps them.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Stream 101 of category 1 with container mp4. The player URL checks below end in this same id
     * and extension.
     */
    private Intent movieDetail() {
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    /**
     * Series 201 in category 11, the series category whose streams the import fills.
     */
    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        // With no login stored, the splash goes to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        AppSettingsStore.setUserLogin("yes", app);
        // Once the login flag is "yes", the same splash skips login and starts the import with the
        // already-loaded action.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(Constants.alreadyLoadedMessage, assertStarts(ImportStreamsActivity.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // The error is read at once, without idling, so the tap must set it before any answer from
        // the panel.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // The refusal comes as a toast after the panel answers, hence the wait. The login flag
        // must stay "no".
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        assertEquals("no", AppSettingsStore.getUserLogin(app));

        // Only the correct password stores "yes" and the username and moves on to the import.
        loginWith("demo", "demo1234");
        assertStarts(ImportStreamsActivity.class, started());
        assertEquals("yes", AppSettingsStore.getUserLogin(app));
        assertEquals("demo", AccountStore.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        // The import ends by starting the dashboard. The panel's catalogue holds three movie
        // categories and two series categories.
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertFalse(new MovieDatabase(app).getMovieStreams("1").isEmpty());
        assertEquals(2, new SeriesDatabase(app).getCategories().size());
        assertFalse(new SeriesDatabase(app).getStreams("11").isEmpty());
        // The splash's data update interval counts from the date the import stores.
        assertTrue(AppSettingsStore.getDataLoadedDate(app).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The home slider shows a series title, so it holds series as well as movies.
        assertTrue(Screens.texts(home).toString(), shows(home, "North Station"));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // The slide has an id and a name but no stream type. The test checks that it still shows
        // and is favourited as movie 101.
        com.briretix.goodflixsmartersplayer.e.SeriesItem slide = new com.briretix.goodflixsmartersplayer.e.SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper backdrops = new com.briretix.goodflixsmartersplayer.database.BackdropDatabaseHelper(app);
        // Resetting the table first makes this the only backdrop, so the pager ends with exactly
        // one page.
        backdrops.resetTable();
        backdrops.insertAll(new java.util.ArrayList<>(java.util.List.of(slide)));
        // The slider cache is cleared so the dashboard does not reuse a slide list held from
        // before and reads the table just written.
        com.briretix.goodflixsmartersplayer.store.SliderCache.getInstance().setItems(null);
        Activity home = open(NewDashboardActivity.class, dashboard);
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // The first tap on the slide's heart stores id 101 among the movie favourites and the
        // second tap removes it.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // Opening the movie tab fills the category cache. Index 3 reads "Documentary" although the
        // panel has three movie categories, so the cache holds at least one entry beyond them.
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Harbour Run"));
        assertEquals("Documentary", CategoryCache.getInstance().getCategories().get(3).getCategoryName());
        // The sort mode is stored before the list screen opens, so the screen reads it as it is
        // created.
        AppSettingsStore.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // More than one row has to load first, so that the search below shows it really narrows
        // the list.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 15000));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // Typing "Harbour" filters category 1 down to its one matching movie.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // An empty intent is enough: the screen lists the categories the import stored, not any
        // passed in extras.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "Lena Ortiz"));
        // Playing with the built-in player starts VodPlayerActivity and passes on the detail's
        // stream id and container extension.
        click(detail, R.id.ll_play);
        Intent player = assertStarts(VodPlayerActivity.class, started());
        assertEquals(101, player.getIntExtra("streamId", 0));
        assertEquals("mp4", player.getStringExtra("ContainerExtension"));
        VodPlayerActivity screen = open(VodPlayerActivity.class, player);
        assertTrue(Screens.texts(screen).toString().contains("Harbour Run"));
        VodVideoView view = screen.findViewById(R.id.video_view);
        // The controls are shown before each tap because click needs a view that is shown and has
        // a size.
        screen.showControls();
        click(screen, R.id.exo_next);
        // Next moves to the following movie of category 1, id 102, whose URL takes that stream's
        // own mkv extension rather than the mp4 extra the player was opened with. Previous then
        // returns to 101 with mp4.
        assertTrue(view.getUri().toString(), Screens.idleUntil(() -> view.getUri().toString().equals("http://panel.example:80/movie/demo/demo1234/102.mkv"), 5000));
        screen.showControls();
        click(screen, R.id.exo_prev);
        assertTrue(view.getUri().toString(), Screens.idleUntil(() -> view.getUri().toString().equals("http://panel.example:80/movie/demo/demo1234/101.mp4"), 5000));

        // With the external player "mx" chosen, the same play button starts ExternalPlayerActivity
        // instead.
        AppSettingsStore.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(ExternalPlayerActivity.class, started());
        // create alone is enough for ExternalPlayerActivity to start the next activity, whose data
        // is the stream URL with the account's username and password in its path.
        Robolectric.buildActivity(ExternalPlayerActivity.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void trailerScreenOpensWithTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The trailer id given to the series detail is passed on under the extra
        // "you_tube_trailer".
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(YouTubeTrailerActivity.class, started());
        assertEquals("abc123", trailer.getStringExtra("you_tube_trailer"));
        Activity screen = open(YouTubeTrailerActivity.class, trailer);
        assertFalse(screen.isFinishing());
        // Two seconds of looper time let the trailer player get ready before its pause and play
        // buttons are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(screen, R.id.exo_pause);
        // Each button hides itself once tapped: pause first, then play.
        assertEquals(android.view.View.INVISIBLE, screen.findViewById(R.id.exo_pause).getVisibility());
        click(screen, R.id.exo_play);
        assertEquals(android.view.View.INVISIBLE, screen.findViewById(R.id.exo_play).getVisibility());
        // The screen's private playerControl field is read through ReflectionHelpers to check that
        // it holds the same video id.
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i)
                org.robolectric.util.ReflectionHelpers.getField(screen, "playerControl")).getVideoId());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // Opening the series tab fills HistoryCacheManager, where index 1 is "Drama".
        assertEquals("Drama", HistoryCacheManager.getInstance().getCategories().get(1).getCategoryName());
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        // The detail lists episodes by season and episode code and shows cast, director and genre
        // from the series info.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "S01E01"));
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        // The episode's stream id arrives as the string "2011", unlike the movie player's int
        // extra.
        assertEquals("2011", player.getStringExtra("streamId"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        VideoPlayerView view = screen.findViewById(R.id.video_view);
        // Next and previous move the player's window index from 0 to 1 and back, so the player
        // holds the episodes as one playlist.
        assertEquals(0, view.getCurrentWindowIndex());
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentWindowIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentWindowIndex());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        // The dashboard is opened first, but its favourites tab is shown only after both hearts
        // are tapped, so the tab has to read the stored favourites.
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        // Movies and series are kept in separate databases, each keyed by its own id.
        assertTrue(new SeriesFavoriteDatabase(app).isSeriesFavorite(201));

        click(dashboard, R.id.ll_favourites);
        assertTrue(Screens.idleUntil(() -> favouritesTabShows((AppCompatActivity) dashboard, "Harbour Run"), 15000));
        RecyclerView rows = favouritesTab((AppCompatActivity) dashboard).findViewById(R.id.recyclerView);
        // The tab lists two rows, the movie and the series together.
        assertEquals(2, rows.getAdapter().getItemCount());

        // A second tap on each heart removes what the first one stored.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
        assertFalse(new SeriesFavoriteDatabase(app).isSeriesFavorite(201));
    }

    /**
     * Scans the fragments the dashboard has added for the favourites fragment. It returns null
     * until that fragment has a view, which is why callers poll with it.
     */
    private static android.view.View favouritesTab(AppCompatActivity dashboard) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavMovieSeriesCatFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static boolean favouritesTabShows(AppCompatActivity dashboard, String text) {
        android.view.View tab = favouritesTab(dashboard);
        return tab != null && Screens.texts(tab).toString().contains(text);
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        // The latest dialog is the popup this button opened.
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idling lets the popup's list lay out its rows before their children are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            // contentEquals compares the title's characters whatever CharSequence type the
            // TextView holds, and every matching row is tapped.
            if (playlist.contentEquals(name.getText())) {
                Screens.tap(name);
            }
        }
    }

    @Test
    public void playlistIsCreatedGetsAMovieAndASeriesAndIsRemoved() throws Exception {
        loggedInWithCatalogue();
        AppSettingsStore.setVodSort("1", app); // newest first: category 1 (the playlist's id) starts with Iron Valley (mkv)
        // Stream 105, "Deep Reef" in category 3, is the movie that goes into the playlist.
        Activity movie = open(MovieDetailActivity.class, movieDetail().putExtra("streamId", 105).putExtra("MovieName", "Deep Reef").putExtra("catid", "3"));
        click(movie, R.id.ll_add_playlist);
        // "New playlist" opens a second dialog, which becomes the latest one and is used to name
        // the playlist.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));

        // The same popup is used for a movie and then for a series, so one playlist holds both
        // kinds.
        addToPlaylist(movie, "Weekend");
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");

        PlaylistMoviesSeriesDbHelper playlists = new PlaylistMoviesSeriesDbHelper(app);
        // The new playlist is the first category in the playlist database. Its id drives both the
        // list screen and the delete below.
        String id = playlists.getCategories().get(0).getCategoryId();
        assertEquals(2, playlists.countByCategory(id));
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Deep Reef"));
        // Tapping the series row opens the series detail, and tapping the movie row opens the
        // movie detail with the image URL stored when the movie was added.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Intent series = assertStarts(NewSeriesDetailActivity.class, started());
        assertTrue(shows(open(NewSeriesDetailActivity.class, series), "Season 1"));
        Screens.tapRow(list, "Deep Reef", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, fromList), R.id.ll_play);
        com.briretix.goodflixsmartersplayer.player.overlay.VideoPlayerView player = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started())).findViewById(R.id.video_view);
        // The player URL is built from 105 and mp4, the extras the movie detail was opened with.
        assertEquals("http://panel.example:80/movie/demo/demo1234/105.mp4", String.valueOf(player.getUri()));
        // Deleting by category returns the number of rows removed: one movie and one series.
        assertEquals(2, playlists.deleteStreamsByCategory(id));
        assertEquals(0, playlists.countByCategory(id));
    }

    @Test
    public void seriesAddedFromItsListRowKeepsItsGenre() throws Exception {
        loggedInWithCatalogue();
        Activity list = open(SeriesSubcategoryActivity.class, new Intent().putExtra("CategeoryId", "11").putExtra("categoryName", "Drama"));
        assertTrue(shows(list, "North Station"));
        // The row menu adds the series to favourites, and the stored genre is the name of the
        // category it was listed under.
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        assertEquals("Drama", new SeriesFavoriteDatabase(app).getSeries().get(0).getGenre());
    }

    @Test
    public void playlistRowPlaysWithMxOnly() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail().putExtra("streamId", 105).putExtra("MovieName", "Deep Reef").putExtra("catid", "3"));
        click(movie, R.id.ll_add_playlist);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        addToPlaylist(movie, "Weekend");

        Activity dashboard = open(NewDashboardActivity.class, new Intent(app, NewDashboardActivity.class));
        click(dashboard, R.id.ll_playlist);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Deep Reef"));
        // Each call removes one queued intent, so this loop drains every start so far and the
        // checks below see only what the menu item starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // forget the screens opened so far
        }
        Screens.pickFromRowMenu(dashboard, "Deep Reef", R.id.ll_outer, "Play with MX Player");
        assertStarts(ExternalPlayerActivity.class, started());
        // Nothing may be queued after the external player: the menu item must start one activity,
        // not both players.
        assertNull("the built-in player starts too", shadowOf(app).getNextStartedActivity());
    }

    /** A player reopened with no list in memory (as after the app's process was ended) shows nothing found. */
    @Test
    public void playersWithoutTheirListTakeNextAndPrevious() throws Exception {
        loggedInWithCatalogue();
        // Opened straight from an intent with no episode list held, the series player shows "No
        // series found", and the next and previous taps must not throw.
        SeriesPlayerActivity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class)
                .putExtra("streamId", "2011").putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4"));
        assertTrue(Screens.texts(series).toString(), shows(series, "No series found"));
        series.showControls();
        click(series, R.id.exo_next);
        click(series, R.id.exo_prev);

        // The movie player shows "No channel found" in the same case, and still does after next.
        VodPlayerActivity movie = open(VodPlayerActivity.class, new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101)
                .putExtra("MovieName", "Harbour Run").putExtra("ContainerExtension", "mp4").putExtra("catid", "1"));
        assertTrue(Screens.texts(movie).toString(), shows(movie, "No channel found"));
        movie.showControls();
        click(movie, R.id.exo_next);
        assertTrue(shows(movie, "No channel found"));
    }

    /** The episode screen shows the others without taking its own out of the series' shared list. */
    @Test
    public void episodeDetailKeepsTheSharedEpisodeListWhole() throws Exception {
        loggedInWithCatalogue();
        // Three episodes of season 1, including the one the screen opens.
        java.util.ArrayList<com.briretix.goodflixsmartersplayer.e.VodItem> episodes = new java.util.ArrayList<>();
        for (String id : new String[]{"2011", "2012", "2013"}) {
            com.briretix.goodflixsmartersplayer.e.VodItem episode = new com.briretix.goodflixsmartersplayer.e.VodItem();
            episode.setVodId(id);
            episode.setTitle("North Station - " + id);
            episode.setSeason(1);
            episodes.add(episode);
        }
        // The list goes into the shared holder that the episode screen reads.
        com.briretix.goodflixsmartersplayer.store.ChannelListHolder.getInstance().setItems(episodes);
        open(com.briretix.goodflixsmartersplayer.activities.EpisodeDetailActivity.class,
                new Intent(app, com.briretix.goodflixsmartersplayer.activities.EpisodeDetailActivity.class)
                        .putExtra("episode_id", "2011").putExtra("episode_name", "North Station - 2011"));
        // The list still has three items after the screen opens, so the screen left the shared
        // list whole.
        assertEquals(3, com.briretix.goodflixsmartersplayer.store.ChannelListHolder.getInstance().getItems().size());
    }

    @Test
    public void emptyFavouritesScreenIsDrawn() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_favourites);
        assertTrue(Screens.idleUntil(() -> favouritesTab((AppCompatActivity) dashboard) != null, 15000));
        // Drawing the window into a 480 by 800 bitmap runs every view's draw on the empty
        // favourites tab. The test passes if nothing throws.
        dashboard.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        // The player row opens the choices, and picking one stores "mx" at once.
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", AppSettingsStore.getSelectedPlayer(app));
        // The saved choice is read at play time, so a movie detail opened afterwards starts the
        // external player.
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(ExternalPlayerActivity.class, started());

        // The theme choice works the same way and stores "red".
        click(settings, R.id.rl_apptheme);
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppSettingsStore.getTheme(app));
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        // The status is awaited from the panel's account info, and the expiry is checked right
        // after in the same texts.
        assertTrue(Screens.texts(info).toString(), shows(info, "Active"));
        assertTrue(Screens.texts(info).toString().contains("2038"));
        click(info, R.id.tv_logout);
        // Logout asks for confirmation. Tapping the positive button ends the login, sets the flag
        // to "no" and returns to the login screen.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        assertEquals("no", AppSettingsStore.getUserLogin(app));
    }
}
