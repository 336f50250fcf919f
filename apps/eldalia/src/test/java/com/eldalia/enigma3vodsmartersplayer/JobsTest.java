/*
 * Drives the app under Robolectric with one test per user job, from the splash and login screens
 * through catalogue import, dashboard, detail screens, players, favourites, playlists, settings
 * and account info. Before each test, setUp starts the panel, takes the application and clears
 * Caches. Screens are built directly from the intents the previous screen started. started() polls
 * the application's queue of started intents and assertStarts checks the target class, so a test
 * follows the same route a user would. Tests that need stored data call loggedInWithCatalogue()
 * first, which logs in and runs the import so the databases hold the panel's catalogue.
 */
package com.eldalia.enigma3vodsmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.eldalia.enigma3vodsmartersplayer.activities.AccountInfoActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.EpisodeDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.FavMoviesubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.FavSeriesSubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.ImportActivity2;
import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.MovieCategoryActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.MovieSubcategoryActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewDashboardActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.PlayListSubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.SeriesSubcategoryActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.SessonSubCatActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.SettingActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.SplashActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.TrailerPlayerActivity;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;
import com.eldalia.enigma3vodsmartersplayer.api2.ExternalPlayerActivity;
import com.eldalia.enigma3vodsmartersplayer.api2.VlcPlayerActivity;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;
import com.eldalia.enigma3vodsmartersplayer.player.ui.TvPlayerController;
import com.eldalia.enigma3vodsmartersplayer.vod.player.VodDetailsActivity;
import com.eldalia.enigma3vodsmartersplayer.vod.player.VodPlayerActivity;
import com.eldalia.enigma3vodsmartersplayer.database.BackdropDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.FavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.MovieDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Base of every stream URL the players are expected to build; tests append
     * kind/username/password/id.extension, for example movie/demo/demo1234/101.mp4.
     */
    private static final String SERVER = "http://203.0.113.10:8111/";
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, because the login and import screens in these
        // tests make their requests while they are set up.
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        // Cleared so that values left in memory by an earlier test cannot satisfy this test's
        // assertions.
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-element array lets the lambda store the intent it polls, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start. After 15000 ms the wait gives up and leaves null, which assertStarts turns into a
        // failure.
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view, which must be shown and have a size, and lets the looper run. */
    private static void click(Activity activity, int id) {
        // Screens.tap also idles the looper, so handlers posted by the click have run when this
        // returns.
        Screens.tap(activity.findViewById(id));
    }

    private static String text(Activity screen, int id) {
        // Trimmed so padding spaces in the layout text do not break exact comparisons such as the
        // cast list.
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        // Compares class names, so a start of any other screen fails with both names in the
        // message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // The shown texts are joined into one string, so the text may be part of a longer one such
        // as a plot. Returns false after 15000 ms instead of failing, which is why callers wrap it
        // in assertTrue.
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    private LoginActivity loginWith(String username, String password) {
        // setup() takes the screen through create, start and resume, so its views exist before the
        // fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The tap submits the form; the caller checks the outcome, which is a field error, a toast
        // or the started import screen.
        click(login, R.id.bt_login);
        return login;
    }

    /** Logs in with the stand-in's account and lets the import screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        // demo / demo1234 is the account the panel accepts; the stream URLs asserted later contain
        // the same pair.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportActivity2.class, started());
        // Building the import screen with the intent login started is what loads the catalogue.
        // The activity itself is not kept, because only the intent it starts next matters.
        Robolectric.buildActivity(ImportActivity2.class, importer).setup();
        // This is the intent the import screen starts when it is done;
        // catalogueLoadsIntoTheDatabases shows that it targets the dashboard.
        return started();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Builds and resumes the screen; content loaded asynchronously still has to be awaited
        // with shows or idleUntil.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        // With no stored login, the splash screen sends the user to login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        // Once the login flag is stored, the same splash screen skips login and goes to import
        // with the alreadyLoaded action.
        PlayerSettings.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ApiConstants.alreadyLoaded, assertStarts(ImportActivity2.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        LoginActivity login = loginWith("", "x");
        // An empty username is flagged on its own field, with the error text exactly as the screen
        // sets it.
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // A refused password is reported only through a toast, so the test waits until the latest
        // toast has that text; the stored login flag must stay "no".
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        assertEquals("no", PlayerSettings.getUserLogin(app));

        // The right password stores the login flag and the username, then moves on to import.
        loginWith("demo", "demo1234");
        assertStarts(ImportActivity2.class, started());
        assertEquals("yes", PlayerSettings.getUserLogin(app));
        assertEquals("demo", UserAccount.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        // The database holds the three panel categories. The dashboard's cached list, checked
        // later, holds four because ALL is added to it.
        assertEquals(3, new MovieDatabase(app).getCategories().size());
        assertFalse(new MovieDatabase(app).loadAllStreams("1").isEmpty());
        assertFalse(new SeriesDatabaseHelper(app).getCategories().isEmpty());
        // A non-empty load date shows that the import recorded its finish.
        assertFalse(PlayerSettings.getDataLoadedDate(app).isEmpty());
    }

    @Test
    public void dashboardHomeShowsTheNewestFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // Each shows call waits up to 15000 ms, so items drawn after asynchronous loading still
        // count; the message lists the texts seen if the wait times out.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        assertTrue(Screens.texts(home).toString(), shows(home, "Lost Luggage"));
        // Swiped page by page, the slider shows every recent movie, the oldest too.
        Set<String> titles = Screens.pageTexts(home.findViewById(R.id.viewPager));
        // pageTexts collects texts page by page, so all five recent movies must appear, the oldest
        // included.
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Harbour Run", "Iron Valley", "The Wrong Wedding", "Lost Luggage", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // A backdrop entry with only an id and a name and no stream type set, which is the case
        // the test name describes.
        SeriesInfo slide = new SeriesInfo();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDatabase backdrops = new BackdropDatabase(app);
        // Cleared first so this slide is the only one, which the wait below checks as a single
        // pager child.
        backdrops.clear();
        backdrops.insertAll(new ArrayList<>(List.of(slide)));
        Activity home = open(NewDashboardActivity.class, dashboard);
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewPager);
        // Waits for the adapter and exactly one laid-out page, so the heart found below belongs to
        // this slide.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // The heart on this slide stores id 101 among the movie favourites; the second tap below
        // removes it again.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabase(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabase(app).isFavourite(101));
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        // In the default order the cached list is ALL followed by the three categories, so index 3
        // is Documentary.
        assertEquals("Documentary", ((VodCategory) DataStores.CategoryCache.getInstance().getMovieCategories().get(3)).getCategoryName());
        // Z to A puts ALL last, and going back to default puts it first again.
        sortCategories(dashboard, R.id.rb_ztoa, "[Documentary, Comedy, Action, ALL]");
        sortCategories(dashboard, R.id.rb_Default, "[ALL, Action, Comedy, Documentary]");
        // Set before the screen is built, so the value is already stored when the list loads.
        PlayerSettings.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // More than one row must be bound before searching, or the drop to a single row below
        // would prove nothing.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 15000));
        assertTrue(Screens.texts(movies).toString(), shows(movies, "Iron Valley"));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // Typing "Harbour" narrows the Action list to the one matching movie. The list updates
        // after the text changes, hence the wait.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    /** Saves a choice in the dashboard's sort dialog and waits for the categories in that order. */
    private static void sortCategories(Activity dashboard, int choice, String names) throws InterruptedException {
        click(dashboard, R.id.iv_sort);
        // The latest dialog is the sort dialog the tap just opened; the choice and the save button
        // are looked up inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(choice));
        Screens.tap(dialog.findViewById(R.id.btn_save));
        List<String> shown = new ArrayList<>();
        // While the new sort is applied, the cache may be null or still in the old order. The
        // names are therefore rebuilt on every poll and compared as their list string, for example
        // "[ALL, Action, Comedy, Documentary]".
        boolean sorted = Screens.idleUntil(() -> {
            shown.clear();
            List<?> categories = DataStores.CategoryCache.getInstance().getMovieCategories();
            for (Object category : categories == null ? new ArrayList<>() : categories) shown.add(((VodCategory) category).getCategoryName());
            return names.equals(shown.toString());
        }, 15000);
        // The last names read become the failure message.
        assertTrue(shown.toString(), sorted);
    }

    private Intent movieDetail() {
        // The extras a movie detail opens with: int streamId, name, stream type, container
        // extension used as the URL suffix, category id and image URL. Tests override single
        // extras to open other movies.
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // Built with an empty intent; the screen lists what the import stored.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // Waiting for a word of the plot shows that the movie's info has loaded.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(VodPlayerActivity.class, started());
        // The int streamId from the detail reaches the player unchanged.
        assertEquals(101, player.getIntExtra("streamId", 0));
        VodPlayerActivity screen = open(VodPlayerActivity.class, player);
        assertTrue(Screens.texts(screen).contains("Harbour Run"));
        TvPlayerController view = screen.findViewById(R.id.video_view);
        // The in-app player builds SERVER + movie/username/password/streamId.extension, here with
        // 101 and mp4.
        assertEquals(SERVER + "movie/demo/demo1234/101.mp4", view.getUri().toString());

        // With "mx" selected, Play on the same detail screen goes through ExternalPlayerActivity
        // instead of the in-app player.
        PlayerSettings.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(ExternalPlayerActivity.class, started());
        // create() alone is enough for that screen to start the outside player with the stream URL
        // as its data.
        Robolectric.buildActivity(ExternalPlayerActivity.class, external).create();
        assertEquals(SERVER + "movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void playerWithoutAListIgnoresChannelUpAndDown() throws Exception {
        // As after the app was restarted in the player: no list is cached, so the status shows.
        VodPlayerActivity screen = open(VodPlayerActivity.class, new Intent(app, VodPlayerActivity.class).putExtra("streamId", 101));
        // There is no login and no catalogue here, so the screen falls back to the no-channel
        // status.
        String status = app.getString(R.string.no_channel_found);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(status));
        // Channel up and down have no list to step through, so the status must still be shown
        // afterwards.
        screen.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        screen.onKeyDown(KeyEvent.KEYCODE_CHANNEL_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN));
        assertTrue(Screens.texts(screen).contains(status));
    }

    @Test
    public void movieDetailSurvivesAnInterruptedPermissionRequest() throws Exception {
        loggedInWithCatalogue();
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail());
        // An interrupted request comes back with empty arrays.
        detail.onRequestPermissionsResult(101, new String[0], new int[0]);
        // The screen keeps showing the movie's info after the empty result.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
    }

    @Test
    public void movieDetailShowsTheRowsOfAMovieOpenedAfterOneWithoutThem() throws Exception {
        loggedInWithCatalogue();
        // Deep Reef has no cast, so its cast row is hidden; Harbour Run, opened next in the same
        // screen, has one.
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail().putExtra("streamId", 105)
                .putExtra("MovieName", "Deep Reef").putExtra("catid", "3"));
        // Deep Reef's plot mentions a coral reef; with no cast, its row is GONE.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "coral reef"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_cast).getVisibility());
        // setMovie loads another movie into the same screen. The cast text that comes back is the
        // names joined by a comma and a space.
        detail.setMovie(101, "Harbour Run", "movie", "mp4", "http://panel.example/images/movie.png", "1");
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_cast).getVisibility());
        assertEquals("Ana Reyes, Tom Hale", text(detail, R.id.tv_cast));
    }

    private Intent seriesDetail() {
        // Series extras: id 201, its name and category 11, which is the Drama category in
        // seriesListRowMenuSavesTheRatingInThePlaylistAndTheFavourites.
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void trailerScreenPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The trailer id travels on the series detail's intent and must reach the trailer screen.
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(TrailerPlayerActivity.class, started());
        TrailerPlayerActivity screen = open(TrailerPlayerActivity.class, trailer);
        // The player is a private field filled some time after setup, so it is read by reflection
        // and polled for up to 5000 ms.
        java.lang.reflect.Field player = TrailerPlayerActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        assertTrue(Screens.idleUntil(() -> {
            try {
                return player.get(screen) != null;
            } catch (IllegalAccessException e) {
                // Rethrown unchecked because the lambda cannot throw checked exceptions.
                throw new AssertionError(e);
            }
        }, 5000));
        // The id given on the intent is the one loaded into the player.
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i) player.get(screen)).getVideoId());
    }

    /** The titles of a list's rows, each scrolled into view. */
    private static List<String> rowTitles(RecyclerView rows) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // A RecyclerView only has views for rows it has laid out. Each row is scrolled into
            // view and the looper idled first, because findViewByPosition would otherwise return
            // null.
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(((TextView) rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // Opened before the series steps so the end of the test can check that this detail's Play
        // still uses the movie's list.
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(Screens.texts(movie).toString(), shows(movie, "courier"));
        // Switching to series makes the dashboard show series categories and their series.
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        click(dashboard, R.id.iv_sort);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_ztoa));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_save));
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Kids"));
        // Z to A gives Kids, Drama, ALL, with ALL last as for movies. rowTitles reads every row,
        // not only the visible ones.
        assertEquals(Arrays.asList("Kids", "Drama", "ALL"), rowTitles(dashboard.findViewById(R.id.container).findViewById(R.id.recyclerView)));
        // tapRow finds the row showing that title and taps its ll_outer, which opens the series
        // detail.
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        // Cast, director and genre come from the panel's info for North Station.
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "S01E01"));
        click(detail, R.id.iv_play);
        Intent player = assertStarts(VodDetailsActivity.class, started());
        // Episodes pass their id as a String extra, unlike the movies' int streamId; 2011 is the
        // first episode.
        assertEquals("2011", player.getStringExtra("streamId"));
        VodDetailsActivity screen = open(VodDetailsActivity.class, player);
        TvPlayerController view = screen.findViewById(R.id.video_view);
        // Episode URLs use the series path: SERVER + series/demo/demo1234/2011.mp4.
        assertEquals(SERVER + "series/demo/demo1234/2011.mp4", view.getUri().toString());
        // Next moves from index 0 to 1 and previous moves back to 0, so the player holds more than
        // one episode.
        assertEquals(0, view.getCurrentIndex());
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentIndex());
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentIndex());

        // Back on the movie's detail, Play plays that movie with its detail's list.
        click(movie, R.id.ll_play);
        // The player started from the older detail must not pick up the episode list played just
        // before.
        VodPlayerActivity moviePlayer = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started()));
        TvPlayerController movieView = moviePlayer.findViewById(R.id.video_view);
        assertEquals(SERVER + "movie/demo/demo1234/101.mp4", movieView.getUri().toString());
        // Next from Harbour Run reaches Iron Valley, the following Action movie.
        assertEquals("Harbour Run", movieView.getTitle());
        click(moviePlayer, R.id.exo_next);
        assertEquals("Iron Valley", movieView.getTitle());
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        // Heart taps toggle; the taps at the end remove what these first taps add.
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDatabase(app).isFavourite(101));
        assertTrue(new SeriesFavouritesDatabase(app).isFavourite(201));

        // Each favourites screen is built with an empty intent and lists what its database holds.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabase(app).isFavourite(101));
        assertFalse(new SeriesFavouritesDatabase(app).isFavourite(201));
    }

    @Test
    public void seriesCacheAddsAFavouriteAmongTheSeriesFavourites() throws Exception {
        loggedInWithCatalogue();
        // A positive result from addFavorite, and the entry must then appear in the separate
        // series favourites database.
        assertTrue(new SeriesDatabaseHelper(app).addFavorite(201) > 0);
        assertTrue(new SeriesFavouritesDatabase(app).isFavourite(201));
    }

    @Test
    public void episodeDetailLeavesTheCachedEpisodesWholeAndOpensWithoutThem() throws Exception {
        ArrayList<VodItem> episodes = new ArrayList<>();
        // Three episode ids are cached as if they came from a season list, and the screen opens on
        // the middle one.
        for (String id : new String[]{"2011", "2012", "2013"}) {
            VodItem episode = new VodItem();
            episode.setVodId(id);
            episodes.add(episode);
        }
        DataStores.CategoryListCache.getInstance().setItems(episodes);
        Intent intent = new Intent(app, EpisodeDetailActivity.class).putExtra("episode_id", "2012");
        open(EpisodeDetailActivity.class, intent);
        // The cached list must still hold all three after the screen opened.
        assertEquals(3, DataStores.CategoryListCache.getInstance().getItems().size());
        // As after the app was restarted on this screen: no episode list is cached.
        DataStores.CategoryListCache.getInstance().setItems(null);
        // This passes if the screen opens without throwing; there is nothing else to assert.
        open(EpisodeDetailActivity.class, intent);
    }

    @Test
    public void seasonScreenOpensWithoutCachedEpisodes() throws Exception {
        // As after the app was restarted on this screen: no episode list is cached.
        SessonSubCatActivity season = open(SessonSubCatActivity.class, new Intent(app, SessonSubCatActivity.class).putExtra("sesson_name", "Sesson 1"));
        // With no cached episodes, the screen shows its no-episode view.
        assertEquals(View.VISIBLE, season.findViewById(R.id.tv_no_epsiode_found).getVisibility());
    }

    @Test
    public void logoutFromTheDashboardClearsTheTask() throws Exception {
        NewDashboardActivity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // This screen's logout dialog is a platform AlertDialog, unlike the support-library one on
        // the account screen; the cast below depends on that.
        dashboard.confirmLogout();
        Screens.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = assertStarts(LoginActivity.class, started());
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking keeps only these two bits, so other flags do not matter. Both must be set, so
        // the login screen starts a fresh task and Back cannot return to the dashboard.
        assertEquals(clear, login.getFlags() & clear);
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        pickPlaylist(playlist);
    }

    /** Picks the playlist in the add-to-playlist popup shown last. */
    private static void pickPlaylist(String playlist) {
        // The popup shown last holds the list of playlists.
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idling lets the adapter bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only rows already laid out are checked, and every row whose title matches is tapped.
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
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        click(movie, R.id.ll_add_playlist);
        // New playlist opens a second dialog, which becomes the latest one.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        // Movie 101, series 201 and movie 102 with an mkv container are added, giving the three
        // entries counted at the end.
        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        addToPlaylist(open(MovieDetailActivity.class, movieDetail().putExtra("streamId", 102).putExtra("MovieName", "Iron Valley")
                .putExtra("ContainerExtension", "mkv")), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        // A movie of another category, whose detail stays open behind the playlist's.
        Activity other = open(MovieDetailActivity.class, movieDetail().putExtra("streamId", 104).putExtra("MovieName", "Lost Luggage")
                .putExtra("catid", "2"));

        PlaylistMoviesSeriesDb playlists = new PlaylistMoviesSeriesDb(app);
        // Weekend is the only playlist, so the first category's id is its id.
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        // A series row opens the series detail, whose episodes then load.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity series = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(series).toString(), shows(series, "S01E01"));

        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent opened = assertStarts(MovieDetailActivity.class, started());
        // The movie row passes its stored image URL on to the detail.
        assertEquals("http://panel.example/images/movie.png", opened.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, opened), R.id.ll_play);
        VodPlayerActivity player = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started()));
        TvPlayerController view = player.findViewById(R.id.video_view);
        assertEquals(SERVER + "movie/demo/demo1234/101.mp4", view.getUri().toString());
        click(player, R.id.exo_next);
        // Next from the playlist's movie goes to the next movie in the playlist, 102 with its own
        // mkv extension. The URL can change after the tap, hence the wait.
        assertTrue(view.getUri().toString(), Screens.idleUntil(() -> view.getUri().toString().equals(SERVER + "movie/demo/demo1234/102.mkv"), 5000));
        click(other, R.id.ll_play);
        TvPlayerController otherView = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started())).findViewById(R.id.video_view);
        // The other detail plays its own movie 104, not an entry of the playlist opened after it.
        assertEquals(SERVER + "movie/demo/demo1234/104.mp4", otherView.getUri().toString());

        assertEquals(3, playlists.countEntries(id));
        // deleteEntriesByCategory returns the number of rows removed, three here, and the count
        // then drops to zero.
        assertEquals(3, playlists.deleteEntriesByCategory(id));
        assertEquals(0, playlists.countEntries(id));
    }

    @Test
    public void seriesListRowMenuSavesTheRatingInThePlaylistAndTheFavourites() throws Exception {
        loggedInWithCatalogue();
        PlaylistMoviesSeriesDb playlists = new PlaylistMoviesSeriesDb(app);
        // insertCategory returns the new playlist's id, which is used below to read its entries.
        String id = String.valueOf(playlists.insertCategory("Weekend"));
        Activity list = open(SeriesSubcategoryActivity.class, new Intent().putExtra("CategeoryId", "11").putExtra("categoryName", "Drama"));
        assertTrue(Screens.texts(list).toString(), shows(list, "North Station"));
        // pickFromRowMenu opens the row's menu and picks the named item; the playlist popup
        // follows, and the next line picks from it.
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to playlist");
        pickPlaylist("Weekend");
        // The series' rating, 7.7, is stored with the playlist entry and, after the next menu
        // pick, with the favourite.
        assertEquals("7.7", playlists.getEntries(id, "series").get(0).getRating());
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        assertEquals("7.7", new SeriesFavouritesDatabase(app).getAll().get(0).getRating());
    }

    @Test
    public void settingsChoicesAreSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        // Opening the player choice and picking the vlc entry stores "vlc".
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_vlc_player);
        assertEquals("vlc", PlayerSettings.getSelectedPlayer(app));
        // A new detail's Play then goes to VlcPlayerActivity.
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(VlcPlayerActivity.class, started());

        click(settings, R.id.rl_apptheme);
        // The red theme is stored as "red", and the settings screen is started again, which
        // started() catches.
        click(settings, R.id.ll_red_theme);
        assertEquals("red", PlayerSettings.getTheme(app));
        assertStarts(SettingActivity.class, started());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        // Status and expiry come from the account the panel returned at login.
        assertTrue(Screens.texts(info).toString(), shows(info, "Active"));
        assertTrue(Screens.texts(info).toString().contains("January 1, 2038"));
        click(info, R.id.tv_logout);
        // Here the dialog is the support-library AlertDialog, so the cast differs from the
        // dashboard's.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        // Logging out resets the stored login flag to "no".
        assertEquals("no", PlayerSettings.getUserLogin(app));
    }
}
