/*
 * Shows the detail screen for one TV series. onCreate reads the series metadata from the launching
 * Intent, binds it into text rows and a backdrop pager, then loads episodes either from
 * StreamCache or through ContentApi, whose VodCallback replies (onResult, onError, onMessage) come
 * back to this activity. showSeasons groups the episodes into sorted season names and hands the
 * first one to selectSeason, which filters the streams and passes them to showEpisodes; the first
 * episode of the shown season becomes the play target. A season popup calls back into
 * selectSeason, side-menu clicks restart the dashboard with a tab code in Constants.pageSize, and
 * the heart row adds or removes the series in the favourites database.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.adapters.EpisodeAdapter2;
import com.belvirio.streambondmyrootsmartersplayer.adapters.ImagePagerAdapter;
import com.belvirio.streambondmyrootsmartersplayer.adapters.SeasonAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.ContentApi;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.StreamCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.VodStreamCache;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.CubePageTransformer;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.api.callback.VodCallback;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements VodCallback so that the ContentApi created in loadSeasons reports its results, errors
 * and messages back to this screen.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements VodCallback {

    static int instanceCounter = 0;
    private static int staticCounter = 0;
    /**
     * Kept as a field so that onBackPressed and selectSeason can dismiss the season list while it
     * is open.
     */
    PopupWindow seasonPopup;
    final long SHORT_DELAY = 500;
    final long LONG_DELAY = 3 * 1000;
    Boolean isVisible = false;
    /**
     * Mirrors whether favouritesDb holds this series. refreshView sets it from the database, and
     * onclick reads it to choose between adding and removing, then flips it according to the
     * database result.
     */
    Boolean isFavourite = false;
    Boolean isSeasonLoaded = false;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    int currentPage = 0;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    String backdropTitle = "";
    String videoFormat = "mp4";
    String subtitle = "";
    /**
     * Holds "Season N" labels sorted by number, built by showSeasons and handed to the season
     * popup. It stays null until showSeasons has run with a non-empty list.
     */
    ArrayList<String> seasonNames;
    Menu optionsMenu;
    private Context appContext;
    /**
     * Points at the full stream list from StreamCache; selectSeason filters it down to one season.
     */
    ArrayList<MovieInfo> allEpisodes;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    /**
     * seriesId defaults to 0 when the Intent has no "series_id" extra. It keys the favourites
     * lookups, the ContentApi request and the Constants.counter cache check.
     */
    int seriesId =0;
    String seriesName="";
    String plot="";
    String genre="";
    String coverImage="";
    String cast="";
    String director="";
    String rating="";
    String categoryId="";
    String releaseDate="";
    String backDrop="";
    String youtubeTrailer  ="";
    /**
     * Refilled in place by every selectSeason call, so it only ever holds the episodes of the
     * season last selected.
     */
    ArrayList<MovieInfo> seasonEpisodes = new ArrayList<>();
    /**
     * Together with episodeImage and playbackUrl, these are filled from the first episode in
     * showEpisodes and passed to the player when the play area is clicked.
     */
    String episodeId="";
    String episodeImage="";
    String playbackUrl="";
    String imageUrl="";
    String extraInfo="";
    String episodeName="";
    /**
     * Filled by setupViewPager from the comma-separated backDrop extra; each entry becomes one
     * pager page.
     */
    ArrayList<String> backdropUrls;
    private ImagePagerAdapter backdropAdapter;
    private SeriesDatabaseHelper settingsHelper;
    private PlaylistSeriesDb dataLoader;
    private SeriesFavouritesDbHelper favouritesDb;
    private String intentAction = "";
    private int pendingState = 0;

    /**
     * Builds the backdrop pager with a cube page transition. Any exception is caught and dropped,
     * so a malformed backdrop leaves the pager without pages rather than stopping the screen from
     * opening.
     */
    private void setupViewPager() {
        try {
            final CubePageTransformer cubeTransformer =new CubePageTransformer();
            // Splits on commas, so "a.jpg,b.jpg" gives two pages. Java's split drops trailing
            // empty entries, so "a.jpg,b.jpg," also gives two pages.
            backdropUrls = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, cubeTransformer);
            // The listener receives this activity, so page changes can reach back into the screen.
            viewPager.setOnPageChangeListener(new SeriesPageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Opens a full-screen popup that lists the seasons. It relies on seasonNames having been built
     * by showSeasons. The popup is made focusable so D-pad and back keys go to it instead of the
     * screen behind.
     */
    private void showSeasonPopup() {
        LinearLayout viewGroup = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) appContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View layout = layoutInflater.inflate(R.layout.show_season_alert_pop, viewGroup);
        seasonPopup = new PopupWindow(appContext);
        seasonPopup.setContentView(layout);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        RecyclerView epsList = layout.findViewById(R.id.recyclerView);
        ImageView closeDialog = layout.findViewById(R.id.btn_cancel);
        closeDialog.setFocusable(true);
        // Focus is requested on the cancel button and then on the list, so on a remote the list
        // ends up holding focus when the popup opens.
        closeDialog.requestFocus();
        closeDialog.requestFocusFromTouch();
        epsList.setFocusable(true);
        epsList.requestFocus();
        epsList.setFocusableInTouchMode(true);
        closeDialog.setOnClickListener(new SeasonDialogDismissListener(this));
        // The current title is passed to the adapter along with the names. If the title view is
        // absent, an empty string is passed instead.
        String seasonTitle = "";
        if (tv_season_title != null) {
            seasonTitle = tv_season_title.getText().toString();
        }
        epsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this activity as well as the names, so it can report a chosen
        // season back to the screen.
        final SeasonAdapter adapter = new SeasonAdapter(seasonNames, appContext, this, seasonTitle);
        seasonPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The user's animation preference picks the item animation. Only the exact names
        // "SlideInLeftAnimatorAdapter" and "SlideInRightAnimatorAdapter" (case-insensitive) select
        // slides; any other value falls back to scale-in. Each choice is wrapped in an alpha-in
        // adapter with a 1000 ms duration, and setFirstOnly(false) replays the animation whenever
        // a row is bound again while scrolling.
        String animationEffect = UserPreferences.getMovieCatAnimation(appContext);
        jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
        if (animationEffect.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter =
                    new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
            epsList.setAdapter(animatorAdapterWrapper);
        } else if (animationEffect.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter =
                    new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
            epsList.setAdapter(animatorAdapterWrapper);
        } else {
            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter =
                    new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter);
            epsList.setAdapter(animatorAdapterWrapper);
        }
    }

    /**
     * Fills the metadata rows. A null or empty value shows the n_a string and hides its row; a
     * present value shows the row and sets its text. The same check on the trailer changes the
     * weight sum of the action bar, so the remaining buttons share the width when the trailer
     * button is gone.
     */
    private void bindDetails() {
        if (director == null || director.equalsIgnoreCase("")) {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        } else {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        }
        if (rating == null || rating.equalsIgnoreCase("")) {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        } else {
            // A rating of "7.5" is shown as " 7.5/10".
            tv_rating.setText(" " + rating + "/10");
        }
        if (releaseDate == null || releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        } else {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(releaseDate);
        }

        if (genre == null || genre.equalsIgnoreCase("")) {
            tv_genre.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        } else {
            ll_genre.setVisibility(View.VISIBLE);
            tv_genre.setText(" " + genre);
        }

        if (cast == null || cast.equalsIgnoreCase("")) {
            tv_cast.setText(getResources().getString(R.string.n_a));
            ll_cast.setVisibility(View.GONE);
        } else {
            ll_cast.setVisibility(View.VISIBLE);
            tv_cast.setText(" " + cast);
        }

        if (youtubeTrailer == null || youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.GONE);
            // With the trailer button gone, the bar's weight sum drops from 6 to 4, so the
            // remaining buttons fill the width.
            ll_option_fav_pl_wt.setWeightSum(4f);
        } else {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6f);
        }

        if (plot == null || plot.equalsIgnoreCase("")) {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        } else {
            ll_plot.setVisibility(View.VISIBLE);
            String stremPlot = plot;
            // Plots longer than 150 characters are cut short, and a "view more" link is added that
            // can show the full text. Shorter plots are shown in full.
            if (stremPlot.length() > 150) {
                tv_plot.setFocusable(true);
                String textVisible = stremPlot.substring(0, 150) + "...";
                // For a 200-character plot, textVisible is 150 characters plus "..." (153 in
                // total), and seeMoreLague adds the 9 characters of "view more" to reach 162.
                String seeMoreLague = textVisible + "view more";
                SpannableString ss = new SpannableString(seeMoreLague);
                ShowMoreSpan showMoreSpan = new ShowMoreSpan(this, stremPlot, ss);
                TypedValue typedValue = new TypedValue();
                // The theme's accent colour is looked up at run time, so the link colour follows
                // whichever theme applyTheme set in onCreate.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                int color = typedValue.data;
                // Both spans cover only the "view more" suffix, which in the 200-character example
                // is the range 153 to 162. The plot text itself stays plain and cannot be clicked.
                ss.setSpan(showMoreSpan, textVisible.length(), seeMoreLague.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), textVisible.length(), seeMoreLague.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // LinkMovementMethod must be set before the ClickableSpan-style link can receive
                // taps and focus inside the TextView.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(stremPlot);
            }

        }
    }

    /**
     * Each navigate method stores the tab to open in Constants.pageSize before starting the
     * dashboard: 1 movies, 2 series, 3 favourites, 4 playlist, 5 home. updateSideMenu reads the
     * same codes. FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK are set together with finish
     * so this screen does not stay behind the dashboard.
     */
    private void navigateToSeries() {
        Constants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToPlaylist() {
        Constants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToMovies() {
        Constants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToFavourites() {
        Constants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void navigateToHome() {
        Constants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * Fills the whole screen in order: side menu highlight, backdrop pager, metadata rows, series
     * title, favourite heart state from the database, and finally the season data. Season data
     * comes from the cache when possible and otherwise from the network.
     */
    public void refreshView() {
        updateSideMenu();
        // The pager is only built when a backdrop value exists. Otherwise it stays without an
        // adapter.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupViewPager();
        }

        bindDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        Boolean isFav = false;
        // Queries the favourites table by seriesId on every refresh, so the heart icon matches the
        // database rather than any earlier in-memory state.
        isFav = favouritesDb.isFavourite(seriesId);
        if (isFav) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        // Reuse the cached series info when it belongs to this series
        if (Constants.counter == seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getStreams() != null) {
            // Reusing the cache skips both the network request and the progress bar. onResult
            // records Constants.counter and Constants.favoritesLoaded for exactly this check.
            showSeasons(StreamCache.getInstance().getStreams());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            // In this branch the results arrive later through onResult, onError or onMessage.
            loadSeasons();
        }
    }

    /**
     * Clears the cache flag so the next refreshView fetches again, and hides the season selector
     * because there are no seasons to choose from.
     */
    @Override
    public void onError(String error) {
        Constants.favoritesLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlayerHelper.showToast(appContext, error);
        PlayerHelper.hideProgressBar();
    }

    /**
     * Applies a chosen season label such as "Season 2". It strips the "Season " prefix, parses the
     * rest as a number and keeps only the StreamCache streams whose getSeason() equals that
     * number. It expects StreamCache to hold the streams of this series.
     */
    public void selectSeason(String seasonName, String focusPlay) {
        try {
            // The popup is closed first, so a season chosen from the list leaves the screen behind
            // it visible again. Any exception here is ignored.
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception e) {

        }
        tv_season_title.setText(seasonName);
        if (seasonName != null && !seasonName.isEmpty()) {
            allEpisodes = new ArrayList<>();
            allEpisodes = StreamCache.getInstance().getStreams();
            String changeSeasonNumber = seasonName.replace("Season ", "");
            if (changeSeasonNumber != null && !changeSeasonNumber.isEmpty())
                changeSeasonNumber.trim();
            int seasonNumber = PlayerHelper.parseIntOrZero(changeSeasonNumber);
            // Clearing before refilling stops episodes from the previously selected season from
            // staying in the list.
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason() == seasonNumber) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            showEpisodes(seasonEpisodes);
        }
        // Only "yes" (ignoring case) sends focus to the play button, which showSeasons uses for
        // the initial selection. Any other value, including null, returns focus to the season
        // selector.
        if (focusPlay != null && focusPlay.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Records which series the cached streams belong to and marks them as loaded, so a later
     * refreshView for the same seriesId can call showSeasons straight from StreamCache.
     */
    @Override
    public void onResult(ArrayList<MovieInfo> streams) {
        Constants.favoritesLoaded = true;
        Constants.counter = seriesId;
        showSeasons(streams);
    }

    /**
     * Shows the progress bar before the request. The bar is hidden again by showSeasons, onError
     * or onMessage.
     */
    public void loadSeasons() {
        PlayerHelper.showProgressBar(this);
        ContentApi movieMainPresenter = new ContentApi(appContext, this);
        movieMainPresenter.loadSeriesInfo(seriesId, null);
    }

    /**
     * Clears the cache flag and leaves the screen through onBackPressed. If the season popup
     * happens to be open, that call only closes the popup and the screen stays.
     */
    @Override
    public void onMessage(String message) {
        PlayerHelper.showToast(appContext, message);
        Constants.favoritesLoaded = false;
        PlayerHelper.hideProgressBar();
        onBackPressed();
    }

    /**
     * Builds the sorted list of distinct season numbers. For streams in seasons 3, 1, 1 and 2, the
     * HashSet keeps {1, 2, 3}, which becomes "Season 1", "Season 2" and "Season 3". A null or
     * empty list only hides the progress indicators.
     */
    public void showSeasons(ArrayList<MovieInfo> streams) {
        ll_progress.setVisibility(View.GONE);
        PlayerHelper.hideProgressBar();
        if (streams != null && streams.size() > 0) {
            ArrayList<Integer> seasonList;
            seasonList = new ArrayList<>();
            Set<Integer> set = new HashSet<>();
            for (int i = 0; i < streams.size(); i++) {
                set.add(streams.get(i).getSeason());
            }
            set.addAll(seasonList);
            seasonList.addAll(set);
            Collections.sort(seasonList);
            seasonNames = new ArrayList<>();
            for (int i = 0; i < seasonList.size(); i++) {
                seasonNames.add("Season " + seasonList.get(i));
            }
            if (seasonNames != null && seasonList.size() > 0) {
                tv_season_title.setText(seasonNames.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }

            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            // With a single season there is nothing to choose, so the selector and its arrow stop
            // responding and the arrow is hidden. With more seasons they are enabled and shown.
            if (seasonNames != null && seasonNames.size() == 1) {
                ll_season_focus.setClickable(false);
                iv_down.setClickable(false);
                ll_season_title.setClickable(false);
                iv_down.setVisibility(View.INVISIBLE);
            } else if (seasonNames != null && seasonNames.size() > 0) {
                ll_season_focus.setClickable(true);
                iv_down.setClickable(true);
                ll_season_title.setClickable(true);
                iv_down.setVisibility(View.VISIBLE);
                ll_season_focus.setVisibility(View.VISIBLE);
            } else {
                ll_season_focus.setVisibility(View.GONE);
                return;
            }
            // The lowest-numbered season is shown first, and focus goes to the play button.
            selectSeason(seasonNames.get(0), "yes");
        }
    }

    /**
     * Highlights the side-menu entry that matches Constants.pageSize, using the same codes as the
     * navigate methods. Codes 1 to 4 fall through to reset the home entry. Code 5 highlights home
     * and returns early. Any other value returns without changing anything.
     */
    public void updateSideMenu() {
        if (Constants.pageSize == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.pageSize == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (Constants.pageSize == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.pageSize == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }

        // Reached only for codes 1 to 4, so the home entry is shown unselected whenever another
        // tab is active.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Shows one season's episodes. A non-empty list is stored in VodStreamCache, wrapped in the
     * same animation choice the season popup uses, and its first episode becomes the play target.
     * An empty or null list leaves the previous adapter and the previous play target in place.
     */
    public void showEpisodes(ArrayList<MovieInfo> episodes) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (episodes != null && episodes.size() > 0) {
            VodStreamCache.getInstance().setVodStreams(episodes);
            EpisodeAdapter2 episodesListAdapter = new EpisodeAdapter2(episodes, appContext);
            // episodeId gets the first episode's id, episodeName its container extension and
            // episodeImage its title. They are passed in that order to playMovieOrSeries.
            episodeId = episodes.get(0).getId();
            episodeName = episodes.get(0).getContainerExtension();
            episodeImage = episodes.get(0).getTitle();
            jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
            String animationEffect = UserPreferences.getMovieCatAnimation(appContext);
            if (animationEffect.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(episodesListAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);
            } else if (animationEffect.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInRightAnimatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(episodesListAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInAnimatorAdapter =
                        new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(episodesListAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);
            }
            // Notifies the inner adapter; the animation wrappers sit on top of it.
            episodesListAdapter.notifyDataSetChanged();
        }
        // Focus goes to the play button even when the list was empty.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();

        int keyCode = event.getKeyCode();
        boolean eventProcessed = false;
        switch (keyCode) {
            // The menu key moves focus to the side menu
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                // The key is routed by its action: a press goes to onKeyDown and a release goes to
                // onKeyUp, whose menu case also returns true.
                eventProcessed = (action == KeyEvent.ACTION_DOWN) ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
                break;
            default:
                eventProcessed = super.dispatchKeyEvent(event);
        }
        return eventProcessed;
    }

    /**
     * While the season popup is open, back only closes it. A second back press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (seasonPopup != null && seasonPopup.isShowing()) {
            seasonPopup.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen window flag is set before super.onCreate and setContentView so the window
        // starts without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout and the accent colour
        // used by bindDetails come from it.
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        // Binding must follow setContentView, because every @BindView field is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        appContext = this;
        settingsHelper = new SeriesDatabaseHelper(this);
        dataLoader = new PlaylistSeriesDb(this);
        favouritesDb = new SeriesFavouritesDbHelper(appContext);
        Intent intent = getIntent();
        intentAction = intent.getAction();
        seriesId=intent.getIntExtra("series_id",0);
        // String extras that are not supplied come back null. bindDetails and refreshView treat
        // null the same as empty.
        seriesName=intent.getStringExtra("seriesname");
        plot=intent.getStringExtra("plot");
        genre=intent.getStringExtra("genre");
        coverImage =intent.getStringExtra("cover");
        cast =intent.getStringExtra("cast");
        director =intent.getStringExtra("director");
        rating =intent.getStringExtra("rating");
        categoryId =intent.getStringExtra("catid");
        releaseDate =intent.getStringExtra("release_date");
        backDrop =intent.getStringExtra("back_drop");
        youtubeTrailer =intent.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        // Runs last, because it needs the bound views and every field read from the Intent above.
        refreshView();


    }

    /**
     * Consumes the menu key release and moves focus to the movies entry of the side menu. Other
     * keys use the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (optionsMenu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * onResume runs after onCreate, so on first display the back button takes focus after the
     * play-button requests in onCreate. Focus moves again later only if the network load ends in
     * showEpisodes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iv_back != null) {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }
    }

    /**
     * A single handler serves every clickable view bound here and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_favourites, R.id.ll_home, R.id.ll_playlist, R.id.ll_series, R.id.ll_movie
            , R.id.ll_add_playlist, R.id.ll_watch_tailler, R.id.tv_season_title, R.id.ll_season_focus, R.id.ll_season_title
            , R.id.iv_down, R.id.rl_videolayout, R.id.ll_heart_favouritel, R.id.tv_series_name, R.id.iv_play, R.id.viewPager

    })
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_down:
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.tv_season_title:
                // Focus is cleared from the selector before the popup opens, so the popup's own
                // requestFocus calls decide where focus goes.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.ll_playlist:
                navigateToPlaylist();
                break;
            case R.id.ll_favourites:
                navigateToFavourites();
                break;
            case R.id.ll_home:
                navigateToHome();
                break;
            case R.id.ll_series:
                navigateToSeries();
                break;
            case R.id.ll_movie:
                navigateToMovies();
                break;
            case R.id.ll_add_playlist:
                // Hands the full series metadata to the playlist popup, with "series" as the type
                // and an empty string in the slot after the cover.
                PlayerHelper.showPlaylistPopup(appContext, seriesId,seriesName, "series", coverImage,
                        "", plot, genre, cast, director, rating, categoryId,
                        releaseDate, backDrop, youtubeTrailer);
                break;
            // Toggles the favourite. addFavourite counts as successful when it returns an id
            // greater than 0, and removeBySeriesId when it returns a count greater than 0.
            // isFavourite and the label follow the database result, not the intended change.
            case R.id.ll_heart_favourite:
                if (!isFavourite) {
                    long id = favouritesDb.addFavourite(seriesId,seriesName,coverImage, plot, cast, director,
                            genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if (id > 0) {
                        isFavourite = true;
                        PlayerHelper.showToast(appContext, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;

                        PlayerHelper.showToast(appContext, appContext.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        break;
                    }
                } else {
                    // Removes every favourites row for this seriesId. A count of 0 means nothing
                    // was removed, so the series stays marked as a favourite.
                    int n = favouritesDb.removeBySeriesId(seriesId);
                    if (n > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        FavoriteMoviesCache.getInstance().setMovies(null);
                        PlayerHelper.showToast(appContext, appContext.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        break;
                    } else {
                        isFavourite = true;
                        PlayerHelper.showToast(appContext, appContext.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }
                }
                // Reached after a successful add or a failed remove; in both cases the series is
                // still a favourite, so the selected heart is shown.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                break;
            case R.id.tv_series_name:
                break;

            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:
                // Plays the first episode of the season currently shown, using the values
                // showEpisodes stored. Before any episodes load, these are still empty strings.
                PlayerHelper.playMovieOrSeries(appContext, episodeId, episodeName, episodeImage, "", Constants.seriesType);
                break;
            case R.id.ll_watch_tailler:
                // Without a trailer only a toast is shown. Otherwise the trailer value is passed
                // to YouTubeTrailerActivity under the "you_tube_trailer" extra.
                if (youtubeTrailer == null || youtubeTrailer.isEmpty()) {
                    PlayerHelper.showToast(appContext, "No Trailler Available");
                } else {
                    Intent intent = new Intent(this, YouTubeTrailerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);
                }
                break;
        }
    }

}
