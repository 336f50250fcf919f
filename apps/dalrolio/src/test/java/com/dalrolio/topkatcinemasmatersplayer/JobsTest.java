/*
 * Drives the app end to end under Robolectric, with one test for each job a user does: splash
 * routing, login, catalogue import, the dashboard tabs, detail screens, players, favourites,
 * playlists, settings and account info. Each test starts from setUp and most log in through
 * loginWith and loggedInWithCatalogue, which chain the login screen, the import screen and the
 * dashboard intent. Robolectric only records the activities the app starts, so started() takes
 * each intent from the shadow application's queue, assertStarts checks its target, and open builds
 * it by hand. Helpers that read the latest popup or dialog, such as pickMenu, saveSortPopup and
 * addToPlaylist, must run right after the tap that shows it.
 */
package com.dalrolio.topkatcinemasmatersplayer;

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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.AccountInfoActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.EpisodeDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.FavMoviesubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.FavSeriesSubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.ImportStreamsActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieCategoryActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.MovieSubcategoryActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewDashboardActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.PlayListSubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SeriesDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SeriesSubcategoryActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SessonSubCatActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SettingActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.SplashActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.TrailerPlayerActivity;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlayerActivity;
import com.dalrolio.topkatcinemasmatersplayer.api2.VlcPlayerActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.database.BackdropDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.MovieDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.PlaylistMoviesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesDatabaseHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.favorites.BackdropCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.PlayerView;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.VideoPlayerView;
import com.dalrolio.topkatcinemasmatersplayer.series.SeriesPlayerActivity;
import com.dalrolio.topkatcinemasmatersplayer.series.VodPlayerActivity;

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
import java.util.Set;

import start.Panel;
import start.Screens;

/**
 * One test a job, from the app's start against the panel stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * The Robolectric application for the current test, assigned in setUp; started() reads the
     * queue of started intents from its shadow.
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
        // A one-element array lets the lambda store the intent it polls, since a lambda can only
        // capture effectively final locals; the stored value is returned once the wait ends.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from the queue, so each call to
        // started() yields the next start. If none appears within the limit, the last poll stored
        // null, and assertStarts then fails with "no activity started".
        Screens.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        return next[0];
    }

    /** Taps a view, which must be shown and have a size, and lets the looper run. */
    private static void click(Activity activity, int id) {
        Screens.tap(activity.findViewById(id));
    }

    /**
     * Trims the text so layout padding spaces don't break equality checks such as the genre and
     * director fields; the cast fails if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    /**
     * Compares the component's class name, so the intent must be explicit; the null check comes
     * first so that a missed start fails with a message rather than an exception. The intent is
     * returned so calls can be chained into open.
     */
    private static Intent assertStarts(Class<?> type, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Polls the texts of all the activity's views, joined through toString, for a substring. It
     * returns false after the limit rather than failing, so callers wrap it in assertTrue, often
     * with the screen's texts as the message.
     */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Screens.idleUntil(() -> Screens.texts(activity).toString().contains(text), 15000);
    }

    /**
     * setup takes the new login screen through create, start, resume and visible before its fields
     * are filled and login is tapped. The screen is returned so a test can read the field errors.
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
        // The login starts the import screen; building that screen from the captured intent lets
        // it receive login's extras and run the import. The next started intent, the dashboard's,
        // is returned unopened so each test chooses whether to build it.
        loginWith("demo", "demo1234");
        Intent importer = assertStarts(ImportStreamsActivity.class, started());
        Robolectric.buildActivity(ImportStreamsActivity.class, importer).setup();
        return started();
    }

    /**
     * On return, onCreate and onResume have run; work the screen loads asynchronously still needs
     * polling through shows or Screens.idleUntil.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Extras under the keys the movie detail screen reads, spelled as it expects. Stream id 101
     * and container "mp4" are what the player later joins into the stream address ending in
     * "101.mp4".
     */
    private Intent movieDetail() {
        return new Intent(app, MovieDetailActivity.class).putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("stream_type", "movie").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("ImageUrl", "http://panel.example/images/movie.png");
    }

    /**
     * Series 201 in category "11"; tests add further extras, such as a trailer id, onto the
     * returned intent.
     */
    private Intent seriesDetail() {
        return new Intent(app, NewSeriesDetailActivity.class).putExtra("series_id", 201).putExtra("seriesname", "North Station")
                .putExtra("catid", "11");
    }

    /** Taps the screen's menu button and picks the item from the menu it shows. */
    private void pickMenu(Activity screen, int item) {
        // The option button shows a popup whose content is a ListView of MenuItems; items are
        // matched by id rather than position, so a reordered menu does not break the tests.
        click(screen, R.id.iv_option);
        ListView menu = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == item) {
                // getChildAt(i) stands for position i only while the list is unscrolled, which
                // holds for these short menus; there is no break, so every item with that id is
                // clicked.
                menu.performItemClick(menu.getChildAt(i), i, i);
            }
        }
    }

    /** Checks the choice in the tab's sort popup and saves it. */
    private void saveSortPopup(int choice) {
        // Reads the latest popup window, so it must follow the pickMenu call that opened the sort
        // popup; it checks the radio choice, then saves.
        View sort = shadowOf(app).getLatestPopupWindow().getContentView();
        Screens.tap(sort.findViewById(choice));
        Screens.tap(sort.findViewById(R.id.btn_save));
    }

    private static boolean listStarts(Activity screen, String start) throws InterruptedException {
        // The recycler's texts are joined as a list string, so a start of "[Documentary," means
        // the first row reads exactly Documentary; the trailing comma rules out a longer title
        // that merely begins with that word.
        return Screens.idleUntil(() -> Screens.texts(screen.findViewById(R.id.recyclerView)).toString().startsWith(start), 15000);
    }

    @Test
    public void startShowsLoginUntilLoggedInThenImports() throws Exception {
        // With the login flag not yet set, the splash sends the user to login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(LoginActivity.class, started());

        AppSettings.setUserLogin("yes", app);
        // Each started() call consumes one intent, so this check sees the second splash's start
        // and not the first one's.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertStarts(ImportStreamsActivity.class, started());
    }

    @Test
    public void loginRefusesWrongPasswordFlagsEmptyFieldAndAcceptsTheAccount() throws Exception {
        // An empty username with any password puts this error on the username field; the expected
        // text keeps the app's spelling.
        LoginActivity login = loginWith("", "x");
        assertEquals("*requried", ((EditText) login.findViewById(R.id.et_username)).getError().toString());

        loginWith("demo", "wrong");
        // The refusal arrives asynchronously, so the toast is polled; the login flag must stay
        // "no" afterwards.
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        assertEquals("no", AppSettings.getUserLogin(app));

        // Only the accepted account sets the flag to "yes" and stores the username.
        loginWith("demo", "demo1234");
        assertStarts(ImportStreamsActivity.class, started());
        assertEquals("yes", AppSettings.getUserLogin(app));
        assertEquals("demo", AccountSettings.getUsername(app));
    }

    @Test
    public void catalogueLoadsIntoTheDatabases() throws Exception {
        // The import has stored three movie categories, streams under category "1" and at least
        // one series category.
        assertStarts(NewDashboardActivity.class, loggedInWithCatalogue());
        assertEquals(3, new MovieDatabaseHelper(app).getCategories().size());
        assertFalse(new MovieDatabaseHelper(app).getStreamsForCategory("1").isEmpty());
        assertFalse(new SeriesDatabaseHelper(app).getCategories().isEmpty());
        // The splash's data update interval counts from the date the import stores.
        assertTrue(AppSettings.getDataLoadedDate(app).startsWith(
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void dashboardHomeShowsTheSliderFromThePanel() throws Exception {
        Activity home = open(NewDashboardActivity.class, loggedInWithCatalogue());
        // shows waits until the slider's first loaded title appears before the pager's pages are
        // read.
        assertTrue(Screens.texts(home).toString(), shows(home, "Deep Reef"));
        // Swiped page by page, the slider shows every recent movie, the oldest too.
        Set<String> titles = Screens.pageTexts(home.findViewById(R.id.viewPager));
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Harbour Run", "Iron Valley", "The Wrong Wedding", "Lost Luggage", "Deep Reef")));
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        Intent dashboard = loggedInWithCatalogue();
        // A slide with only an id and a name and no stream type, written as the sole row of the
        // backdrop table.
        SeriesItem slide = new SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        BackdropDbHelper backdrops = new BackdropDbHelper(app);
        backdrops.clearTable();
        backdrops.insertAll(new ArrayList<>(Arrays.asList(slide)));
        // Nulling the cached slides keeps the dashboard from showing slides cached before this
        // table was written.
        BackdropCache.getInstance().setItems(null);
        Activity home = open(NewDashboardActivity.class, dashboard);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Waits until the pager has its adapter and exactly the one slide.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        // The first tap must store id 101 in the movie favourites, the second must remove it; a
        // slide without a type is treated as a movie.
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        Screens.tap(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
    }

    @Test
    public void movieCategoriesAndTheirMoviesAreSortedAndSearched() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        // The cache holds ALL at index 0 followed by the panel's categories, so the fourth entry,
        // index 3, is the last of the three imported ones.
        assertEquals("Documentary", CategoryCache.getInstance().getCategories().get(3).getCategoryName());
        // The tab's own menu Sort: Z to A, then Default gives back the panel's order.
        pickMenu(dashboard, R.id.sort);
        // Z to A puts Documentary first, ahead of categories starting with earlier letters;
        // Default then must bring ALL back to the top.
        saveSortPopup(R.id.rb_ztoa);
        assertTrue(listStarts(dashboard, "[Documentary,"));
        pickMenu(dashboard, R.id.sort);
        saveSortPopup(R.id.rb_Default);
        assertTrue(listStarts(dashboard, "[ALL,"));
        // Set before the screen is opened so it is read when the list loads; with this sort value
        // the first row of category "1" is Iron Valley.
        AppSettings.setVodSort("3", app);
        Activity movies = open(MovieSubcategoryActivity.class,
                new Intent(app, MovieSubcategoryActivity.class).putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        RecyclerView list = movies.findViewById(R.id.recyclerView);
        // Waits for more than one row so the order check compares a sorted list and not a partial
        // one.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 15000));
        assertEquals("Iron Valley", Screens.texts(list).get(0));
        ((EditText) movies.findViewById(R.id.et_searchText)).setText("Harbour");
        // Typing in the search field narrows the list to the one matching movie; polled since the
        // filter may apply later.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000));
    }

    @Test
    public void movieCategoryScreenListsTheStoredCategories() throws Exception {
        loggedInWithCatalogue();
        // Opened with an empty intent: the screen lists what the import stored, not anything
        // passed to it.
        Activity screen = open(MovieCategoryActivity.class, new Intent());
        assertTrue(Screens.texts(screen).toString(), shows(screen, "Comedy"));
    }

    @Test
    public void movieDetailShowsItsInfoAndPlays() throws Exception {
        loggedInWithCatalogue();
        Activity detail = open(MovieDetailActivity.class, movieDetail());
        // "courier" is part of the movie's description, which arrives asynchronously, so its
        // presence shows the info has loaded.
        assertTrue(shows(detail, "courier"));
        click(detail, R.id.ll_play);
        // With the default player the built-in player starts, and the stream id travels as an int
        // extra.
        Intent player = assertStarts(VodPlayerActivity.class, started());
        assertEquals(101, player.getIntExtra("streamId", 0));
        VodPlayerActivity screen = open(VodPlayerActivity.class, player);
        assertTrue(Screens.texts(screen).contains("Harbour Run"));
        PlayerView view = screen.findViewById(R.id.video_view);
        // The address is built from the panel's host and port, the account's username and
        // password, the stream id and the container extension.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", view.getVideoUri().toString());

        // Choosing another player changes which activity the same play button starts on the detail
        // screen that is still open.
        AppSettings.setSelectedPlayer("mx", app);
        click(detail, R.id.ll_play);
        Intent external = assertStarts(PlayerActivity.class, started());
        // Only create is run; that is enough for this screen to hand the stream address on as the
        // data of a further started intent.
        Robolectric.buildActivity(PlayerActivity.class, external).create();
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", started().getData().toString());
    }

    @Test
    public void trailerScreenPlaysTheTrailer() throws Exception {
        loggedInWithCatalogue();
        // The trailer id comes in as an extra on the series detail intent and must reach the
        // trailer player.
        Activity detail = open(NewSeriesDetailActivity.class, seriesDetail().putExtra("youtube_trailer", "abc123"));
        click(detail, R.id.ll_watch_tailler);
        Intent trailer = assertStarts(TrailerPlayerActivity.class, started());
        TrailerPlayerActivity screen = open(TrailerPlayerActivity.class, trailer);
        // Idling the main looper lets the player setup that the screen posts run before the field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The player object is held in a private field named "player", so reflection reads it to
        // compare its video id with the extra.
        java.lang.reflect.Field player = TrailerPlayerActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        assertEquals("abc123", ((com.pierfrancescosoffritti.youtubeplayer.player.i) player.get(screen)).getVideoId());
    }

    @Test
    public void seriesCategoriesEpisodesPlayWithNextAndPrevious() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // The series cache puts ALL at index 0, so Drama is the first imported category.
        assertEquals("Drama", SeriesCategoryCache.getInstance().getCategories().get(1).getCategoryName());
        pickMenu(dashboard, R.id.sort);
        saveSortPopup(R.id.rb_ztoa);
        // Z to A puts Kids first; reopening the popup must still show Z to A checked, so the saved
        // choice is what the popup starts from.
        assertTrue(listStarts(dashboard, "[Kids,"));
        pickMenu(dashboard, R.id.sort);
        assertTrue(((RadioButton) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rb_ztoa)).isChecked());
        saveSortPopup(R.id.rb_Default);
        assertTrue(listStarts(dashboard, "[ALL,"));
        // The series list's Sort orders the series.
        Screens.tapRow(dashboard, "ALL", R.id.tv_more);
        Activity all = open(SeriesSubcategoryActivity.class, assertStarts(SeriesSubcategoryActivity.class, started()));
        // In the panel's order the three series list as North Station, Paper Crowns, Moss and
        // Pebble.
        assertTrue(Screens.texts(all).toString(), listStarts(all, "[North Station, Paper Crowns, Moss and Pebble]"));
        pickMenu(all, R.id.menu_sort);
        // This screen's sort menu item opens a Dialog rather than a popup window, so the choices
        // are read through ShadowDialog.
        Dialog sort = ShadowDialog.getLatestDialog();
        Screens.tap(sort.findViewById(R.id.rb_ztoa));
        Screens.tap(sort.findViewById(R.id.btn_save));
        // Z to A by name gives P, then N, then M: Paper Crowns, North Station, Moss and Pebble.
        assertTrue(Screens.texts(all).toString(), listStarts(all, "[Paper Crowns, North Station, Moss and Pebble]"));
        // The dashboard is still alive, so its row can be tapped after the series list screen was
        // opened.
        Screens.tapRow(dashboard, "North Station", R.id.ll_outer);
        Activity detail = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        // Cast, director and genre come from the series info; text trims them before comparing.
        assertEquals("Ida Holm, Per Aas", text(detail, R.id.tv_cast));
        assertEquals("Rune Falk", text(detail, R.id.tv_director));
        assertEquals("Drama", text(detail, R.id.tv_genre));
        assertTrue(shows(detail, "North Station - S01E01"));
        click(detail, R.id.iv_play);
        Intent player = assertStarts(SeriesPlayerActivity.class, started());
        // Unlike movies, the series player gets its episode id as a String extra.
        assertEquals("2011", player.getStringExtra("streamId"));

        SeriesPlayerActivity screen = open(SeriesPlayerActivity.class, player);
        VideoPlayerView view = screen.findViewById(R.id.video_view);
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", view.getVideoUri().toString());
        // Episode index 0 is the first episode of the season the detail screen showed.
        assertEquals(0, view.getCurrentEpisodeIndex());
        click(screen, R.id.exo_next);
        assertEquals(1, view.getCurrentEpisodeIndex());
        // Next moves the index at once, but the new episode address is set later, so it is polled
        // with a 5000 limit.
        assertTrue(Screens.idleUntil(() -> view.getVideoUri().toString().endsWith("/2012.mp4"), 5000));
        click(screen, R.id.exo_prev);
        assertEquals(0, view.getCurrentEpisodeIndex());
    }

    @Test
    public void playersWithoutAListStayOnTheirItemOnNextAndPrevious() throws Exception {
        // No episodes are cached, as when Android brings the player back after the app was stopped.
        SeriesPlayerActivity series = open(SeriesPlayerActivity.class, new Intent(app, SeriesPlayerActivity.class)
                .putExtra("streamId", "2011").putExtra("ContainerExtension", "mp4"));
        // With no cached list, next and previous must leave the index at 0 and must not throw.
        click(series, R.id.exo_next);
        click(series, R.id.exo_prev);
        assertEquals(0, ((VideoPlayerView) series.findViewById(R.id.video_view)).getCurrentEpisodeIndex());
        // An empty movie list: previous from the first item has no last item to go to.
        com.dalrolio.topkatcinemasmatersplayer.favorites.MovieListCache.getInstance().setMovieList(new java.util.ArrayList<>());
        VodPlayerActivity movie = open(VodPlayerActivity.class, new Intent(app, VodPlayerActivity.class)
                .putExtra("streamId", 101).putExtra("ContainerExtension", "mp4"));
        // The controls are made visible because tapping needs a shown view with a size.
        movie.findViewById(R.id.controls).setVisibility(View.VISIBLE);
        click(movie, R.id.exo_prev);
        click(movie, R.id.exo_next);
        assertEquals(0, ((PlayerView) movie.findViewById(R.id.video_view)).getCurrentIndex());
    }

    @Test
    public void seriesRowMenuSavesTheFavouriteWithItsGenre() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_series);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "North Station"));
        // Picks "Add to favourites" from the row's menu on the series tab.
        Screens.pickFromRowMenu(dashboard, "North Station", R.id.ll_outer, "Add to favourites");
        // The stored favourite must carry the genre and director from the catalogue, not just the
        // id and name.
        com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails saved = new SeriesFavouritesDbHelper(app).getAll().get(0);
        assertEquals("Drama", saved.getGenre());
        assertEquals("Rune Falk", saved.getDirector());
    }

    @Test
    public void seriesListRowMenuSavesTheFavouriteWithItsGenre() throws Exception {
        loggedInWithCatalogue();
        // Category id "-1" named ALL opens the list of every series; its rows use a different view
        // id from the dashboard rows.
        Activity all = open(SeriesSubcategoryActivity.class, new Intent(app, SeriesSubcategoryActivity.class)
                .putExtra("CategeoryId", "-1").putExtra("categoryName", "ALL"));
        assertTrue(Screens.texts(all).toString(), shows(all, "North Station"));
        Screens.pickFromRowMenu(all, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        assertEquals("Drama", new SeriesFavouritesDbHelper(app).getAll().get(0).getGenre());
    }

    @Test
    public void seasonScreenWithoutCachedEpisodesShowsNoEpisodes() throws Exception {
        // No episodes are cached, as when Android brings the screen back after the app was stopped.
        Activity season = open(SessonSubCatActivity.class, new Intent(app, SessonSubCatActivity.class).putExtra("sesson_name", "Sesson 1"));
        assertEquals(View.VISIBLE, season.findViewById(R.id.tv_no_epsiode_found).getVisibility());
    }

    @Test
    public void categoriesMenuLogoutLeavesNoScreenToGoBackTo() throws Exception {
        Activity dashboard = open(NewDashboardActivity.class, loggedInWithCatalogue());
        click(dashboard, R.id.ll_movie);
        assertTrue(Screens.texts(dashboard).toString(), shows(dashboard, "ALL"));
        pickMenu(dashboard, R.id.logout);
        // Both flags must be set: masking the actual flags with both bits and comparing to both
        // means a login started with only NEW_TASK gives NEW_TASK alone and fails.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, assertStarts(LoginActivity.class, started()).getFlags() & cleared);
    }

    @Test
    public void favouritesAreAddedListedAndRemoved() throws Exception {
        loggedInWithCatalogue();
        Activity movie = open(MovieDetailActivity.class, movieDetail());
        assertTrue(shows(movie, "courier"));
        // Favourite is tapped only after the movie info has loaded, so the saved entry has its
        // details.
        click(movie, R.id.ll_heart_favourite);
        Activity series = open(NewSeriesDetailActivity.class, seriesDetail());
        click(series, R.id.ll_heart_favourite);
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));

        // Each favourites screen reads the stored rows when opened with an empty intent.
        assertTrue(shows(open(FavMoviesubCatActivity.class, new Intent()), "Harbour Run"));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));

        // Tapping again on the same still-open detail screens must remove each favourite, so the
        // heart toggles from the screen's current state.
        click(movie, R.id.ll_heart_favourite);
        click(series, R.id.ll_heart_favourite);
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
        assertFalse(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
    }

    @Test
    public void episodeDetailsLeaveTheSeriesEpisodesWhole() throws Exception {
        loggedInWithCatalogue();
        // Opening the series detail first loads its episodes for the episode screens to read.
        assertTrue(shows(open(NewSeriesDetailActivity.class, seriesDetail()), "S01E01"));
        // The first episode screen stays alive before the second opens, so the check catches any
        // change it makes to the episodes the second one reads.
        open(EpisodeDetailActivity.class, new Intent(app, EpisodeDetailActivity.class).putExtra("episode_id", "2011"));
        Activity next = open(EpisodeDetailActivity.class, new Intent(app, EpisodeDetailActivity.class).putExtra("episode_id", "2012"));
        // The related list of the second episode still holds the first one, Arrival.
        assertEquals("[Arrival, Thaw]", Screens.texts(next.findViewById(R.id.recyclerView)).toString());
    }

    @Test
    public void favouritesRefreshAnsweredNoStopsTheSpinner() throws Exception {
        loggedInWithCatalogue();
        Activity favourites = open(FavMoviesubCatActivity.class, new Intent());
        SwipeRefreshLayout swipe = favourites.findViewById(R.id.swipeRefreshLayout);
        // The spinner is set to refreshing first so the check shows that answering No turns it
        // off.
        swipe.setRefreshing(true);
        Screens.pullToRefresh(swipe);
        // Pulling asks for confirmation in an AlertDialog; its negative button is the No answer.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void favouritesRefreshAnsweredYesReadsTheDatabaseAgain() throws Exception {
        FavouritesDbHelper favourites = new FavouritesDbHelper(app);
        // Written straight to the database without logging in; the screen must list it when
        // opened.
        favourites.addFavourite("Harbour Run", "movie", 101, "", "mp4");
        Activity screen = open(FavMoviesubCatActivity.class, new Intent());
        assertTrue(shows(screen, "Harbour Run"));
        // Stored while the screen's list is cached, as by a path that leaves the cache alone.
        favourites.addFavourite("Iron Valley", "movie", 102, "", "mkv");
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        Screens.pullToRefresh(swipe);
        // Answering Yes must reread the table, so the favourite stored after opening appears.
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(screen, "Iron Valley"));
    }

    @Test
    public void seriesDetailScreenAddsTheSeriesToFavourites() throws Exception {
        loggedInWithCatalogue();
        // The older series detail screen has its own favourite button, and its saved series must
        // show on the favourites screen.
        click(open(SeriesDetailActivity.class, new Intent(app, SeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11")), R.id.tv_favourite);
        assertTrue(new SeriesFavouritesDbHelper(app).isSeriesFavourite(201));
        assertTrue(shows(open(FavSeriesSubCatActivity.class, new Intent()), "North Station"));
    }

    /** Picks the playlist in the add-to-playlist popup that the screen's button opens. */
    private static void addToPlaylist(Activity screen, String playlist) {
        // The button opens a dialog holding a RecyclerView of playlists.
        click(screen, R.id.ll_add_playlist);
        RecyclerView lists = ShadowDialog.getLatestDialog().findViewById(R.id.playlist_recyclerView);
        // Idling lets the recycler lay out its rows; only laid-out children are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lists.getChildCount(); i++) {
            TextView name = lists.getChildAt(i).findViewById(R.id.tv_title);
            // contentEquals compares against the CharSequence directly; every row with that title
            // is tapped.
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
        // From the add-to-playlist dialog, the new playlist entry opens a second dialog to name
        // it.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_playlist));
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        Screens.tap(create.findViewById(R.id.btn_create));
        assertEquals("Playlist Successfully Created", ShadowToast.getTextOfLatestToast());

        addToPlaylist(movie, "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());
        // The same playlist gets a series from the series detail screen, so it holds both kinds.
        addToPlaylist(open(NewSeriesDetailActivity.class, seriesDetail()), "Weekend");
        assertEquals("Added to Weekend Playlist", ShadowToast.getTextOfLatestToast());

        PlaylistMoviesDbHelper playlists = new PlaylistMoviesDbHelper(app);
        // The playlist's id is read back from the database because the list screen is opened by
        // id.
        String id = playlists.getCategories().get(0).getCategoryId();
        PlayListSubCatActivity list = open(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.texts(list).toString(), shows(list, "Harbour Run"));
        // Tapping the series row must open the series detail, which loads its episodes.
        Screens.tapRow(list, "North Station", R.id.card_movie_sub_cat);
        Activity series = open(NewSeriesDetailActivity.class, assertStarts(NewSeriesDetailActivity.class, started()));
        assertTrue(Screens.texts(series).toString(), shows(series, "S01E01"));
        Screens.tapRow(list, "Harbour Run", R.id.card_movie_sub_cat);
        Intent opened = assertStarts(MovieDetailActivity.class, started());
        // The movie row must pass on the image address stored with the entry.
        assertEquals("http://panel.example/images/movie.png", opened.getStringExtra("ImageUrl"));
        click(open(MovieDetailActivity.class, opened), R.id.ll_play);
        VodPlayerActivity player = open(VodPlayerActivity.class, assertStarts(VodPlayerActivity.class, started()));
        PlayerView view = player.findViewById(R.id.video_view);
        // Playing from the playlist's movie must give the same stream address as from the
        // catalogue.
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", view.getVideoUri().toString());
        // confirmDelete only asks; the positive answer performs the delete, after which the
        // category has no items.
        list.confirmDelete(id);
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, playlists.countItemsInCategory(id));
    }

    @Test
    public void settingsChoiceOfPlayerIsSavedAndUsed() throws Exception {
        loggedInWithCatalogue();
        Activity settings = open(SettingActivity.class, new Intent());
        // The player row opens the choice of players; the VLC choice is saved at once.
        click(settings, R.id.rl_select_player);
        click(settings, R.id.ll_vlc_player);
        assertEquals("vlc", AppSettings.getSelectedPlayer(app));
        click(open(MovieDetailActivity.class, movieDetail()), R.id.ll_play);
        Intent vlc = assertStarts(VlcPlayerActivity.class, started());
        // Creating the VLC screen makes it start an intent aimed at the VLC app's package with the
        // stream address as data.
        Robolectric.buildActivity(VlcPlayerActivity.class, vlc).create();
        Intent view = started();
        assertEquals("org.videolan.vlc", view.getPackage());
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", view.getData().toString());

        click(settings, R.id.rl_apptheme);
        // Choosing a theme saves it and restarts the settings screen so the theme applies.
        click(settings, R.id.ll_red_theme);
        assertEquals("red", AppSettings.getTheme(app));
        assertStarts(SettingActivity.class, started());
    }

    @Test
    public void accountInfoShowsStatusAndExpiryThenLogsOut() throws Exception {
        loggedInWithCatalogue();
        Activity info = open(AccountInfoActivity.class, new Intent());
        // The status comes from the account info once loaded; the expiry is shown as a formatted
        // date, not a raw value.
        assertTrue(shows(info, "Active"));
        assertTrue(Screens.texts(info).toString().contains("January 1, 2038"));
        click(info, R.id.tv_logout);
        // Logout asks first; the positive answer logs out, starts login and resets the login flag
        // to "no".
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertStarts(LoginActivity.class, started());
        assertEquals("no", AppSettings.getUserLogin(app));
    }
}
