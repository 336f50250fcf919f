/*
 * End-to-end Robolectric tests, one per user job, each starting from the splash or login screen
 * against the Panel server. Most tests log in as demo with demo1234 and let ImportActivity2 fill
 * the databases. Each then drives one feature: the dashboard, movie and series lists with sort and
 * search, detail screens, players and their controls, favourites, playlists, home slides,
 * settings, account info or logout. Tests move between screens by chaining intents: the app starts
 * one, started() polls it off the application shadow, assertStarts checks its class, and open()
 * builds the next activity from it. Text checks go through shows(), which waits and matches a
 * substring of everything on screen.
 */
package com.solrodor.rubenreynasmatersplayer;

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
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.activities.AccountInfoActivity;
import com.solrodor.rubenreynasmatersplayer.activities.FavMoviesubCatActivity;
import com.solrodor.rubenreynasmatersplayer.activities.FavSeriesSubCatActivity;
import com.solrodor.rubenreynasmatersplayer.activities.ImportActivity2;
import com.solrodor.rubenreynasmatersplayer.activities.PlayListSubCatActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SettingActivity;
import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.MovieSubcategoryActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SeriesDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SeriesSubcategoryActivity;
import com.solrodor.rubenreynasmatersplayer.activities.YouTubePlayerActivity;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.player.ui.VideoPlayerView;
import com.solrodor.rubenreynasmatersplayer.player.ui.VideoPlayerView2;
import com.solrodor.rubenreynasmatersplayer.series.MoviePlayerActivity;
import com.solrodor.rubenreynasmatersplayer.series.SeriesPlayerActivity;
import com.solrodor.rubenreynasmatersplayer.utils.PlayerLauncherActivity;
import com.solrodor.rubenreynasmatersplayer.activities.LoginActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewDashboardActivity;
import com.solrodor.rubenreynasmatersplayer.activities.SplashActivity;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.BackdropDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.FavouritesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MoviePlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.database.MovieDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
     * Set in setUp after Panel.start, so every test gets it once the panel is running.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        // Cleared before any screen is built, so no test begins with cache contents left by an
        // earlier one.
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-slot array, because the lambda may only capture effectively final locals.
        // getNextStartedActivity also removes the intent from the queue, so it must be kept here
        // rather than read again.
        Intent[] next = new Intent[1];
        // The wait's result is ignored: after 15000 ms with nothing started this returns null, and
        // assertStarts then fails with its no activity started message.
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view (shown, with a size) and lets the looper run, as a user's taps are apart in time. */
    private static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    private static Intent assertStarts(Class<?> type, Intent intent) {
        // The null check runs first so a missing start fails with a clear message instead of a
        // NullPointerException on getComponent.
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The same intent is returned so a caller can check it and pass it to open in one
        // expression.
        return intent;
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // Waits up to 15000 ms and matches a substring of the whole text list, so a word such as
        // courier can be found inside a longer plot text.
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    private LoginActivity loginWith(String username, String password) {
        // A fresh login screen on every call, so earlier field errors or typed values never carry
        // over.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.bt_login);
        // Returned so a caller can read field errors set by the tap.
        return login;
    }

    /** Logs in with the stand-in's account and lets the import screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        loginWith("demo", "demo1234");
        // Login must start ImportActivity2 first, and building that screen is what runs the
        // catalogue import.
        Intent importer = assertStarts(ImportActivity2.class, started());
        Robolectric.buildActivity(ImportActivity2.class, importer).setup();
        // The intent the import screen starts next, which catalogueLoadsIntoTheDatabases shows is
        // the dashboard.
        return started();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views are ready when
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With no login flag stored, the splash screen goes to login.
        assertStarts(LoginActivity.class, started());

        AppPreferences.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Once the flag is yes, the splash skips login and opens the import screen with action
        // ApiConstants.alreadyDataLoaded.
        assertEquals(ApiConstants.alreadyDataLoaded, assertStarts(ImportActivity2.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        LoginActivity login = loginWith("", "x");
        // An empty username gets the error text exactly as spelled here, and no request is needed
        // for it.
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // A wrong password is reported only by a toast, so the test waits for that toast text. The
        // login flag must not become yes.
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        assertFalse("yes".equals(AppPreferences.getUserLogin(app)));

        loginWith("demo", "demo1234");
        assertStarts(ImportActivity2.class, started());
        assertEquals("yes", AppPreferences.getUserLogin(app));
        // A good login stores the flag and the username.
        assertEquals("demo", UserPreferences.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        // The panel's catalogue has three movie categories, at least one movie in category 1, and
        // two series categories.
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertFalse(new MovieDatabase(app).loadCategoryStreams("1").isEmpty());
        assertEquals(2, new SeriesDatabaseHelper(app).getCategories().size());
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // The home slider's adapter holds five pages once the panel's slides are shown.
        assertEquals(5, ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    private Intent movieDetail() {
        // Detail extras for movie 101, Harbour Run, in category 1 with the mp4 extension.
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1");
    }

    private Intent seriesDetail() {
        // Detail extras for series 201, North Station, in category 11.
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Harbour Run"));
        // The cache's list has at least four entries, though the database holds three categories,
        // and its fourth entry is Documentary.
        assertEquals("Documentary", CategoryCache.getInstance().getCategories().get(3).getCategoryName());
        // Stored before the list screen is opened so its first query is sorted.
        AppPreferences.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        assertTrue(Screens.texts(movies).toString(), shows(movies, "Iron Valley"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // Category 1 holds two movies, and the search for Harbour leaves one.
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // courier is a word from the movie's detail text, proving the info has loaded before play
        // is tapped.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(MoviePlayerActivity.class, started());
        // The movie player receives the stream id as an int extra.
        assertEquals(101, player.getIntExtra("streamId", 0));
        VideoPlayerView2 view = open(MoviePlayerActivity.class, player).findViewById(R.id.video_view);
        // The player view keeps its address in a private field named uri, read by reflection. It
        // joins the portal address, port 8080, movie, the username and password, and 101.mp4.
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4", ReflectionHelpers.getField(view, "uri").toString());

        AppPreferences.setSelectedPlayer("mx", app);
        // The same detail screen is tapped again after the setting changes, so the choice is read
        // at click time.
        click(detail, R.id.ll_play);
        Intent external = assertStarts(PlayerLauncherActivity.class, started());
        // Only create is run on the launcher screen, which is enough for it to start the external
        // player's intent with the stream URL as its data.
        Robolectric.buildActivity(PlayerLauncherActivity.class, external).create();
        assertEquals("http://portal.example:8080/movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void trailerScreenPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The trailer id travels as an extra on the series detail intent.
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(YouTubePlayerActivity.class, started());
        YouTubePlayerActivity screen = open(YouTubePlayerActivity.class, trailer);
        // The main looper is drained so tasks the player posts during setup run before its video
        // id is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's private field player is read by reflection, cast as it stands, and must
        // report the id abc123.
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i) ReflectionHelpers.getField(screen, "player")).getVideoId());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // The series category cache's third entry is Kids.
        assertEquals("Kids", FavoritesCache.getInstance().getSeriesCategories().get(2).getCategoryName());
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "S01E01"));
        assertEquals("Ida Holm, Per Aas", ((TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        // The series player gets its stream id as a string, while the movie player gets an int.
        assertEquals("2011", player.getStringExtra("streamId"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        VideoPlayerView view = screen.findViewById(R.id.video_view);
        // Same layout as the movie address, with series in the path and the episode id 2011.
        assertEquals("http://portal.example:8080/series/demo/demo1234/2011.mp4", ReflectionHelpers.getField(view, "uri").toString());
        assertEquals(0, view.getCurrentIndex());
        click(screen, R.id.exo_next);
        // next steps from episode 0 to 1, and prev steps back to 0, so the player holds a list of
        // the season's episodes.
        assertEquals(1, view.getCurrentIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentIndex());
    }

    @Test
    public void playersWithNoListToStepThroughIgnoreNextAndPrevious() throws Exception {
        loggedInWithCatalogue();
        // Opened with only a stream id and no episode list, to check the step buttons do nothing
        // harmful.
        Activity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class).putExtra("streamId", "2011"));
        Activity movie = open(MoviePlayerActivity.class, new Intent(app, MoviePlayerActivity.class).putExtra("streamId", 101));
        for (Activity player : new Activity[]{series, movie}) {
            // Controls are made visible before each tap, because click only taps shown views.
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(player, R.id.exo_next);
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(player, R.id.exo_prev);
            // The screen must still be open after both taps.
            assertFalse(player.isFinishing());
        }
    }

    @Test
    public void playersSwitchBetweenTheSoftwareAndTheHardwareDecoder() throws Exception {
        loggedInWithCatalogue();
        Activity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class).putExtra("streamId", "2011"));
        Activity movie = open(MoviePlayerActivity.class, new Intent(app, MoviePlayerActivity.class).putExtra("streamId", 101));
        for (Activity player : new Activity[]{series, movie}) {
            VideoPlayerView2 view = player.findViewById(R.id.video_view);
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(player, R.id.exo_decoder_hw);
            // Each screen's decoder buttons are tapped in a fixed order. After the button with id
            // exo_decoder_hw the view reports the software decoder active, and after
            // exo_decoder_sw it reports it inactive.
            assertTrue(view.isSoftwareDecoderActive());
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            click(player, R.id.exo_decoder_sw);
            assertFalse(view.isSoftwareDecoderActive());
        }
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        // The wait ensures the movie details have loaded before the heart is tapped.
        assertTrue(shows(movie, "courier"));
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDatabase(app).isFavourite(101));
        assertTrue(new FavoriteSeriesDatabase(app).isFavoriteSeries(201));

        // The favourite list screens read the stored rows, movie and series in turn.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));
        // Opening the favourite screens must not log the user out.
        assertEquals("yes", AppPreferences.getUserLogin(app));

        // A second tap on each heart removes the favourite again.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabase(app).isFavourite(101));
        assertFalse(new FavoriteSeriesDatabase(app).isFavoriteSeries(201));
    }

    @Test
    public void seriesDetailHeartSavesTheSeriesAsFavourite() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(SeriesDetailActivity.class, new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11"));
        // The older series detail screen saves through a different view, tv_favourite.
        click(detail, R.id.tv_favourite);
        assertTrue(new FavoriteSeriesDatabase(app).isFavoriteSeries(201));
    }

    @Test
    public void seriesCardMenuSavesTheFavouriteWithItsGenre() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "North Station"));
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        SeriesStream saved = new FavoriteSeriesDatabase(app).getFavoriteSeries().get(0);
        assertEquals("Rune Falk", saved.getDirector());
        // A favourite saved from the card's menu carries the director and genre from the
        // catalogue, not only the name.
        assertEquals("Drama", saved.getGenre());
    }

    @Test
    public void homeRecentSeriesMenuSavesTheFavouriteWithItsGenre() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        assertTrue(shows(home, "North Station"));
        // The same menu on the home screen's recent series row must store the genre too.
        Screens.pickFromRowMenu(home, "North Station", R.id.ll_outer, "Add to favourites");
        assertEquals("Drama", new FavoriteSeriesDatabase(app).getFavoriteSeries().get(0).getGenre());
    }

    @Test
    public void pullToRefreshOfFavouriteSeriesStopsItsSpinner() throws Exception {
        loggedInWithCatalogue();
        Activity favourites = open(FavSeriesSubCatActivity.class, new Intent());
        android.support.v4.widget.SwipeRefreshLayout swipe = favourites.findViewById(R.id.swipeRefreshLayout);
        // The spinner is set running first, so its stop can be observed.
        swipe.setRefreshing(true);
        Screens.pullToRefresh(swipe);
        // The pull opens a confirm dialog, and the refresh runs only after its positive button is
        // tapped.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.idleUntil(() -> !swipe.isRefreshing(), 10000));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Drained so the popup's list lays out its rows; only rows that exist as children can be
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            // Every row whose title equals the name is tapped.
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
        // The detail screen is reached by tapping the row, so its intent carries the extras the
        // list supplies.
        Screens.tapRow(movies, "Iron Valley", R.id.card_movie_sub_cat);
        Activity movie = open(MovieDetailActivity.class, assertStarts(MovieDetailActivity.class, started()));
        click(movie, R.id.ll_add_playlist);
        // Creating a playlist takes two dialogs: the add popup's new playlist entry opens a second
        // dialog that asks for the name.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        // The same helper adds the series from its own detail screen.
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        // Only one playlist exists, so the first category is Weekend.
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Iron Valley"));
        Screens.tapRow(list, "Iron Valley", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        // Rows opened from a playlist pass the stored image URL on to the detail screen.
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, fromList), R.id.ll_play);
        VideoPlayerView2 view = open(MoviePlayerActivity.class, assertStarts(MoviePlayerActivity.class, started())).findViewById(R.id.video_view);
        // The playlist kept Iron Valley's stream id 102 and mkv extension, which the player uses
        // to build its address.
        assertEquals("http://portal.example:8080/movie/demo/demo1234/102.mkv", ReflectionHelpers.getField(view, "uri").toString());
        // The list screen is still usable after the screens opened from it.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity series = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(series).toString(), shows(series, "S01E01"));
        // Deleting the playlist's items reports both rows, the movie and the series.
        assertEquals(2, playlists.deleteItemsByCategory(id));
        assertEquals(0, playlists.countItemsInCategory(id));
    }

    @Test
    public void playlistSortCancelClosesTheDialogAndStaysOnTheList() throws Exception {
        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        // The playlist is created straight in the database, with no login or import.
        playlists.insertCategory("Weekend");
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        click(list, R.id.iv_sort_big);
        Dialog sort = ShadowDialog.getLatestDialog();
        Screens.tap(sort.findViewById(R.id.btn_cancel));
        // Cancel must close the sort dialog without finishing the list screen.
        assertFalse(sort.isShowing());
        assertFalse(list.isFinishing());
    }

    /** Stores one home slide, Harbour Run (101), with no stream type. */
    private void storeOneSlide() {
        SeriesItem slide = new SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabase backdrops = new BackdropDatabase(app);
        // recreateTable drops earlier rows, so this is the only slide stored.
        backdrops.recreateTable();
        backdrops.saveBackdrops(new ArrayList<>(List.of(slide)));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // Stored after the import has run, replacing whatever slides it saved, so the pager shows
        // exactly one page.
        storeOneSlide();
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // A slide with no stream type is treated as a movie, so its heart writes to the movie
        // favourites. A second tap removes the row.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabase(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabase(app).isFavourite(101));
    }

    @Test
    public void homeWithSlidesButNoRecentMoviesOrSeriesShowsOnlyItsNoDataView() throws Exception {
        storeOneSlide();
        // Opened without logging in or importing, so only the slide exists.
        Activity home = open(NewDashboardActivity.class, new Intent());
        assertTrue(Screens.idleUntil(() -> home.findViewById(R.id.ll_no_data_found).isShown(), 15000));
        assertFalse(home.findViewById(R.id.rl_backdrop).isShown());
        // isShown also checks every parent, so these views and their containers must all be
        // hidden.
        assertFalse(home.findViewById(R.id.outer_nested_view).isShown());
    }

    @Test
    public void settingsChoiceOfPlayerAndThemeIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.rl_select_player);
        // The player choice is stored as soon as the option is tapped.
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", AppPreferences.getSelectedPlayer(app));
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        // A detail screen opened afterwards hands play to the launcher. That start is consumed
        // here, so the next started() sees the theme's effect.
        assertStarts(PlayerLauncherActivity.class, started());

        click(settings, R.id.rl_apptheme);
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppPreferences.getTheme(app));
        // Picking a theme stores red and starts the settings screen again.
        assertStarts(SettingActivity.class, started());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        assertTrue(shows(info, "Active"));
        // The expiry must appear as a spelled-out date.
        assertTrue(Screens.texts(info).toString(), Screens.texts(info).toString().contains("January 1, 2038"));
        click(info, R.id.tv_logout);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        // Confirming logout returns to login and stores no in the login flag.
        assertEquals("no", AppPreferences.getUserLogin(app));
    }

    @Test
    public void logoutFromTheSeriesScreenClearsTheTask() throws Exception {
        loggedInWithCatalogue();
        SeriesSubcategoryActivity series = open(SeriesSubcategoryActivity.class, new Intent());
        // The logout dialog is opened by calling the screen's method directly, not through a view.
        series.confirmLogout();
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK, tested as a bit within the
        // intent's flags.
        assertTrue((assertStarts(LoginActivity.class, started()).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
