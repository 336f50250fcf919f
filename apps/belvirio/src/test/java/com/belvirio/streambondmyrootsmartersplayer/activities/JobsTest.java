/*
 * Robolectric tests that walk the app's user jobs one screen at a time: splash and login, the
 * catalogue import, browsing and searching movies and series, playing streams, favourites,
 * playlists, settings and account info. Most tests first call AppRun.logInAndImport(), so the
 * movie and series databases hold the panel's catalogue before a screen is opened from hand-built
 * intent extras. Screen output is read through Screens.texts and waited for with
 * Screens.idleUntil, because the screens load after the activity is set up. Static values the
 * screens read, such as Constants.pageSize and the getInstance() caches, are set before the
 * activity is built.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import static com.belvirio.streambondmyrootsmartersplayer.activities.AppRun.PASSWORD;
import static com.belvirio.streambondmyrootsmartersplayer.activities.AppRun.USER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerActivity;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.api.VlcPlayerActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.FavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistMoviesSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.player.series.SeriesPlayerActivity;
import com.belvirio.streambondmyrootsmartersplayer.player.series.VodPlayerActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.MovieDatabase;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screens;

/** The app's jobs, each from its own screen, against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Reduces an intent to the class name of the activity it starts, so every assertion compares
     * plain strings. A null intent, or one with no component (such as an intent aimed at an
     * outside app by package), gives String.valueOf(intent) instead of a NullPointerException, so
     * a failed assertEquals shows what was started, or "null".
     */
    private static String started(Intent intent) {
        return intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginOrImportWhenLoggedIn() throws Exception {
        // The splash is built twice in one test. Without the stored login flag it goes to the
        // login screen, and once UserPreferences holds "yes" it skips login and goes to the import
        // screen.
        Application app = AppRun.app();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(5000)));

        UserPreferences.setUserLogin("yes", app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ImportStreamsActivity.class.getName(), started(AppRun.nextStarted(5000)));
    }

    @Test
    public void loginFlagsEmptyFieldRefusesWrongPasswordAndAcceptsAccount() throws Exception {
        // Three clicks on one login screen. A filled username with an empty password puts the
        // error text, spelled exactly as the screen sets it, on the password field. A wrong
        // password only gets the refusal toast, and the right account opens the import and leaves
        // AppRun.loggedIn() true.
        AppRun.app();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.et_username.setText(USER);
        AppRun.click(login.findViewById(R.id.bt_login));
        assertEquals("*requried", String.valueOf(login.et_password.getError()));

        login.et_password.setText("wrong");
        AppRun.click(login.findViewById(R.id.bt_login));
        // The toast follows the panel's reply, so the check polls the latest toast text instead of
        // reading it once.
        assertTrue(Screens.idleUntil(() -> "InValid username and password".equals(ShadowToast.getTextOfLatestToast()), 10000));

        login.et_password.setText(PASSWORD);
        AppRun.click(login.findViewById(R.id.bt_login));
        assertEquals(ImportStreamsActivity.class.getName(), started(AppRun.nextStarted(20000)));
        assertTrue(AppRun.loggedIn());
    }

    @Test
    public void catalogueImportFillsTheDatabasesAndOpensTheDashboard() throws Exception {
        // logInAndImport returns the intent the import starts when it is done, so checking for the
        // dashboard first shows the import finished before the tables are counted. The expected
        // numbers follow the panel's catalogue: three movie categories with two movies in category
        // "1", and two series categories with two series in "11".
        Intent next = AppRun.logInAndImport();
        assertEquals(NewDashboardActivity.class.getName(), started(next));
        Application app = AppRun.app();
        MovieDatabase movies = new MovieDatabase(app);
        assertEquals(3, movies.getCategories().size());
        assertEquals(2, movies.getMoviesByCategory("1").size());
        SeriesDatabaseHelper series = new SeriesDatabaseHelper(app);
        assertEquals(2, series.getCategories().size());
        assertEquals(2, series.getStreamsByCategory("11").size());
    }

    @Test
    public void dashboardHomeListsRecentMoviesAndSeries() throws Exception {
        AppRun.logInAndImport();
        // Set before the dashboard is built, so the screen uses this page size when it loads its
        // lists.
        Constants.pageSize = 5;
        // The two names are the newest movie and the newest series, so they show only if both
        // lists are filled from the import.
        NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        // Newest first: the latest movie and series of the panel lead the lists.
        assertTrue(Screens.idleUntil(() -> Screens.texts(dashboard).contains("Deep Reef")
                && Screens.texts(dashboard).contains("Moss and Pebble"), 10000));
    }

    @Test
    public void moviesOfACategoryAreSortedAndSearched() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        // The sort choice is stored before the screen opens. With "3" the test expects Iron Valley
        // before Harbour Run in the shown texts.
        UserPreferences.setVodSort("3", app);
        Intent intent = new Intent().putExtra("CategeoryId", "1").putExtra("categoryName", "Action");
        MovieSubcategoryActivity screen = AppRun.open(MovieSubcategoryActivity.class, intent);
        // The adapter is created only after the screen has loaded its rows, so the row count is
        // read once it exists.
        assertTrue(Screens.idleUntil(() -> screen.adapter != null, 10000));
        assertEquals(2, screen.adapter.getItemCount());
        assertTrue(Screens.texts(screen).indexOf("Iron Valley") < Screens.texts(screen).indexOf("Harbour Run"));

        // A lowercase fragment must still leave exactly the Harbour Run row, so the search has to
        // ignore case. The wait covers the filter running after the text changes.
        screen.et_searchText.setText("harb");
        assertTrue(Screens.idleUntil(() -> screen.adapter.getItemCount() == 1, 5000));
    }

    @Test
    public void movieCategoryScreenListsTheImportedCategories() throws Exception {
        AppRun.logInAndImport();
        MovieCategoryActivity screen = AppRun.open(MovieCategoryActivity.class, new Intent());
        // Both a category name and a movie title must be shown, so the screen lists movies along
        // with the category names.
        assertTrue(Screens.idleUntil(() -> Screens.texts(screen).contains("Action")
                && Screens.texts(screen).contains("Harbour Run"), 10000));
    }

    @Test
    public void movieDetailShowsVodInfoAndPlaysTheStreamUrl() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        // Movie 101 of category "1", with the container extension the player later puts at the end
        // of the stream address.
        Intent intent = new Intent().putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("ContainerExtension", "mp4").putExtra("catid", "1").putExtra("stream_type", "movie");
        MovieDetailActivity detail = AppRun.open(MovieDetailActivity.class, intent);
        // A cast name from the panel's info reply appears only after that request returns, which
        // the wait covers.
        assertTrue(Screens.idleUntil(() -> Screens.texts(detail).contains("Lena Ortiz"), 10000));

        // With no player choice stored yet, the play button starts the built-in movie player.
        AppRun.click(detail.findViewById(R.id.ll_play));
        Intent play = AppRun.nextStarted(2000);
        assertEquals(VodPlayerActivity.class.getName(), started(play));
        VodPlayerActivity player = AppRun.open(VodPlayerActivity.class, play);
        // The address is built from the server and port, the "movie" path, the account's user name
        // and password, then stream id and container extension, here 101 and "mp4".
        String url = "http://panel.example:80/movie/demo/demo1234/101.mp4";
        assertEquals(url, AppRun.source(player, "videoPlayer"));
        // Android's player plays the URL once the screen's surface exists.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(app, android.net.Uri.parse(url), null),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(6000, 0));
        // Robolectric's media player shadow only prepares sources it has media info for, hence the
        // registration above of a 6000 ms clip with no preparation delay. surfaceReady then
        // creates the screen's surface, after which playback must start.
        AppRun.surfaceReady(player, "videoPlayer");
        assertTrue(Screens.idleUntil(() -> AppRun.playing(player, "videoPlayer"), 5000));

        // With "vlc" stored, the same play button starts VlcPlayerActivity. That screen in turn
        // starts an intent for an outside app, checked by its package and by the stream address it
        // carries as data.
        UserPreferences.setSelectedPlayer("vlc", app);
        AppRun.click(detail.findViewById(R.id.ll_play));
        Intent vlc = AppRun.nextStarted(2000);
        AppRun.open(VlcPlayerActivity.class, vlc);
        Intent external = AppRun.nextStarted(2000);
        assertEquals("org.videolan.vlc", external.getPackage());
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", String.valueOf(external.getData()));
    }

    @Test
    public void trailerScreenLoadsTheTrailerIntoThePlayer() throws Exception {
        AppRun.app();
        // The trailer id comes in as the "you_tube_trailer" extra.
        YouTubeTrailerActivity trailer = AppRun.open(YouTubeTrailerActivity.class,
                new Intent().putExtra("you_tube_trailer", "abc123"));
        // The player field starts out null and is filled later, so its video id is read only once
        // it is set.
        assertTrue(Screens.idleUntil(() -> trailer.player != null, 5000));
        assertEquals("abc123", trailer.player.getVideoId());
    }

    @Test
    public void seriesEpisodesPlayWithNextAndPreviousEpisode() throws Exception {
        AppRun.logInAndImport();
        // Category "11" is the Drama category that holds North Station.
        SeriesSubcategoryActivity series = AppRun.open(SeriesSubcategoryActivity.class,
                new Intent().putExtra("CategeoryId", "11").putExtra("categoryName", "Drama"));
        assertTrue(Screens.idleUntil(() -> Screens.texts(series).contains("North Station"), 10000));
        // Tapping the series row must open the series detail screen.
        AppRun.tap(series.getWindow().getDecorView(), "North Station");
        Intent detailIntent = AppRun.nextStarted(2000);
        assertEquals(NewSeriesDetailActivity.class.getName(), started(detailIntent));

        NewSeriesDetailActivity detail = AppRun.open(NewSeriesDetailActivity.class, detailIntent);
        // The episode rows come from the series info reply, so the wait covers that request.
        assertTrue(Screens.idleUntil(() -> Screens.texts(detail).contains("North Station - S01E01"), 10000));
        // Trimmed so that only the value counts, not the spaces around it.
        assertEquals("Ida Holm, Per Aas", ((android.widget.TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((android.widget.TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((android.widget.TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        AppRun.tap(detail.getWindow().getDecorView(), "North Station - S01E01");
        Intent play = AppRun.nextStarted(2000);
        SeriesPlayerActivity player = AppRun.open(SeriesPlayerActivity.class, play);
        // Episode addresses follow the movie pattern with a "series" path and the episode id, here
        // 2011.
        assertEquals("http://panel.example:80/series/demo/demo1234/2011.mp4", AppRun.source(player, "videoView"));

        // Next, then previous: from episode 2011, next must load 2012 and previous must return to
        // 2011. The buttons and the expected address endings are paired by index.
        int[] buttons = {R.id.exo_next, R.id.exo_prev};
        String[] episodes = {"/2012.mp4", "/2011.mp4"};
        for (int i = 0; i < buttons.length; i++) {
            String episode = episodes[i];
            // The controls container is made visible before each click, so the button sits in a
            // shown parent when it is pressed.
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            AppRun.click(player.findViewById(buttons[i]));
            // The expected ending is the assertion message, so a failure names the step. A read
            // that throws while the player switches streams counts as "not yet", and the wait goes
            // on.
            assertTrue(episode, Screens.idleUntil(() -> {
                try {
                    return AppRun.source(player, "videoView").endsWith(episode);
                } catch (Exception e) {
                    return false;
                }
            }, 5000));
        }
    }

    @Test
    public void seriesRowMenuFavouritesTheSeriesWithItsGenre() throws Exception {
        AppRun.logInAndImport();
        SeriesSubcategoryActivity series = AppRun.open(SeriesSubcategoryActivity.class,
                new Intent().putExtra("CategeoryId", "11").putExtra("categoryName", "Drama"));
        assertTrue(Screens.idleUntil(() -> Screens.texts(series).contains("North Station"), 10000));
        // Uses the row's menu instead of the detail screen. The stored record must still hold
        // director and genre from the series info, not just the name.
        Screens.pickFromRowMenu(series, "North Station", R.id.card_movie_sub_cat, "Add to favourites");
        // get(0) is the series just added, since it is the only series favourite stored in this
        // test.
        com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail saved = new SeriesFavouritesDbHelper(series).getAll().get(0);
        assertEquals("Rune Falk", saved.getDirector());
        assertEquals("Drama", saved.getGenre());
    }

    @Test
    public void favouritesAddListAndRemoveAMovieAndASeries() throws Exception {
        AppRun.logInAndImport();
        MovieDetailActivity movie = AppRun.open(MovieDetailActivity.class, new Intent().putExtra("streamId", 102)
                .putExtra("MovieName", "Iron Valley").putExtra("ContainerExtension", "mkv").putExtra("catid", "1")
                .putExtra("stream_type", "movie"));
        // The heart toggles: this first click stores movie 102.
        AppRun.click(movie.findViewById(R.id.ll_heart_favourite));
        NewSeriesDetailActivity series = AppRun.open(NewSeriesDetailActivity.class, new Intent()
                .putExtra("series_id", 203).putExtra("seriesname", "Moss and Pebble").putExtra("catid", "12"));
        // Series 203 is stored the same way from its own detail screen.
        AppRun.click(series.findViewById(R.id.ll_heart_favourite));

        SeriesFavouritesDbHelper seriesFavourites = new SeriesFavouritesDbHelper(series);
        assertEquals("Moss and Pebble", seriesFavourites.getAll().get(0).getName());

        // The dashboard built with page size 3 must show the favourited movie.
        Constants.pageSize = 3;
        NewDashboardActivity favourites = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        assertTrue(Screens.idleUntil(() -> Screens.texts(favourites).contains("Iron Valley"), 10000));

        // A second click on each heart removes the favourite, so both tables end up empty.
        AppRun.click(movie.findViewById(R.id.ll_heart_favourite));
        AppRun.click(series.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDbHelper(movie).getAll().isEmpty());
        assertTrue(seriesFavourites.getAll().isEmpty());
    }

    @Test
    public void homeSlideWithoutAStreamTypeIsShownAndFavouritedAsAMovie() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        // A home slide with an id and a name but no stream type set.
        com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem slide = new com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem();
        slide.setMovieSeriesId(101);
        slide.setName("Harbour Run");
        com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper backdrops = new com.belvirio.streambondmyrootsmartersplayer.database.BackdropDbHelper(app);
        // The backdrop table is emptied and given this one row, and the cache is nulled, so the
        // pager's only page must come from this row.
        backdrops.resetTable();
        backdrops.insertAll(new java.util.ArrayList<>(java.util.List.of(slide)));
        com.belvirio.streambondmyrootsmartersplayer.cache.BackdropCache.getInstance().setItems(null);
        Constants.pageSize = 5;
        NewDashboardActivity home = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        android.support.v4.view.ViewPager pager = home.findViewById(R.id.viewPager);
        // One child means the single slide is the page whose heart is tapped.
        assertTrue(Screens.idleUntil(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 15000));
        AppRun.click(pager.findViewById(R.id.ll_heart_favourite));
        // The slide is stored as movie favourite 101 even though it has no stream type. Tapping
        // again removes it.
        assertTrue(new FavouritesDbHelper(app).isFavourite(101));
        AppRun.click(pager.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDbHelper(app).isFavourite(101));
        // Nulled again, so the list built from this one slide does not remain in the cache after
        // the test.
        com.belvirio.streambondmyrootsmartersplayer.cache.BackdropCache.getInstance().setItems(null);
    }

    @Test
    public void seriesPlayerWithoutCachedEpisodesIgnoresNextAndPrevious() throws Exception {
        // Only logs in, so no catalogue is imported. With the episode cache nulled, the player has
        // no episodes to step through.
        AppRun.logIn();
        com.belvirio.streambondmyrootsmartersplayer.cache.VodStreamCache.getInstance().setVodStreams(null);
        SeriesPlayerActivity player = AppRun.open(SeriesPlayerActivity.class, new Intent()
                .putExtra("streamId", "2011").putExtra("Name", "North Station").putExtra("ContainerExtension", "mp4"));
        // Both buttons are pressed. With nothing to step to, the screen must show the no-series
        // text.
        for (int button : new int[]{R.id.exo_next, R.id.exo_prev}) {
            player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
            AppRun.click(player.findViewById(button));
        }
        assertTrue(Screens.texts(player).contains(player.getString(R.string.no_series_found)));
    }

    @Test
    public void moviePlayerPlaysTheStreamItNamesWhenItsIdIsNotInTheList() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        // Category "1"'s movies become the player's list, but stream 105 is not among them.
        java.util.ArrayList<com.belvirio.streambondmyrootsmartersplayer.model.LiveStream> action = new MovieDatabase(app).getMoviesByCategory("1");
        com.belvirio.streambondmyrootsmartersplayer.cache.RelatedMovieCache.getInstance().setMovies(action);
        VodPlayerActivity player = AppRun.open(VodPlayerActivity.class, new Intent().putExtra("streamId", 105)
                .putExtra("MovieName", "Deep Reef").putExtra("ContainerExtension", "mp4").putExtra("catid", "3"));
        // The player records the stream it plays under "currentlyPlayingVideo". The test expects
        // the first listed movie's id there, so an id missing from the list falls back to position
        // 0. The address is then built from that id and the first movie's own extension.
        String named = player.getSharedPreferences("currentlyPlayingVideo", 0).getString("currentlyPlayingVideo", "");
        assertEquals(String.valueOf(action.get(0).getStreamId()), named);
        assertEquals("http://panel.example:80/movie/demo/demo1234/" + named + "." + action.get(0).getContainerExtension(),
                AppRun.source(player, "videoPlayer"));
    }

    /** The movie player with no list in memory or an empty one, and the series player with an empty one. */
    @Test
    public void playersWithoutTheirItemsIgnoreNextAndPrevious() throws Exception {
        // Login only, so the screens get no catalogue from an import.
        AppRun.logIn();
        // The same checks run twice: once with no movie list in memory and once with an empty one.
        for (java.util.ArrayList<com.belvirio.streambondmyrootsmartersplayer.model.LiveStream> movies
                : java.util.Arrays.asList(null, new java.util.ArrayList<com.belvirio.streambondmyrootsmartersplayer.model.LiveStream>())) {
            com.belvirio.streambondmyrootsmartersplayer.cache.RelatedMovieCache.getInstance().setMovies(movies);
            VodPlayerActivity player = AppRun.open(VodPlayerActivity.class, new Intent().putExtra("streamId", 101)
                    .putExtra("MovieName", "Harbour Run").putExtra("ContainerExtension", "mp4").putExtra("catid", "1"));
            for (int button : new int[]{R.id.exo_prev, R.id.exo_next}) {
                player.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
                AppRun.click(player.findViewById(button));
            }
            // After both presses, either list must leave the no-channel text on screen.
            assertTrue(Screens.texts(player).contains(player.getString(R.string.no_channel_found)));
        }
        // The series player gets an empty episode list here, and only previous is pressed.
        com.belvirio.streambondmyrootsmartersplayer.cache.VodStreamCache.getInstance().setVodStreams(new java.util.ArrayList<>());
        SeriesPlayerActivity series = AppRun.open(SeriesPlayerActivity.class, new Intent()
                .putExtra("streamId", "2011").putExtra("Name", "North Station").putExtra("ContainerExtension", "mp4"));
        series.findViewById(R.id.controls).setVisibility(android.view.View.VISIBLE);
        AppRun.click(series.findViewById(R.id.exo_prev));
        assertTrue(Screens.texts(series).contains(series.getString(R.string.no_series_found)));
    }

    @Test
    public void importEndsWhenThePanelKeepsRefusingTheSeries() throws Exception {
        // logIn returns the import screen's intent, which is built here only after the stored
        // password changes.
        Intent importing = AppRun.logIn();
        // The panel no longer takes the stored password, so every list request of the import fails.
        com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences.setPassword("changed", AppRun.app());
        Robolectric.buildActivity(ImportStreamsActivity.class, importing).setup();
        // The longer wait gives the import time to run through its failing requests. The check is
        // that it still ends on the dashboard.
        assertEquals(NewDashboardActivity.class.getName(), started(AppRun.nextStarted(30000)));
    }

    @Test
    public void loginReplyWithoutServerInfoStillOpensTheImport() throws Exception {
        AppRun.app();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The reply holds only user_info and no server info.
        com.belvirio.streambondmyrootsmartersplayer.model.AccountInfo reply = new com.google.gson.Gson().fromJson(
                "{\"user_info\":{\"username\":\"demo\",\"password\":\"demo1234\",\"auth\":1,"
                        + "\"status\":\"Active\",\"is_trial\":\"0\"}}",
                com.belvirio.streambondmyrootsmartersplayer.model.AccountInfo.class);
        // The callback is called directly with no call object and a success wrapper, as if the
        // panel had answered.
        new LoginResponseCallback(login).onResponse(null, retrofit2.Response.success(reply));
        assertEquals(ImportStreamsActivity.class.getName(), started(AppRun.nextStarted(2000)));
        // The account is stored and found again under an empty server URL.
        assertTrue(UserPreferences.getUserId(login) > 0);
    }

    @Test
    public void emptyFavouritesScreenDrawsItsPicture() throws Exception {
        AppRun.app();
        FavMoviesubCatActivity screen = AppRun.open(FavMoviesubCatActivity.class, new Intent());
        // The condition is never true, so this just runs the main looper for the whole 300 ms
        // before the picture is checked.
        Screens.idleUntil(() -> false, 300);
        android.view.View picture = screen.findViewById(R.id.gifImageView);
        assertTrue(picture.isShown());
        // The system's part: the shown view is drawn.
        picture.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(50, 50, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void favouriteMoviesRefreshReadsTheDatabaseAgain() throws Exception {
        Application app = AppRun.app();
        // With the cache nulled, the screen reads its list from the database.
        com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache.getInstance().setMovies(null);
        FavouritesDbHelper favourites = new FavouritesDbHelper(app);
        favourites.addFavourite("Harbour Run", "movie", 101, "", "mp4");
        // Opened with one favourite stored.
        FavMoviesubCatActivity screen = AppRun.open(FavMoviesubCatActivity.class, new Intent());
        assertTrue(Screens.idleUntil(() -> Screens.texts(screen).contains("Harbour Run"), 5000));
        // Stored while the screen's list is cached, as by a path that leaves the cache alone.
        favourites.addFavourite("Iron Valley", "movie", 102, "", "mkv");
        // Pulling starts the refresh. The screen first asks for confirmation, so the latest
        // dialog's positive button is pressed before the list reloads from the table.
        android.support.v4.widget.SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        Screens.pullToRefresh(swipe);
        AppRun.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.idleUntil(() -> Screens.texts(screen).contains("Iron Valley"), 5000));
        // Nulled again so this screen's cached list does not remain after the test.
        com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache.getInstance().setMovies(null);
    }

    /**
     * Given as ImageUrl when the movie is added to the playlist, and expected back in the intent
     * the playlist row starts.
     */
    private static final String POSTER = "http://panel.example/images/movie.png";

    @Test
    public void playlistCreatedFilledListedAndEmptied() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        MovieDetailActivity movie = AppRun.open(MovieDetailActivity.class, new Intent().putExtra("streamId", 101)
                .putExtra("MovieName", "Harbour Run").putExtra("ContainerExtension", "mp4").putExtra("catid", "1")
                .putExtra("stream_type", "movie").putExtra("ImageUrl", POSTER));
        // Add-to-playlist opens a picker. Its new-playlist entry opens a second dialog where the
        // name is entered.
        AppRun.click(movie.findViewById(R.id.ll_add_playlist));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        AppRun.click(picker.findViewById(R.id.tv_new_playlist));
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) create.findViewById(R.id.et_create_playlist)).setText("Weekend");
        AppRun.click(create.findViewById(R.id.btn_create));
        // The picker was captured before the new playlist was made, so the new name must appear in
        // that same dialog for this tap to add the movie.
        AppRun.tap(picker.getWindow().getDecorView(), "Weekend");
        NewSeriesDetailActivity series = AppRun.open(NewSeriesDetailActivity.class, new Intent()
                .putExtra("series_id", 201).putExtra("seriesname", "North Station").putExtra("catid", "11"));
        AppRun.click(series.findViewById(R.id.ll_add_playlist));
        // The series is added from its detail screen to the same playlist.
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Weekend");
        PlaylistMoviesSeriesDb playlists = new PlaylistMoviesSeriesDb(app);
        // Only one playlist exists, so get(0) is Weekend.
        String id = playlists.getCategories().get(0).getCategoryId();

        PlayListSubCatActivity list = AppRun.open(PlayListSubCatActivity.class,
                new Intent().putExtra("CategeoryId", id).putExtra("categoryName", "Weekend"));
        assertTrue(Screens.idleUntil(() -> Screens.texts(list).contains("Harbour Run")
                && Screens.texts(list).contains("North Station"), 10000));
        AppRun.tap(list.getWindow().getDecorView(), "Harbour Run");
        Intent fromList = AppRun.nextStarted(2000);
        // The poster travels from the playlist row to the movie detail intent.
        assertEquals(POSTER, fromList.getStringExtra("ImageUrl"));
        AppRun.click(AppRun.open(MovieDetailActivity.class, fromList).findViewById(R.id.ll_play));
        VodPlayerActivity player = AppRun.open(VodPlayerActivity.class, AppRun.nextStarted(2000));
        assertEquals("http://panel.example:80/movie/demo/demo1234/101.mp4", AppRun.source(player, "videoPlayer"));
        AppRun.tap(list.getWindow().getDecorView(), "North Station");
        NewSeriesDetailActivity fromListSeries = AppRun.open(NewSeriesDetailActivity.class, AppRun.nextStarted(2000));
        assertTrue(Screens.idleUntil(() -> Screens.texts(fromListSeries).contains("North Station - S01E01"), 10000));

        // The rows are deleted directly in the table. loadData then reloads, and the list must
        // drop the movie.
        playlists.deleteItemsByCategory(id);
        list.loadData();
        assertTrue(Screens.idleUntil(() -> !Screens.texts(list).contains("Harbour Run"), 5000));
    }

    @Test
    public void settingsChoicesAreSavedAndUsed() throws Exception {
        Application app = AppRun.app();
        SettingActivity settings = AppRun.open(SettingActivity.class, new Intent());
        // Player choice: the "mx" option is stored.
        AppRun.click(settings.findViewById(R.id.rl_select_player));
        AppRun.click(settings.findViewById(R.id.ll_mx_player));
        assertEquals("mx", UserPreferences.getSelectedPlayer(app));
        // With "mx" stored, PlayerHelper must start PlayerActivity for a movie.
        PlayerHelper.openPlayerForStream(settings, 101, "mp4", "1", "", "Harbour Run", "", "movie");
        assertEquals(PlayerActivity.class.getName(), started(AppRun.nextStarted(1000)));

        AppRun.click(settings.findViewById(R.id.rl_data_update));
        // The data update option stores an interval of 2.
        AppRun.click(settings.findViewById(R.id.ll_two));
        assertEquals(2, UserPreferences.getDataLoadedDateShift(app));
        AppRun.click(settings.findViewById(R.id.rl_apptheme));
        // The theme option stores "red".
        AppRun.click(settings.findViewById(R.id.ll_red_theme));
        assertEquals("red", UserPreferences.getTheme(app));
    }

    @Test
    public void accountInfoShowsThePanelsStatusAndLogsOut() throws Exception {
        AppRun.logIn();
        AccountInfoActivity account = AppRun.open(AccountInfoActivity.class, new Intent());
        // The condition never holds, so this runs the looper for 300 ms to let the account info
        // load.
        Screens.idleUntil(() -> false, 300);
        assertTrue(Screens.texts(account).contains("Active"));
        assertTrue(Screens.texts(account).contains("January 1, 2038"));

        // Logout asks for confirmation. Its positive button goes to login and resets the stored
        // flag.
        AppRun.click(account.findViewById(R.id.tv_logout));
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(1000)));
        assertEquals("no", UserPreferences.getUserLogin(account));
    }

    @Test
    public void playerShowsTheStatusInsteadOfVideoOnceTheWeekAfterFirstUseIsOver() throws Exception {
        AppRun.logInAndImport();
        Application app = AppRun.app();
        // 8 × 24 × 60 × 60 × 1000 = 691,200,000 ms, eight days back. The long literal keeps the
        // product in long arithmetic.
        long eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000;
        // commit writes the value at once, so it is in place before the player screen is built.
        app.getSharedPreferences("firstUse", 0).edit().putLong("firstUse", eightDaysAgo).commit();
        // The movie screen hands the category's movies to the player.
        com.belvirio.streambondmyrootsmartersplayer.cache.RelatedMovieCache.getInstance()
                .setMovies(new MovieDatabase(app).getMoviesByCategory("1"));
        Intent play = new Intent().putExtra("streamId", 101).putExtra("MovieName", "Harbour Run")
                .putExtra("ContainerExtension", "mp4").putExtra("catid", "1");
        VodPlayerActivity player = AppRun.open(VodPlayerActivity.class, play);
        // Past the week after first use, the status view is shown and the video view is gone.
        assertEquals(android.view.View.VISIBLE, player.findViewById(R.id.app_video_status).getVisibility());
        assertEquals(android.view.View.GONE, player.findViewById(R.id.video_view).getVisibility());
    }
}
