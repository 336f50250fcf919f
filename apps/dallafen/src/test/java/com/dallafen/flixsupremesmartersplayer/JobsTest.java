/*
 * Robolectric tests drive the app's screens through login, loading the catalogue, browsing,
 * playback, favourites, playlists, settings and account info. A tap that starts a screen only
 * leaves an intent in the shadow application's queue, so started() takes that intent off the queue
 * and open() builds the next activity from it. Most tests go through loggedInWithCatalogue, which
 * logs in, runs the loading screen and returns the dashboard intent. Tests share state only
 * through preferences, databases and singleton caches, so setUp starts Panel and clears Caches
 * before every test. Several tests then put lists into caches by hand to set up the case they
 * check.
 */
package com.dallafen.flixsupremesmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.dallafen.flixsupremesmartersplayer.activities.AccountInfoActivity;
import com.dallafen.flixsupremesmartersplayer.activities.FavMoviesubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.FavSeriesSubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.MovieCategoryActivity;
import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.MovieSubcategoryActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.PlayListSubCatActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SeriesSubcategoryActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SettingActivity;
import com.dallafen.flixsupremesmartersplayer.activities.TrailerPlayerActivity;
import com.dallafen.flixsupremesmartersplayer.catalog.MxPlayerActivity;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreOne;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.CacheStoreTwo;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieStore;
import com.dallafen.flixsupremesmartersplayer.database.BackdropDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.FavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.MoviePlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.series.SeriesPlayerActivity;
import com.dallafen.flixsupremesmartersplayer.series.VodPlayerActivity;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.VideoPlayerView;
import org.robolectric.shadows.ShadowDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.activities.ContentActivity;
import com.dallafen.flixsupremesmartersplayer.activities.LoginActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewDashboardActivity;
import com.dallafen.flixsupremesmartersplayer.activities.SplashActivity;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.MovieDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
     * Context for the preferences and database helpers; its shadow holds the queue of started
     * intents that started() reads.
     */
    private Application app;

    /**
     * Panel.start runs first so that any screen built later in the test can reach it, and
     * Caches.clear runs before each test so tests that expect nothing cached start from empty
     * caches.
     */
    @Before
    public void setUp() throws Exception {
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-slot array because the lambda can only capture effectively final locals; the
        // condition stores each polled intent there. getNextStartedActivity removes the intent it
        // returns, so each call consumes one start, and a test that expects two starts must call
        // started() twice. If nothing starts before the limit, next[0] stays null and assertStarts
        // reports "no activity started".
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view and lets the looper run, as a user's taps are apart in time. */
    private static void click(Activity activity, int id) {
        // The id must exist in the activity's current layout, since the found view goes straight
        // to Screens.tap.
        Screens.tap(activity.findViewById(id));
    }

    /**
     * Trimmed so spacing around the text in the layout does not break exact comparisons; the id
     * must name a TextView or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /** Picks a choice of the sort dialog on screen and saves it. */
    private static void saveSort(int choice) {
        // The latest dialog must be the sort dialog that the caller's previous tap opened, so
        // callers open it right before calling this; choice is a radio button id such as
        // R.id.rb_ztoa, and btn_save applies it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(choice));
        Screens.tap(dialog.findViewById(R.id.btn_save));
    }

    /**
     * Compares the full class name of the intent's component, then returns the same intent so
     * callers can read its extras or pass it to open().
     */
    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Checks a substring of the joined list of on-screen texts, so a word from a longer text such
     * as a plot matches too. It returns false on timeout instead of throwing, which is why callers
     * wrap it in assertTrue.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /**
     * Builds a fresh login screen on each call and does not wait for the reply. Callers wait
     * through started() or the toast, and they get the activity back to read the field errors.
     */
    private LoginActivity loginWith(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.bt_login);
        return login;
    }

    /** Logs in with the stand-in's account and lets the loading screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        // The account that the panel accepts. The first start is the loading screen; building it
        // with that intent runs the load, whose end starts the dashboard, so the second started()
        // returns the dashboard intent.
        loginWith("demo", "demo1234");
        Intent loader = assertStarts(ContentActivity.class, started());
        Robolectric.buildActivity(ContentActivity.class, loader).setup();
        return started();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * loading has begun when this returns.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsLoginUntilLoggedInThenLoads() throws Exception {
        // With no saved login the splash screen goes to login. Once the flag is "yes", it goes to
        // the loading screen with the action AppConstants.ALREADY_LOADED_MESSAGE.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        AppPreferences.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(AppConstants.ALREADY_LOADED_MESSAGE, assertStarts(ContentActivity.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // The expected error text must match the app's string character for character, so a change
        // to that string has to be made here too.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // The toast appears only after the panel replies, so the test polls for it rather than
        // reading it at once.
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        // A refused login must leave the stored login flag at "no".
        assertEquals("no", AppPreferences.getUserLogin(app));

        // A good login stores the flag "yes" and the username, and starts the loading screen.
        loginWith("demo", "demo1234");
        assertStarts(ContentActivity.class, started());
        assertEquals("yes", AppPreferences.getUserLogin(app));
        assertEquals("demo", AccountPreferences.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        // After loading, the movie database holds exactly 3 categories, category "1" has movies,
        // series categories exist and a load date is recorded.
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MovieDatabaseHelper(app).getCategories().size());
        assertFalse(new MovieDatabaseHelper(app).loadMoviesByCategory("1").isEmpty());
        assertFalse(new SeriesDatabaseHelper(app).getCategories().isEmpty());
        assertFalse(AppPreferences.getDataLoadedDate(app).isEmpty());
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The assertion message is the full list of screen texts, so a failure shows what the home
        // screen held.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // Every recent movie has its page, the oldest by "added" too.
        java.util.Set<String> pages = Screens.pageTexts(home.findViewById(R.id.viewPager));
        assertTrue(pages.toString(), pages.containsAll(java.util.List.of(
                "Harbour Run", "Iron Valley", "The Wrong Wedding", "Lost Luggage", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        // Replaces the slider data with one backdrop that has an id and a name but no stream type,
        // and empties MovieStore's items before the dashboard opens. The slide's heart must then
        // write to the movie favourites for id 101: the first tap adds it and the second removes
        // it.
        Intent dashboard = loggedInWithCatalogue();
        SeriesItem slide = new SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDbHelper backdrops = new BackdropDbHelper(app);
        backdrops.reset();
        backdrops.insertBackdrops(new ArrayList<>(List.of(slide)));
        MovieStore.getInstance().setItems(null);
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Waiting for exactly one page makes sure the heart found in the pager belongs to this
        // slide.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
    }

    /**
     * Extras as the movie detail screen reads them: stream 101 in category "1" with the mp4
     * container. The player's address is later built from the id and the container.
     */
    private Intent movieDetail() {
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    /**
     * Series 201 in category "11", which the favourites and playlist tests open.
     */
    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The movie tab lists its categories under "ALL"; the cache then holds Documentary at
        // index 3.
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        assertEquals("Documentary", CacheStoreOne.getInstance().getMovieCategories().get(3).getCategoryName());
        // The dashboard's sort orders the categories; a category's movies keep their own sort.
        click(dashboard, R.id.ll_sort);
        // Z to A on the dashboard reorders the category rows, so the list must start with
        // Documentary.
        saveSort(R.id.rb_ztoa);
        assertTrue(Screens.texts(dashboard).toString(), Screens.idleUntil(() ->
                Screens.texts(dashboard.findViewById(R.id.recyclerView)).toString().startsWith("[Documentary,"), 15000));
        // The category screen keeps its own sort: in A to Z it lists Harbour Run before Iron
        // Valley, and after its own Z to A the order flips.
        MovieSubcategoryActivity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        assertTrue(Screens.idleUntil(() -> Screens.texts(list).toString().matches(".*Harbour Run.*Iron Valley.*"), 15000));
        // The screen's menu item "Sort" opens this dialog.
        java.lang.reflect.Method sort = MovieSubcategoryActivity.class.getDeclaredMethod("showSortDialog");
        sort.setAccessible(true);
        sort.invoke(movies);
        saveSort(R.id.rb_ztoa);
        assertTrue(Screens.texts(list).toString(),
                Screens.idleUntil(() -> Screens.texts(list).toString().matches(".*Iron Valley.*Harbour Run.*"), 15000));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // Opened with an empty intent, the category screen reads the categories that the earlier
        // load stored.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // "courier" is a word from the movie's info, so the match shows the detail data was
        // loaded.
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        // With the default player, play starts VodPlayerActivity and passes the stream id as an
        // int and the container extension.
        Intent player = assertStarts(VodPlayerActivity.class, started());
        assertEquals(101, player.getIntExtra("streamId", 0));
        assertEquals("mp4", player.getStringExtra("ContainerExtension"));
        Activity screen = open(VodPlayerActivity.class, player);
        assertTrue(shows(screen, "Harbour Run"));
        VideoPlayerView view = screen.findViewById(R.id.video_view);
        // The address joins the panel host and port, "movie", the account username and password,
        // then stream id and extension; for example, id 101 and "mp4" give the ending 101.mp4.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", view.getUri().toString());

        // With the player choice set to "mx", the same play button starts MxPlayerActivity.
        // Building that activity with create() alone makes it start one more intent whose data is
        // the same stream address.
        AppPreferences.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(MxPlayerActivity.class, started());
        Robolectric.buildActivity(MxPlayerActivity.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void trailerScreenPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The youtube_trailer extra makes the trailer button start the trailer screen with that
        // id.
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(TrailerPlayerActivity.class, started());
        TrailerPlayerActivity screen = open(TrailerPlayerActivity.class, trailer);
        // The screen's private player field is read by reflection and cast to the library's player
        // type, so its video id can be compared with the extra.
        java.lang.reflect.Field player = TrailerPlayerActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i) player.get(screen)).getVideoId());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The series tab lists North Station, and its cached categories hold Drama at index 1.
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        assertEquals("Drama", CacheStoreTwo.getInstance().getSeriesCategories().get(1).getCategoryName());
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        // Cast, director and genre come from the series info the panel sent for this series.
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        // The first episode's label joins the series name with its season and episode numbers.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "North Station - S01E01"));
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        // Unlike the movie player, the series player takes its stream id as a String, here that of
        // the first episode.
        assertEquals("2011", player.getStringExtra("streamId"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        VideoPlayerView view = screen.findViewById(R.id.video_view);
        assertEquals(0, view.getCurrentIndex());
        // The next and previous buttons are tapped only after the controls container is made
        // visible.
        screen.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        // Next moves the player from index 0 to 1, and previous moves it back to 0.
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentIndex());
    }

    @Test
    public void playersWithoutAListStayOnTheirItemOnNextAndPrevious() throws Exception {
        // No episodes are cached, as when Android brings the player back after the app was stopped.
        SeriesPlayerActivity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class)
                .putExtra("streamId", "2011").putExtra("ContainerExtension", "mp4"));
        // With no episode list cached, next and previous leave the player on its one item, index
        // 0.
        series.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        click(series, R.id.exo_next);
        click(series, R.id.exo_prev);
        assertEquals(0, ((VideoPlayerView) series.findViewById(R.id.video_view)).getCurrentIndex());
        // An empty movie list: previous from the first item has no last item to go to.
        com.dallafen.flixsupremesmartersplayer.catalog.cache.ListCache.getInstance().setList(new java.util.ArrayList<>());
        VodPlayerActivity movie = open(VodPlayerActivity.class, new Intent(app, VodPlayerActivity.class)
                .putExtra("streamId", 101).putExtra("ContainerExtension", "mp4"));
        movie.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        click(movie, R.id.exo_prev);
        click(movie, R.id.exo_next);
        assertEquals(0, ((com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.VideoPlayerView2)
                movie.findViewById(R.id.video_view)).getCurrentWindowIndex());
    }

    @Test
    public void seasonScreenWithoutCachedEpisodesShowsNoEpisode() throws Exception {
        // No episodes are cached, as when Android brings the screen back after the app was stopped.
        Activity season = open(com.dallafen.flixsupremesmartersplayer.activities.SessonSubCatActivity.class,
                new Intent(app, com.dallafen.flixsupremesmartersplayer.activities.SessonSubCatActivity.class).putExtra("sesson_name", "Sesson 1"));
        // Given only a season name and no cached episodes, the season screen shows its no-episode
        // view.
        assertTrue(season.findViewById(R.id.tv_no_epsiode_found).isShown());
    }

    /** The episode screen shows the others without taking its own out of the series' cached list. */
    @Test
    public void episodeDetailKeepsTheCachedEpisodeListWhole() throws Exception {
        // Episode 2012 is opened first with nothing cached, so the related list is empty and the
        // no-related view shows.
        Intent detail = new Intent(app, com.dallafen.flixsupremesmartersplayer.activities.EpisodeDetailActivity.class).putExtra("episode_id", "2012");
        // No episodes are cached, as when Android brings the screen back after the app was stopped.
        Activity uncached = open(com.dallafen.flixsupremesmartersplayer.activities.EpisodeDetailActivity.class, detail);
        assertTrue(uncached.findViewById(R.id.tv_no_related_movies_found).isShown());
        java.util.ArrayList<com.dallafen.flixsupremesmartersplayer.model.VodItem> episodes = new java.util.ArrayList<>();
        // Three episodes of season 1 are cached, including 2012 itself. Reopening the screen lists
        // the other two, and the cache must still hold all three afterwards, so the screen must
        // build its list without removing its own episode from the shared list.
        for (String id : new String[]{"2011", "2012", "2013"}) {
            com.dallafen.flixsupremesmartersplayer.model.VodItem episode = new com.dallafen.flixsupremesmartersplayer.model.VodItem();
            episode.setId(id);
            episode.setTitle("North Station - " + id);
            episode.setSeason(1);
            episodes.add(episode);
        }
        com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache.getInstance().setItems(episodes);
        open(com.dallafen.flixsupremesmartersplayer.activities.EpisodeDetailActivity.class, detail);
        assertEquals(3, com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache.getInstance().getItems().size());
    }

    /** A movie player left at once after next opens nothing after it is gone. */
    @Test
    public void moviePlayerLeftRightAfterNextOpensNothingMore() throws Exception {
        loggedInWithCatalogue();
        // Category "1" needs more than one movie so next has a movie to move to.
        java.util.ArrayList<com.dallafen.flixsupremesmartersplayer.model.StreamItem> movies = new MovieDatabaseHelper(app).loadMoviesByCategory("1");
        assertTrue(movies.size() > 1);
        com.dallafen.flixsupremesmartersplayer.catalog.cache.ListCache.getInstance().setList(movies);
        // The controller is kept so the test can pause, stop and destroy the player itself right
        // after next.
        org.robolectric.android.controller.ActivityController<VodPlayerActivity> controller = Robolectric.buildActivity(VodPlayerActivity.class,
                new Intent(app, VodPlayerActivity.class).putExtra("streamId", movies.get(0).getStreamId().intValue())
                        .putExtra("ContainerExtension", movies.get(0).getContainerExtension())).setup();
        VodPlayerActivity movie = controller.get();
        VideoPlayerView view = movie.findViewById(R.id.video_view);
        android.net.Uri first = view.getUri();
        assertNotNull(first);
        movie.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        click(movie, R.id.exo_next);
        // The player is torn down straight after the next tap; any switch still pending would
        // change the view's address.
        controller.pause().stop().destroy();
        // The condition is never true, so this just runs the looper for the whole period given,
        // letting delayed work run; the false result is ignored.
        Screens.idleUntil(() -> false, 2500);
        // The view must still hold the first movie's address, meaning nothing after next opened
        // another stream once the screen was gone.
        assertEquals(first, view.getUri());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        Intent home = loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        // The first heart taps add movie 101 and series 201, which the two favourites databases
        // and both favourites screens then show.
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));

        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        // Tapping the same hearts again removes both.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
        assertFalse(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));

        // A row's long-press menu stores the series as the heart does: Home's recent series, the
        // Favourites page's list, its row left after the heart is taken off, the Series tab and
        // a series category's list.
        Activity dashboard = open(NewDashboardActivity.class, home);
        RecyclerView recent = dashboard.findViewById(R.id.recyclerViewRecentSeries);
        // Waiting for Moss and Pebble shows the recent series row has loaded; North Station sits
        // at its end, so the list is scrolled to the last item first.
        assertTrue(shows(dashboard, "Moss and Pebble"));
        recent.scrollToPosition(recent.getAdapter().getItemCount() - 1);
        assertTrue(Screens.texts(recent).toString(), shows(dashboard, "North Station"));
        // Each add from a row menu is checked by favouriteDetail, which finds North Station on the
        // Favourites page, and then a heart tap on the detail removes it so the next route starts
        // from not-favourite.
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        favouriteDetail(dashboard);
        // The more button of the Series favorites row opens the full favourites list screen.
        Screens.tapRow(dashboard, "Series favorites", R.id.tv_more);
        Activity list = open(FavSeriesSubCatActivity.class, assertStarts(FavSeriesSubCatActivity.class, started()));
        assertTrue(shows(list, "North Station"));
        // On the favourites list, remove then add leaves the row in place and the series stored
        // again.
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Remove from favourites");
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        click(favouriteDetail(dashboard), R.id.ll_heart_favourite);
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        click(favouriteDetail(dashboard), R.id.ll_heart_favourite);
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        click(favouriteDetail(dashboard), R.id.ll_heart_favourite);
        // The Series tab is opened again to reach the ALL row, whose more button opens the
        // category list used for the last route.
        click(dashboard, R.id.ll_series);
        assertTrue(shows(dashboard, "ALL"));
        Screens.tapRow(dashboard, "ALL", R.id.tv_more);
        Activity category = open(SeriesSubcategoryActivity.class, assertStarts(SeriesSubcategoryActivity.class, started()));
        assertTrue(shows(category, "North Station"));
        Screens.pickFromRowMenu(category, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        favouriteDetail(dashboard);
    }

    /** Opens North Station from the dashboard's Favourites page (loaded afresh) and checks its detail. */
    private Activity favouriteDetail(Activity dashboard) throws InterruptedException {
        // Going to Home before Favourites makes the Favourites page load again, so it reflects the
        // latest add or remove.
        click(dashboard, R.id.ll_home);
        click(dashboard, R.id.ll_favourites);
        assertTrue(shows(dashboard, "Series favorites"));
        // Tapping the row starts the detail screen, which is built from the started intent and
        // checked with the same series info as the series tab gives.
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        // The rating shows as "7.7/10", and the trailer button stays hidden.
        assertEquals("7.7/10", text(detail, R.id.tv_rating));
        assertFalse(detail.findViewById(R.id.ll_watch_tailler).isShown());
        return detail;
    }

    @Test
    public void seriesDetailScreenAddsTheSeriesToFavourites() throws Exception {
        loggedInWithCatalogue();
        // The older detail screen's favourite button must store the series where the favourites
        // helper and the favourites list read it.
        click(open(SeriesDetailActivity.class, new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11")), R.id.tv_favourite);
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));
    }

    @Test
    public void seriesDatabaseSavesAFavouriteWhereTheFavouritesAreRead() {
        // A positive return means the write succeeded; the test then passes only if a favourite
        // written through SeriesDatabaseHelper is seen by SeriesFavouritesDbHelper.
        assertTrue(new SeriesDatabaseHelper(app).addFavorite(201) > 0);
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idling lets the popup's list lay out its rows before they are counted; only laid-out
        // rows are checked, so the playlist must be among them.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            // contentEquals compares the title's CharSequence directly; every row with a matching
            // title is tapped.
            if (playlist.contentEquals(name.getText())) {
                Screens.tap(name);
            }
        }
    }

    @Test
    public void playlistIsCreatedGetsAMovieAndASeriesAndIsRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        click(movie, R.id.ll_add_playlist);
        // The new-playlist link opens a second dialog, so the latest dialog is now the create
        // dialog.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        MoviePlaylistDatabase playlists = new MoviePlaylistDatabase(app);
        // Weekend is the only playlist this test creates, so it is the first category.
        String id = playlists.getCategories().get(0).getCategoryId();
        PlayListSubCatActivity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        // The movie and the series both count as items, giving 2.
        assertEquals(2, playlists.countItemsInCategory(id));
        // A series row opens the series detail with its episodes, and a movie row opens the movie
        // detail with the image address stored when it was added.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity seasons = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(seasons).toString(), shows(seasons, "North Station - S01E01"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        Activity detail = open(MovieDetailActivity.class, fromList);
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Activity player = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started()));
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4",
                ((VideoPlayerView) player.findViewById(R.id.video_view)).getUri().toString());
        // The delete is started by calling confirmDelete directly; the dialog's positive button
        // runs the removal, and idling lets it finish before the count is read.
        list.confirmDelete(id);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, playlists.countItemsInCategory(id));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        // The player row opens the choice, and picking it saves "mx" at once.
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", AppPreferences.getSelectedPlayer(app));
        // A newly opened detail screen uses the saved choice when play is tapped.
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(MxPlayerActivity.class, started());

        // The theme choice is saved the same way, as "red".
        click(settings, R.id.rl_apptheme);
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppPreferences.getTheme(app));
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        // The status and expiry come from the account info the panel sent at login; the date is
        // matched as formatted text.
        assertTrue(Screens.texts(info).toString(), shows(info, "Active"));
        assertTrue(Screens.texts(info).toString().contains("January 1, 2038"));
        // Logout asks for confirmation; only the positive button logs out, clearing the login flag
        // and starting login.
        click(info, R.id.tv_logout);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The login screen starts a fresh task, so back does not return to the logged-in screens.
        assertTrue((assertStarts(LoginActivity.class, started()).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("no", AppPreferences.getUserLogin(app));
    }
}
