/*
 * Robolectric tests of the app's user jobs, each driven from app start: login and import, the
 * dashboard and its slider, movie and series lists with sorting and search, the two players,
 * download, trailers, favourites, playlists, settings and account. Before each test Panel.start
 * and Caches.clear run, and the application is kept in a field the helpers use. started() takes
 * one queued activity intent, assertStarts checks its class and hands it back, and open builds the
 * next screen from it, so tests chain screen to screen. loggedInWithCatalogue logs in and runs the
 * import first.
 */
package com.braritix.fhdmoviesprosmartersplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.activities.AccountInfoActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.FavMoviesubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.FavSeriesSubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.MovieCategoryActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.MovieSubcategoryActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.PlayListSubCatActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.SettingActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.YouTubePlayerActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.FavouritesDatabaseHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistMoviesSeriesDbHelper;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities.NSTIJKPlayerSeriesActivity;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities.NSTIJKPlayerVODActivity;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NSTIJKPlayerSeries;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NSTIJKPlayerVOD;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.MxPlayerClass;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.CacheRefreshNotifier;
import org.robolectric.shadows.ShadowDialog;
import com.braritix.fhdmoviesprosmartersplayer.activities.ImportActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewDashboardActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.SplashActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.MoviesDatabase;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Set in setUp from RuntimeEnvironment. Used to build intents, to read preferences and to open
     * the database helpers.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Panel.start();
        app = RuntimeEnvironment.getApplication();
        Caches.clear();
    }

    /** Runs the looper until the app starts an activity, and returns that intent. */
    private Intent started() throws InterruptedException {
        // A one-element array lets the lambda store the intent it finds, since a lambda may only
        // capture effectively final locals. Robolectric's getNextStartedActivity removes each
        // intent it returns, so every call gets a new start. If none comes before idleUntil stops,
        // null is returned, and assertStarts reports "no activity started".
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view as a user does: it must be shown and have a size. */
    private static void click(Activity activity, int id) {
        // A view that is hidden, or that has no size, cannot be tapped this way.
        Screens.tap(activity.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        // Trimmed, so spaces around the value do not matter in equality checks.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private static Intent assertStarts(Class<?> type, Intent intent) {
        // Returns the checked intent, so the call can feed straight into open or into a check of
        // its extras.
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // Searches the joined screen texts, so a fragment such as "courier" from a plot counts. It
        // returns the result of the wait, which callers assert, often with the texts as the
        // message.
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    private LoginActivity loginWith(String username, String password) {
        // Does not wait for the panel's reply; callers follow with started() or a toast check.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.bt_login);
        return login;
    }

    /** Logs in with the stand-in's account and lets the import screen load the catalogue. */
    private Intent loggedInWithCatalogue() throws InterruptedException {
        // Login starts the import screen, which is then built from its intent. The intent it
        // starts when done is returned, and tests expect the dashboard.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportActivity.class, started());
        Robolectric.buildActivity(ImportActivity.class, importer).setup();
        return started();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        AppPreferences.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the login flag stored, the splash skips login and starts the import with
        // dataLoadedMessage as its action.
        assertEquals(AppConstants.dataLoadedMessage, assertStarts(ImportActivity.class, started()).getAction());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // An empty username puts the error text, spelled as the screen sets it, on the username
        // field.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        // A refused login leaves the stored flag at "no".
        assertEquals("no", AppPreferences.getUserLogin(app));

        loginWith("demo", "demo1234");
        assertStarts(ImportActivity.class, started());
        // An accepted login stores the flag and the username.
        assertEquals("yes", AppPreferences.getUserLogin(app));
        assertEquals("demo", AccountPreferences.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MoviesDatabase(app).getCategories().size());
        // Only checked for being non-empty here; the movie side has its exact three categories.
        assertFalse(new SeriesDb(app).getCategories().isEmpty());
        // The splash's data update interval counts from the date the import stores.
        assertTrue(AppPreferences.getDataLoadedDate(app).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginReplyWithoutServerInfoStillOpensTheImport() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A reply holding only user_info, with no server info.
        com.braritix.fhdmoviesprosmartersplayer.model.PlayerApiResponse reply = new com.google.gson.Gson().fromJson(
                "{\"user_info\":{\"username\":\"demo\",\"password\":\"demo1234\",\"auth\":1,"
                        + "\"status\":\"Active\",\"is_trial\":\"0\"}}",
                com.braritix.fhdmoviesprosmartersplayer.model.PlayerApiResponse.class);
        // The login screen's reply handler, as the panel's answer reaches it.
        java.lang.reflect.Constructor<?> callback = Class.forName(LoginActivity.class.getPackage().getName()
                + ".LoginResponseCallback").getDeclaredConstructor(LoginActivity.class);
        // The callback class is found by name in LoginActivity's package, and setAccessible lets
        // the test call its constructor whatever its access. The cast to Retrofit's Callback is
        // unchecked, hence the suppression on the method.
        callback.setAccessible(true);
        ((retrofit2.Callback<com.braritix.fhdmoviesprosmartersplayer.model.PlayerApiResponse>) callback.newInstance(login))
                .onResponse(null, retrofit2.Response.success(reply));
        // The reply with no server info must still lead to the import.
        assertStarts(ImportActivity.class, started());
    }

    @Test
    public void importEndsWhenThePanelKeepsRefusingTheLists() throws Exception {
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportActivity.class, started());
        // The movie categories came in on an earlier run; the panel no longer takes the stored
        // password, so every list request of the import fails.
        AppPreferences.setMovieCatStatus("1", app);
        AccountPreferences.setPassword("changed", app);
        // The import is built only after both stored changes, so it starts with the categories
        // already marked done and the changed password.
        Robolectric.buildActivity(ImportActivity.class, importer).setup();
        assertStarts(NewDashboardActivity.class, started());
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The texts are the assertion message, so a failure shows what the dashboard did show.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // pageTexts gathers the names on the slider's pages, and all five of the panel's featured
        // titles must be among them.
        java.util.Set<String> names = Screens.pageTexts(home.findViewById(R.id.viewPager));
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList(
                "Deep Reef", "Lost Luggage", "The Wrong Wedding", "Iron Valley", "Harbour Run")));
    }
    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        // The dashboard intent from the import is kept and used again once the backdrop table has
        // been changed.
        Intent dashboard = loggedInWithCatalogue();
        com.braritix.fhdmoviesprosmartersplayer.model.StreamItem slide = new com.braritix.fhdmoviesprosmartersplayer.model.StreamItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper backdrops = new com.braritix.fhdmoviesprosmartersplayer.database.BackdropDatabaseHelper(app);
        // The table is emptied and given this one slide, and the featured cache is nulled, so the
        // pager must build its only page from this row.
        backdrops.resetTable();
        backdrops.saveMovies(new java.util.ArrayList<>(java.util.List.of(slide)));
        com.braritix.fhdmoviesprosmartersplayer.utils.holders.FeaturedCache.getInstance().setFeatured(null);
        Activity home = open(NewDashboardActivity.class, dashboard);
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewPager);
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // The tap stores the slide as movie favourite 101 although it has no stream type. A second
        // tap removes it.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
    }

    private Intent movieDetail() {
        // Movie 101 of category "1" with a poster address. Naming the class sets the component, as
        // a real tap would.
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    private Intent seriesDetail() {
        // Series 201 in category "11". Tests add a trailer extra to this when they need one.
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The movie tab fills CacheRefreshNotifier's categories, with "ALL" at index 0 and
        // "Action" at index 1.
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Harbour Run"));
        assertEquals("Action", CacheRefreshNotifier.getInstance().getCategories().get(1).getCategoryName());
        // The sort dialog's Z–A choice must put Documentary first. Saving Default afterwards must
        // bring back ALL first and the whole list in stored order.
        click(dashboard, R.id.ll_sort);
        Dialog sort = ShadowDialog.getLatestDialog();
        Screens.tap(sort.findViewById(R.id.rb_ztoa));
        Screens.tap(sort.findViewById(R.id.btn_save));
        RecyclerView categories = dashboard.findViewById(R.id.recyclerView);
        assertTrue(Screens.idleUntil(() -> categories.getChildCount() > 0 && "Documentary".contentEquals(
                ((TextView) categories.getChildAt(0).findViewById(R.id.tv_title)).getText()), 15000));
        click(dashboard, R.id.ll_sort);
        sort = ShadowDialog.getLatestDialog();
        Screens.tap(sort.findViewById(R.id.rb_Default));
        Screens.tap(sort.findViewById(R.id.btn_save));
        assertTrue(Screens.idleUntil(() -> categories.getChildCount() > 0 && "ALL".contentEquals(
                ((TextView) categories.getChildAt(0).findViewById(R.id.tv_title)).getText()), 15000));
        assertEquals("[ALL, Action, Comedy, Documentary]", CacheRefreshNotifier.getInstance().getCategories().stream()
                .map(c -> c.getCategoryName()).collect(java.util.stream.Collectors.toList()).toString());
        // Sort choice "3" is stored before the subcategory screen opens. The test waits for more
        // than one row, then searches, and expects one row to remain.
        AppPreferences.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 15000));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // Opened with an empty intent; the categories come from the database the import filled.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    /** The stream the player screen's video view was handed. */
    private static String source(Activity player) throws ReflectiveOperationException {
        // Reads the private mediaUri field of NSTIJKPlayerVOD. The series player's view is read
        // the same way, which works only if NSTIJKPlayerVOD is among its class's supertypes.
        java.lang.reflect.Field uri = NSTIJKPlayerVOD.class.getDeclaredField("mediaUri");
        uri.setAccessible(true);
        return String.valueOf(uri.get(player.findViewById(R.id.video_view)));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // "courier" is part of the movie's plot from the info reply, so the detail screen has its
        // answer.
        assertTrue(Screens.texts(detail).toString(), shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(NSTIJKPlayerVODActivity.class, started());
        // The movie id travels as an int extra, and the extension as a string.
        assertEquals(101, player.getIntExtra("streamId", 0));
        assertEquals("mp4", player.getStringExtra("ContainerExtension"));
        Activity screen = open(NSTIJKPlayerVODActivity.class, player);
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", source(screen));
        // After two seconds of looper time, next must have moved to movie 102, the "mkv" one of
        // category "1".
        click(screen, R.id.exo_next);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("http://panel.example:80/movie/demo/demo1234/102.mkv", source(screen));

        // With "mx" stored, play starts MxPlayerClass. Calling create runs only its onCreate,
        // which must start an outside intent carrying the stream address as its data.
        AppPreferences.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(MxPlayerClass.class, started());
        Robolectric.buildActivity(MxPlayerClass.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", String.valueOf(started().getData()));
    }

    /** The player's controller takes the screen's action bar with it: hidden when the movie ends. */
    @Test
    public void moviePlayerHidesTheActionBarWithItsControllerAtTheEnd() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        NSTIJKPlayerVODActivity screen = open(NSTIJKPlayerVODActivity.class, assertStarts(NSTIJKPlayerVODActivity.class, started()));
        // The shadow media player needs media info for this source; here it is a 6000 ms clip with
        // no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(app, android.net.Uri.parse(source(screen)), null),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(6000, 0));
        // The system's part: the render surface comes into being; the user plays the movie to its end.
        NSTIJKPlayerVOD view = screen.findViewById(R.id.video_view);
        android.view.SurfaceView surface = null;
        // The render surface is the SurfaceView among the video view's children. It is cast to
        // SurfaceHolder.Callback, and its surfaceCreated is called as the system would call it.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof android.view.SurfaceView) surface = (android.view.SurfaceView) view.getChildAt(i);
        }
        ((android.view.SurfaceHolder.Callback) surface).surfaceCreated(surface.getHolder());
        shadowOf(Looper.getMainLooper()).idle();
        // After the surface is up, play must start the clip, and the action bar shows with the
        // controller.
        click(screen, R.id.exo_play);
        assertTrue(view.isPlaying());
        assertTrue(screen.getSupportActionBar().isShowing());
        // Seven seconds of looper time go past the 6000 ms clip, so it ends, and the action bar
        // must hide with the controller.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7));
        assertFalse(screen.getSupportActionBar().isShowing());
    }

    @Test
    public void movieDownloadIsQueuedIntoTheDownloadFolder() throws Exception {
        loggedInWithCatalogue();
        MovieDetailActivity detail = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_download);
        // The download asks for confirmation first.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The user grants the storage permissions the screen asks for.
        detail.onRequestPermissionsResult(101, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        // Both permissions come back as 0, which is PackageManager.PERMISSION_GRANTED, and after
        // that exactly one request must be queued.
        org.robolectric.shadows.ShadowDownloadManager downloads = shadowOf(app.getSystemService(android.app.DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        String destination = shadowOf(downloads.getRequest(0)).getDestination().getPath();
        // The destination ends in the app's download folder, named after the movie with its
        // extension.
        assertTrue(destination, destination.endsWith("/FHD Movies Pro/Downloads/Harbour Run.mp4"));
    }

    @Test
    public void trailerScreenGetsTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The series detail's "youtube_trailer" extra must be passed on to the trailer screen as
        // "you_tube_trailer".
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(YouTubePlayerActivity.class, started());
        assertEquals("abc123", trailer.getStringExtra("you_tube_trailer"));
        // Opening the trailer screen with that intent must not fail.
        open(YouTubePlayerActivity.class, trailer);
    }

    @Test
    public void trailerScreenPausesAndPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Activity trailer = open(YouTubePlayerActivity.class, assertStarts(YouTubePlayerActivity.class, started()));
        // Two seconds of looper time let the trailer player come up before pause is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(trailer, R.id.exo_pause);
        // Pause hides the pause button and play hides the play button, so each state leaves only
        // the other button visible.
        assertEquals(android.view.View.INVISIBLE, trailer.findViewById(R.id.exo_pause).getVisibility());
        click(trailer, R.id.exo_play);
        assertEquals(android.view.View.INVISIBLE, trailer.findViewById(R.id.exo_play).getVisibility());
        // The screen's player field is read with Robolectric's ReflectionHelpers, and it must hold
        // the trailer id.
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i)
                org.robolectric.util.ReflectionHelpers.getField(trailer, "player")).getVideoId());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // The series tab fills CacheManager's series categories, so the wait is for that list to
        // be set.
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.idleUntil(() -> CacheManager.getInstance().getSeriesCategories() != null, 15000));
        assertEquals("Drama", CacheManager.getInstance().getSeriesCategories().get(1).getCategoryName());
        // Z–A, then Default. The first category is Kids after Z–A and ALL after Default.
        for (int choice : new int[] {R.id.rb_ztoa, R.id.rb_Default}) {
            click(dashboard, R.id.ll_sort);
            Dialog sort = ShadowDialog.getLatestDialog();
            Screens.tap(sort.findViewById(choice));
            Screens.tap(sort.findViewById(R.id.btn_save));
            String first = choice == R.id.rb_ztoa ? "Kids" : "ALL";
            assertTrue(first, Screens.idleUntil(() -> CacheManager.getInstance().getSeriesCategories() != null
                    && first.equals(CacheManager.getInstance().getSeriesCategories().get(0).getCategoryName()), 15000));
        }
        ((RecyclerView) dashboard.findViewById(R.id.recyclerView)).scrollToPosition(1); // Drama, below ALL
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // Taps the row's ll_outer part, which must open the series detail.
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(detail).toString(), shows(detail, "North Station - S01E01"));
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        click(detail, R.id.iv_play);
        Intent player = assertStarts(NSTIJKPlayerSeriesActivity.class, started());
        // The series player gets the episode id as a string extra, unlike the movie player's int.
        assertEquals("2011", player.getStringExtra("streamId"));

        NSTIJKPlayerSeriesActivity screen = open(NSTIJKPlayerSeriesActivity.class, player);
        NSTIJKPlayerSeries view = screen.findViewById(R.id.video_view);
        // The view starts at index 0. Next moves it to 1 at once, while the new address is set
        // only after two seconds of looper time.
        assertEquals(0, view.getCurrentIndex());
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", source(screen));
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentIndex());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("http://panel.example:80/series/demo/demo1234/2012.mp4", source(screen));

        // Previous from the second episode gives the first.
        ((RecyclerView) detail.findViewById(R.id.recyclerView)).scrollToPosition(1);
        // Idling lays out the scrolled list, so the second episode's row exists before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tapRow(detail, "North Station - S01E02", R.id.rl_play);
        screen = open(NSTIJKPlayerSeriesActivity.class, assertStarts(NSTIJKPlayerSeriesActivity.class, started()));
        assertEquals("http://panel.example:80/series/demo/demo1234/2012.mp4", source(screen));
        // Previous from episode 2012 must go back to 2011.
        click(screen, R.id.exo_prev);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", source(screen));
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        // The movie heart stores 101, and the series heart stores 201 in the series table.
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDatabaseHelper(app).isFavourite(101));
        assertTrue(new SeriesFavoriteDatabase(app).isFavorite(201));

        // Each favourites screen must list its own stored item.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        // A second click on each heart removes the favourite.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(101));
        assertFalse(new SeriesFavoriteDatabase(app).isFavorite(201));
    }

    /** Creates a playlist from the new-playlist box of the screen's add-to-playlist popup. */
    private static void createPlaylist(Activity screen, String playlist) {
        // Each tap opens a dialog, which getLatestDialog then returns: first the playlist popup,
        // then the new-playlist box.
        click(screen, R.id.ll_add_playlist);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText(playlist);
        Screens.tap(create.findViewById(R.id.btn_create));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        click(screen, R.id.ll_add_playlist);
        // Idling first lets the popup's list lay out its rows. Every row whose title matches
        // exactly is tapped. With no match nothing happens, so callers check the toast that
        // follows.
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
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
        createPlaylist(movie, "Weekend");
        // Creating the playlist gives its own toast; adding the movie and the series each give the
        // "added" toast.
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        PlaylistMoviesSeriesDbHelper playlists = new PlaylistMoviesSeriesDbHelper(app);
        // Only one playlist exists, so get(0) is Weekend.
        String id = playlists.getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        // The series row must open the series detail, whose episode list shows Season 1.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Intent series = assertStarts(NewSeriesDetailActivity.class, started());
        assertTrue(shows(open(NewSeriesDetailActivity.class, series), "Season 1"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent fromList = assertStarts(MovieDetailActivity.class, started());
        // The poster address travels from the playlist row to the movie detail intent.
        assertEquals("http://panel.example/images/movie.png", fromList.getStringExtra("ImageUrl"));
        Activity detail = open(MovieDetailActivity.class, fromList);
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        Intent player = assertStarts(NSTIJKPlayerVODActivity.class, started());
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", source(open(NSTIJKPlayerVODActivity.class, player)));
        // Two rows are deleted, the movie and the series, and none is left.
        assertEquals(2, playlists.deleteItemsByCategory(id));
        assertEquals(0, playlists.countByCategory(id));
    }

    @Test
    public void playlistRowMenuPlaysWithMxAloneAndSavesTheFavourite() throws Exception {
        Intent home = loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        createPlaylist(movie, "Weekend");
        addToPlaylist(movie, "Weekend");

        Activity dashboard = open(NewDashboardActivity.class, home);
        click(dashboard, R.id.ll_playlist);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "Harbour Run"));
        // The row menu's external-player option must start MxPlayerClass and nothing else. The
        // assertNull checks that no second start is queued.
        Screens.pickFromRowMenu(dashboard, "Harbour Run", R.id.ll_outer, "Play with MX Player");
        assertStarts(MxPlayerClass.class, started());
        assertNull("the built-in player starts too", shadowOf(app).getNextStartedActivity());

        Screens.pickFromRowMenu(dashboard, "Harbour Run", R.id.ll_outer, "Add to favourites");
        // The favourite made from the playlist row keeps the row's stream type and extension.
        MovieItem favourite = new FavouritesDatabaseHelper(app).getFavourites().get(0);
        assertEquals("movie", favourite.getStreamType());
        assertEquals("mp4", favourite.getContainerExtension());
    }

    @Test
    public void playlistRowMenuFavouritesASeriesAmongTheSeries() throws Exception {
        loggedInWithCatalogue();
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        createPlaylist(series, "Weekend");
        addToPlaylist(series, "Weekend");

        String id = new PlaylistMoviesSeriesDbHelper(app).getCategories().get(0).getCategoryId();
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "North Station"));
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        // A series row is stored in the series favourites, never among the movies, under id 201.
        // The menu's remove option takes it out again.
        assertTrue(new SeriesFavoriteDatabase(app).isFavorite(201));
        assertFalse(new FavouritesDatabaseHelper(app).isFavourite(201));
        Screens.pickFromRowMenu(list, "North Station", R.id.card_movie_sub_cat, "Remove from favourites");
        assertFalse(new SeriesFavoriteDatabase(app).isFavorite(201));
    }

    /** A movie kept in two playlists and removed from one stays in the other. */
    @Test
    public void playlistRowMenuRemovesTheMovieFromThatPlaylistOnly() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        // The same movie goes into two new playlists.
        for (String name : new String[] {"Weekend", "Later"}) {
            createPlaylist(movie, name);
            addToPlaylist(movie, name);
        }
        PlaylistMoviesSeriesDbHelper playlists = new PlaylistMoviesSeriesDbHelper(app);
        String weekend = null, later = null;
        // The ids are told apart by name; any playlist not named Weekend is Later.
        for (com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem playlist : playlists.getCategories()) {
            if ("Weekend".equals(playlist.getCategoryName())) weekend = playlist.getCategoryId();
            else later = playlist.getCategoryId();
        }
        Activity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", weekend).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        Screens.pickFromRowMenu(list, "Harbour Run", R.id.card_movie_sub_cat, "Remove from playlist");
        // The removal asks for confirmation in a support-library dialog, whose positive button is
        // pressed.
        Screens.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, playlists.countByCategory(weekend));
        // Only the Weekend row is removed; Later still holds its one movie.
        assertEquals(1, playlists.countByCategory(later));
    }

    /** Players reopened with no list in memory (as after the app's process was ended), or an empty one. */
    @Test
    public void playersWithoutTheirItemsIgnoreNextAndPrevious() throws Exception {
        // Login only, so no catalogue is imported.
        loginWith("demo", "demo1234");
        assertStarts(ImportActivity.class, started());
        for (java.util.ArrayList<MovieItem> movies : java.util.Arrays.asList(null, new java.util.ArrayList<MovieItem>())) {
            // The movie player runs twice: once with no list in memory and once with an empty
            // list.
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.MovieCache.getInstance().setMovies(movies);
            NSTIJKPlayerVODActivity movie = open(NSTIJKPlayerVODActivity.class, new Intent(app, NSTIJKPlayerVODActivity.class)
                    .putExtra("streamId", 101).putExtra("MovieName", "Harbour Run").putExtra("ContainerExtension", "mp4"));
            for (int button : new int[] {R.id.exo_prev, R.id.exo_next}) {
                // Controls are shown before each press, so the button can be tapped.
                movie.showControls();
                click(movie, button);
            }
            // Both presses must leave the no-channel text on screen.
            assertTrue(shows(movie, "No channel found"));
        }
        // The series player is opened with no episode list set by this test, and the no-series
        // text must show.
        NSTIJKPlayerSeriesActivity series = open(NSTIJKPlayerSeriesActivity.class, new Intent(app, NSTIJKPlayerSeriesActivity.class)
                .putExtra("streamId", "2011").putExtra("Name", "North Station - S01E01").putExtra("ContainerExtension", "mp4"));
        for (int button : new int[] {R.id.exo_prev, R.id.exo_next}) {
            series.showControls();
            click(series, button);
        }
        assertTrue(shows(series, "No series found"));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_mx_player);
        assertEquals("mx", AppPreferences.getSelectedPlayer(app));
        // Once "mx" is stored, play on a movie detail must start MxPlayerClass.
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        assertStarts(MxPlayerClass.class, started());

        click(settings, R.id.rl_apptheme);
        // The theme option stores "red".
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppPreferences.getTheme(app));
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        assertTrue(Screens.texts(info).toString(), shows(info, "Active"));
        // The wait on "Active" already let the info load, so the expiry text is read directly.
        assertTrue(Screens.texts(info).contains("January 1, 2038"));
        click(info, R.id.tv_logout);
        // Logout asks for confirmation. Its positive button goes to login and sets the stored flag
        // to "no".
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        assertEquals("no", AppPreferences.getUserLogin(app));
    }
}
