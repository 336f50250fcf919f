/*
 * Drives the app's screens end to end under Robolectric, one test per user job: each test builds
 * activities, taps views through the Screens helpers, waits on the main looper with
 * Screens.idleUntil, then checks the next started intent, shown texts, toasts, preferences or
 * database rows. All tests share the Application taken from RuntimeEnvironment, which setUp
 * fetches after starting Panel and clearing Caches. Most tests first call loggedInWithCatalogue,
 * which logs in, runs the import screen and returns the intent it starts, so later screens read a
 * filled database. started() takes intents off the shadow application's queue one at a time, so
 * tests must call it in the order the app starts activities.
 */
package com.telrirex.miraitivismartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.activities.AccountInfoActivity;
import com.telrirex.miraitivismartersplayer.activities.FavMoviesubCatActivity;
import com.telrirex.miraitivismartersplayer.activities.FavSeriesSubCatActivity;
import com.telrirex.miraitivismartersplayer.activities.ImportStreamsActivity;
import com.telrirex.miraitivismartersplayer.activities.LoginActivity;
import com.telrirex.miraitivismartersplayer.activities.MovieCategoryActivity;
import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.MovieSubcategoryActivity;
import com.telrirex.miraitivismartersplayer.activities.NewDashboardActivity;
import com.telrirex.miraitivismartersplayer.activities.NewEpisodeDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.PlayListSubCatActivity;
import com.telrirex.miraitivismartersplayer.activities.SettingActivity;
import com.telrirex.miraitivismartersplayer.activities.SeriesDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.SplashActivity;
import com.telrirex.miraitivismartersplayer.activities.TrailerPlayerActivity;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.ExternalPlayerActivity;
import com.telrirex.miraitivismartersplayer.api.cache.MovieCacheManager;
import com.telrirex.miraitivismartersplayer.cache.CategoryCache;
import com.telrirex.miraitivismartersplayer.cache.SeriesCategoryCache;
import com.telrirex.miraitivismartersplayer.cache.VodStreamCache;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.BackdropDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.MovieDatabase;
import com.telrirex.miraitivismartersplayer.database.MoviesSeriesPlaylistDbHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;
import com.telrirex.miraitivismartersplayer.fragments.MovieCatFragment;
import com.telrirex.miraitivismartersplayer.playback.PlayerView;
import com.telrirex.miraitivismartersplayer.seriesplayer.SeriesPlayerActivity;
import com.telrirex.miraitivismartersplayer.seriesplayer.VodPlayerActivity;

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
     * Reached by every helper that builds an intent or reads preferences and databases; setUp
     * reassigns it before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so the first screen a test opens already finds Panel
        // started.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        // Cleared each time, so tests in this class cannot depend on one another's run order
        // through Caches.
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-slot array lets the lambda hand the intent back, since a lambda may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll both fetches and tests, and getNextStartedActivity removes what it returns
        // from the queue; if nothing starts within the limit, next[0] stays null and assertStarts
        // fails with "no activity started".
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view and lets the looper run, as a user's taps are apart in time. */
    private static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    /**
     * Compares the component's class name, not the intent itself, and returns the intent so calls
     * chain, as in open(type, assertStarts(type, started())).
     */
    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Joins all shown texts into one string and matches a substring, so a word inside a longer
     * text also counts; the result is false if the text has not appeared within the limit.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /**
     * setup() creates, starts and resumes a fresh login screen; the method does not wait for the
     * login outcome, so callers wait through started() or a toast.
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
        // These credentials are the ones later built stream URLs contain, as in
        // movie/demo/demo1234/101.mp4.
        loginWith("demo", "demo1234");
        // The login screen's first started intent must be the import screen; building it with
        // setup() runs the import.
        Intent importer = assertStarts(ImportStreamsActivity.class, started());
        Robolectric.buildActivity(ImportStreamsActivity.class, importer).setup();
        // The import screen's next intent is returned, which the tests expect to be the dashboard.
        return started();
    }

    /**
     * Shorthand for building a screen through create, start and resume with the given intent.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Passed to the movie detail and expected back unchanged after a trip through a playlist.
     */
    private static final String POSTER = "http://panel.example/images/movie.png";

    /**
     * Movie 101 in category "1" with extension "mp4"; these extras decide the playback URL the
     * tests expect, ending in 101.mp4.
     */
    private Intent movieDetail() {
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1").putExtra("ImageUrl", POSTER);
    }

    /**
     * Series 201 in category "11"; other tests add extras to this intent before opening it.
     */
    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        // With no login flag stored, the splash must send the user to the login screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        // Setting the flag to "yes" makes the next splash skip login and start the import with the
        // already-loaded action.
        AppPrefs.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(Constants.alreadyLoadedMessage, assertStarts(ImportStreamsActivity.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // An empty username is flagged through the field's error text, set on the view itself.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // The toast is awaited rather than read at once because the login reply arrives after the
        // tap.
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        // A refused login leaves the stored flag at "no".
        assertEquals("no", AppPrefs.getUserLogin(app));

        // Only a correct password stores the flag "yes" and the username, as the two asserts after
        // it check.
        loginWith("demo", "demo1234");
        assertStarts(ImportStreamsActivity.class, started());
        assertEquals("yes", AppPrefs.getUserLogin(app));
        assertEquals("demo", AccountPrefs.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        // The import must end on the dashboard and leave three movie categories, streams in
        // category "1" and some series categories behind.
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertFalse(new MovieDatabase(app).getAllStreams("1").isEmpty());
        assertFalse(new SeriesDatabase(app).getCategories().isEmpty());
        // The splash's data update interval counts from the date the import stores.
        assertTrue(AppPrefs.getDataLoadedDate(app).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The joined texts are the failure message, so a failing run shows what the screen held
        // instead.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // Every recent movie has its slide, the oldest by "added" too.
        java.util.Set<String> slides = Screens.pageTexts(home.findViewById(R.id.viewPager));
        // Both titles must appear among the pager's page texts, not only the one currently shown.
        assertTrue(slides.toString(), slides.containsAll(java.util.Arrays.asList("Harbour Run", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // The slide is built with only an id and a name, leaving its stream type unset.
        PlaylistItem slide = new PlaylistItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabaseHelper backdrops = new BackdropDatabaseHelper(app);
        // The backdrop table is emptied before inserting, so the pager is expected to hold exactly
        // this one slide, as the wait below checks.
        backdrops.resetTable();
        backdrops.insertMovies(new java.util.ArrayList<>(java.util.List.of(slide)));
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // Two taps on the same heart toggle: the first stores movie 101 as a favourite, the second
        // removes it.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        // Waits for the movie tab's "ALL" row before reading the category cache the tab fills.
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        // Index 3 must be Documentary, which pins the order in which the tab lists the categories.
        assertEquals("Documentary", CategoryCache.getInstance().getItems().get(3).getCategoryName());
        // Stored before the subcategory screen is built, so the screen reads this sort choice when
        // it is created.
        AppPrefs.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // Waits for more than one movie, so the search below has something to narrow.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 15000));
        int all = list.getAdapter().getItemCount();
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // Typing "Harbour" must narrow the list to the one matching movie.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
        assertTrue(all > 1);
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // Waits for text from the movie's info, which shows the detail has loaded.
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(VodPlayerActivity.class, started());
        // Movie stream ids travel as int extras, while the series player below gets them as
        // strings.
        assertEquals(101, player.getIntExtra("streamId", 0));
        assertEquals("mp4", player.getStringExtra("ContainerExtension"));
        assertTrue(Screens.texts(open(VodPlayerActivity.class, player)).contains("Harbour Run"));

        // With the "mx" choice stored, the same play button starts the external player instead of
        // the built-in one.
        AppPrefs.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(ExternalPlayerActivity.class, started());
        // Only create() runs; that is enough for it to start the next intent, whose data is the
        // stream URL built from the account's URL, username, password, stream id and extension.
        Robolectric.buildActivity(ExternalPlayerActivity.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", started().getData().toString());

        // Tapping another movie's row on the detail screen switches playback to that movie, so the
        // URL now ends in 102.mkv.
        Screens.tapRow(detail, "Iron Valley", R.id.card_movie_sub_cat);
        click(detail, R.id.ll_play);
        Robolectric.buildActivity(ExternalPlayerActivity.class, assertStarts(ExternalPlayerActivity.class, started())).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/102.mkv", started().getData().toString());
    }

    @Test
    public void trailerScreenPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The trailer extra "abc123" must reach the URL the trailer screen loads.
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(TrailerPlayerActivity.class, started());
        TrailerPlayerActivity screen = open(TrailerPlayerActivity.class, trailer);
        // The WebView is expected to be the first child of the content root.
        WebView view = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/abc123?autoplay=1", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // Index 1 of the series category cache must be Drama.
        assertEquals("Drama", SeriesCategoryCache.getInstance().getItems().get(1).getCategoryName());
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(shows(detail, "North Station - S01E01"));
        // Texts are trimmed because the views may carry surrounding whitespace.
        assertEquals("Ida Holm, Per Aas", ((TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        // Tapping the episode row's download view is what opens the episode detail.
        Screens.tapRow(detail, "North Station - S01E01", R.id.ll_download);
        Activity episode = open(NewEpisodeDetailActivity.class, assertStarts(NewEpisodeDetailActivity.class, started()));
        assertEquals("yes", AppPrefs.getUserLogin(app));
        assertTrue(shows(episode, "North Station - S01E01"));
        click(episode, R.id.float_play);
        // The episode detail's play button passes episode 2011 as a string extra.
        assertEquals("2011", assertStarts(SeriesPlayerActivity.class, started()).getStringExtra("streamId"));
        // The series detail's own play button must start the same first episode.
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        assertEquals("2011", player.getStringExtra("streamId"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        PlayerView view = screen.findViewById(R.id.video_view);
        // The player starts at index 0; next moves it to 1 and previous back to 0.
        assertEquals(0, view.getCurrentIndex());
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentIndex());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        assertTrue(new SeriesFavoriteDatabase(app).isSeriesFavorite(201));

        // Both favourite screens read from the databases that the heart taps above filled.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        // Tapping the same hearts again removes both entries.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
        assertFalse(new SeriesFavoriteDatabase(app).isSeriesFavorite(201));
    }

    /** Creates a playlist from the new-playlist box of the screen's add-to-playlist popup. */
    private static void createPlaylist(Activity screen, String playlist) {
        // The first popup holds a new-playlist entry that opens a second dialog; getLatestDialog
        // returns the newest dialog each time.
        click(screen, R.id.ll_add_playlist);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText(playlist);
        Screens.tap(create.findViewById(R.id.btn_create));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idling lets the RecyclerView bind and lay out its rows; only laid-out children are
        // searched, so an unbound row would be missed silently.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            // contentEquals is used because getText returns a CharSequence, not a String.
            if (playlist.contentEquals(name.getText())) {
                Screens.tap(name);
            }
        }
    }

    @Test
    public void playlistIsCreatedGetsAMovieAndASeriesAndIsRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        createPlaylist(movie, "Weekend");
        // The toast wording is the proof that creation succeeded.
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        MoviesSeriesPlaylistDbHelper playlists = new MoviesSeriesPlaylistDbHelper(app);
        // Only "Weekend" was created, so the first stored playlist is its id.
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        // The poster URL must survive storage in the playlist and come back as the detail's extra.
        assertEquals(POSTER, fromList.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, fromList), R.id.ll_play);
        PlayerView player = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started())).findViewById(R.id.video_view);
        // videoUri is private, so reflection reads the URI the player was given.
        java.lang.reflect.Field uri = PlayerView.class.getDeclaredField("videoUri");
        uri.setAccessible(true);
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", String.valueOf(uri.get(player)));
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        assertTrue(shows(open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started())), "North Station - S01E01"));
        // deleteStreams reports two removed rows, the movie and the series, after which the count
        // is 0.
        assertEquals(2, playlists.deleteStreams(id));
        assertEquals(0, playlists.countStreamsInCategory(id));
    }

    /** A movie kept in two playlists and removed from one stays in the other. */
    @Test
    public void playlistRowMenuRemovesTheMovieFromThatPlaylistOnly() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        // Each name is created then added in turn, so movie 101 ends up in both playlists.
        for (String name : new String[] {"Weekend", "Later"}) {
            createPlaylist(movie, name);
            addToPlaylist(movie, name);
        }
        MoviesSeriesPlaylistDbHelper playlists = new MoviesSeriesPlaylistDbHelper(app);
        // Only two playlists exist, so any one not named Weekend is taken as Later.
        String weekend = null, later = null;
        for (com.telrirex.miraitivismartersplayer.e.CategoryEntry playlist : playlists.getCategories()) {
            if ("Weekend".equals(playlist.getCategoryName())) weekend = playlist.getCategoryId();
            else later = playlist.getCategoryId();
        }
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", weekend).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        Screens.pickFromRowMenu(list, "Harbour Run", R.id.card_movie_sub_cat, "Remove from playlist");
        // The support-library AlertDialog is cast here, unlike the platform one elsewhere, because
        // the cast must match the dialog class the screen builds.
        Screens.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Removal touches only Weekend; Later still holds its one row.
        assertEquals(0, playlists.countStreamsInCategory(weekend));
        assertEquals(1, playlists.countStreamsInCategory(later));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        // Opening the player chooser and picking its item stores "mx".
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", AppPrefs.getSelectedPlayer(app));
        // A freshly opened detail screen reads the stored choice and starts the external player.
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(ExternalPlayerActivity.class, started());

        // Picking the red theme stores "red", and the settings screen is then started again, as
        // the last assert checks.
        click(settings, R.id.rl_apptheme);
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppPrefs.getTheme(app));
        assertStarts(SettingActivity.class, started());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        // Waits for the account status before checking the expiry text, which loads with it.
        assertTrue(shows(info, "Active"));
        assertTrue(Screens.texts(info).toString().contains("January 1, 2038"));
        click(info, R.id.tv_logout);
        // The logout asks for confirmation; only the positive button logs out and returns to
        // login.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        assertEquals("no", AppPrefs.getUserLogin(app));
    }

    @Test
    public void playersStepWithoutAListOrWithAnEmptyOne() throws Exception {
        // The players are opened directly, without login or import, so no list of streams has been
        // loaded.
        Intent episode = new Intent(app, SeriesPlayerActivity.class).putExtra("streamId", "2011")
                .putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4");
        Intent movie = new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101).putExtra("ContainerExtension", "mp4");
        // Each player gets a next and a previous tap; the test passes if none of them throws.
        for (Activity player : new Activity[]{open(SeriesPlayerActivity.class, episode), open(VodPlayerActivity.class, movie)}) {
            click(player, R.id.exo_next);
            click(player, R.id.exo_prev);
        }
        // Emptying both caches covers the case of a list with no items at all.
        VodStreamCache.getInstance().setItems(new java.util.ArrayList<>());
        MovieCacheManager.getInstance().setItems(new java.util.ArrayList<>());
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
        // Marking the file as version 1 makes opening the movie database run its upgrade path
        // before the import writes.
        old.setVersion(1);
        old.close();
        // These preferences stand in for a user already logged in, so the import runs without the
        // login screen.
        AppPrefs.setUserLogin("yes", app);
        AccountPrefs.setUrl("http://panel.example:80/", app);
        AccountPrefs.setUsername("demo", app);
        AccountPrefs.setPassword("demo1234", app);
        Robolectric.buildActivity(ImportStreamsActivity.class).setup();
        // The import must still end on the dashboard and store all three categories after the
        // upgrade.
        assertStarts(NewDashboardActivity.class, started());
        assertEquals(3, new MovieDatabase(app).getCategories().size());
    }

    @Test
    public void noDataAnimationDrawsWhenItsGifDoesNotDecode() throws Exception {
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        // Drawing into a 48 by 48 bitmap runs the view's draw path; the test passes if it returns
        // without throwing.
        movies.findViewById(R.id.gifImageView).draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void seriesDetailScreenAddsTheSeriesToFavourites() throws Exception {
        loggedInWithCatalogue();
        // The older series detail screen uses tv_favourite as its favourite control.
        click(open(SeriesDetailActivity.class, new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11")), R.id.tv_favourite);
        assertTrue(new SeriesFavoriteDatabase(app).isSeriesFavorite(201));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));
    }

    /** Pulls the list down and answers "yes" to the refresh question, as a user does. */
    private static void refresh(SwipeRefreshLayout list) {
        // The pull opens a question dialog, whose positive button starts the refresh.
        Screens.pullToRefresh(list);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Builds a category with just an id and a name, enough for the database insert below.
     */
    private static VodCategory category(String id, String name) {
        VodCategory category = new VodCategory();
        category.setCategoryId(id);
        category.setCategoryName(name);
        return category;
    }

    @Test
    public void movieCategoriesRefreshShowsWhatTheDatabaseNowHolds() throws Exception {
        // No login or import has run, so the movie database starts empty and the tab shows its
        // no-data view.
        AppCompatActivity dashboard = open(NewDashboardActivity.class, new Intent(app, NewDashboardActivity.class));
        click(dashboard, R.id.ll_movie);
        View screen = null;
        // The movie tab is found among the dashboard's fragments; if none is a MovieCatFragment,
        // screen stays null and the lookups below throw.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MovieCatFragment) screen = fragment.getView();
        }
        // A final copy lets the lambdas below capture the view.
        View tab = screen;
        assertTrue(Screens.idleUntil(() -> tab.findViewById(R.id.ll_no_data_found).isShown(), 15000));

        // The import stores categories; the refresh after an empty load shows them.
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // One stored category gives two rows, because the adapter holds one row besides the stored
        // categories.
        new MovieDatabase(app).insertCategories(java.util.Arrays.asList(category("1", "Action")));
        refresh(tab.findViewById(R.id.swipeRefreshLayout));
        assertTrue(Screens.idleUntil(() -> list.isShown() && list.getAdapter().getItemCount() == 2, 15000));
        assertFalse(tab.findViewById(R.id.ll_no_data_found).isShown());

        // A second category raises the count to three, and the refreshed cache holds Comedy at
        // index 2, after Action.
        new MovieDatabase(app).insertCategories(java.util.Arrays.asList(category("2", "Comedy")));
        refresh(tab.findViewById(R.id.swipeRefreshLayout));
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 3, 15000));
        assertEquals("Comedy", CategoryCache.getInstance().getItems().get(2).getCategoryName());
    }
}
