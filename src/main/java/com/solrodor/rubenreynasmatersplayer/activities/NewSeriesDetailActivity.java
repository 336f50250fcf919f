/*
 * Shows the detail screen of one series and lets the user pick a season, start its first episode,
 * mark the series as a favourite or add it to a playlist. onCreate reads the series fields from
 * intent extras and calls refresh, which fills the tabs, the backdrop pager, the detail rows and
 * the heart icon, then gets episodes either from CategoryStore or through ContentService.
 * ContentService answers through the VodCallback methods: onVodLoaded passes the list to
 * showSeasons, which builds sorted "Season N" titles and selects the first one through
 * onSeasonSelected, which filters the episodes into the RecyclerView. The static
 * ApiConstants.retryCount carries the selected bottom tab to NewDashboardActivity, and
 * ApiConstants.lastError together with favLoaded records which series last loaded without error.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.adapters.EpisodeAdapter;
import com.solrodor.rubenreynasmatersplayer.adapters.ImagePagerAdapter;
import com.solrodor.rubenreynasmatersplayer.adapters.SeasonAdapter;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.database.SeriesPlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.listeners.VodCallback;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.ContentService;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryStore;
import com.solrodor.rubenreynasmatersplayer.cache.ChannelStore;
import com.solrodor.rubenreynasmatersplayer.transformers.CubePageTransformer;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class NewSeriesDetailActivity extends AppCompatActivity implements VodCallback {

    final long shortDelayMs = 500;
    final long longDelayMs = 3000;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    /**
     * Only checked for null in onKeyUp before ll_movie is made focusable.
     */
    Menu menu;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    /**
     * Built fresh by each showSeasonPopup call; onSeasonSelected and onBackPressed dismiss it
     * while it is showing.
     */
    PopupWindow seasonPopup;
    Boolean unusedFlagC = false;
    /**
     * Tracks whether seriesId is stored in the favourites database; refresh sets it from the
     * database and each add or remove in onclick updates it from the result.
     */
    Boolean isFavourite = false;
    Boolean unusedFlagE = false;
    int unusedCountF = 0;
    /**
     * From the "series_id" extra, defaulting to 0; it keys the favourites lookup, the episode
     * request and the CategoryStore shortcut in refresh.
     */
    int seriesId = 0;
    String unusedTextH = "";
    String streamExtension = "mp4";
    String unusedTextJ = "";
    String seriesName = "";
    String plot = "";
    String genre = "";
    String cover = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    /**
     * Comma-separated values, one pager page per piece; it is also passed unchanged to the
     * favourites database and the playlist popup.
     */
    String backdrop = "";
    String youtubeTrailer = "";
    /**
     * Holds only the episodes of the selected season; onSeasonSelected clears and refills this
     * same list object on each selection.
     */
    ArrayList<Movie2> episodes = new ArrayList<>();
    /**
     * These three first-episode values come from the first entry of the list last passed to
     * setupEpisodeList and are what the play button starts; until a season loads they stay "".
     */
    String firstEpisodeId = "";
    String firstEpisodeSlug = "";
    String unusedTextB = "";
    String unusedTextC = "";
    String unusedTextD = "";
    String firstEpisodeExtension = "";
    private Context context;
    private SeriesDatabaseHelper seriesSettings;
    private FavoriteSeriesDatabase favouritesDatabase;
    private String intentAction = "";
    private int unusedIntL = 0;
    private static int activeTab;
    private ImagePagerAdapter seasonPagerAdapter;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_inner_movie_details)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    /**
     * Labels such as "Season 1", in ascending season order, built by showSeasons and listed by
     * SeasonAdapter in the popup.
     */
    ArrayList<String> seasonTitles;
    ArrayList<Movie2> seasonEpisodes;
    private SeriesPlaylistDatabase seriesPreferences;
    ArrayList<String> seasonNames;
    static int lastSeriesIndex = 0;

    /**
     * Called by showSeasons and by SeasonAdapter, which receives this activity. It strips "Season
     * " from the title and keeps the CategoryStore episodes whose season matches, so "Season 3"
     * becomes 3 and only season-3 episodes remain. A play value of "yes", compared ignoring case,
     * moves focus to the play button; any other value returns it to the season selector.
     */
    public void onSeasonSelected(String seasonTitle, String play) {
        // A failure while closing the popup or moving focus is swallowed so the title and episode
        // list still update.
        try {
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception ex) {
        }
        tv_season_title.setText(seasonTitle);
        if (seasonTitle != null && !seasonTitle.isEmpty()) {
            seasonEpisodes = new ArrayList<>();
            // Reads the full episode list from CategoryStore, not the list given to showSeasons,
            // so CategoryStore must hold this series' episodes for the season filter to match, and
            // a null list here would throw on size().
            seasonEpisodes = CategoryStore.getInstance().getItems();
            String seasonNum = seasonTitle.replace("Season ", "");
            if (seasonNum != null && !seasonNum.isEmpty()) {
                seasonNum.trim();
            }
            int seasonNumI = PlaylistHelper.parseIntOrZero(seasonNum);
            // Clearing first means the list holds only the chosen season; matches keep their order
            // in the stored list.
            episodes.clear();
            for (int n = 0; n < seasonEpisodes.size(); n++) {
                if (seasonEpisodes.get(n).getSeason() == seasonNumI) {
                    episodes.add(seasonEpisodes.get(n));
                }
            }
            // If no episode matches, setupEpisodeList leaves the current adapter in place, so the
            // rows of the earlier season stay on screen.
            setupEpisodeList(episodes);
        }
        if (play != null && play.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Splits backdrop on commas into one page each, so "a,b" gives two pages, and shows them with
     * a cube transition. Any exception is swallowed, leaving the pager without an adapter; refresh
     * calls this only when backdrop is non-empty.
     */
    private void setupSeasonPager() {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            seasonNames = new ArrayList<>(Arrays.asList(backdrop.split(",")));
            seasonPagerAdapter = new ImagePagerAdapter(NewSeriesDetailActivity.this, seasonNames);
            this.viewPager.setAdapter(this.seasonPagerAdapter);
            this.viewPager.setPageTransformer(true, cubePageTransformer);
            this.viewPager.setOnPageChangeListener(new SeriesPageChangeListener(this));
        } catch (Exception unused) {
        }
    }

    /**
     * Opens a full-screen, focusable popup listing seasonTitles, with a cancel button and a
     * SeasonAdapter that gets this activity so a tapped season comes back through
     * onSeasonSelected. seasonTitles must already have been built by showSeasons.
     */
    private void showSeasonPopup() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater systemService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert systemService != null;
        View inflate = systemService.inflate(R.layout.show_season_alert_pop, linearLayout);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(inflate);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        // A focusable popup takes key events, so D-pad moves and the back key act inside it rather
        // than on the screen behind.
        seasonPopup.setFocusable(true);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_cancel);
        imageView.setFocusable(true);
        imageView.requestFocus();
        imageView.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        imageView.setOnClickListener(new SeasonPopupClickListener(this));
        // The current title lets SeasonAdapter tell which season is already displayed.
        String currentSeason = tv_season_title != null ? this.tv_season_title.getText().toString() : "";
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        SeasonAdapter seasonAdapter = new SeasonAdapter(seasonTitles, context, this, currentSeason);
        // The popup appears before its adapter is attached; rows show once the adapter is set at
        // the end of this method.
        seasonPopup.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        String animation = AppPreferences.getMovieCatAnimation(context);
        RecyclerView.Adapter recyclerViewAdapter;
        // Each branch wraps the season adapter in the preferred slide or scale animation and then
        // in an alpha fade, 1000 ms long; setFirstOnly(false) replays it on every bind, and any
        // unmatched preference value falls to scale-in.
        if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter slideInLeftAdapter = new SlideInLeftAnimationAdapter(seasonAdapter);
            slideInLeftAdapter.setDuration(1000);
            slideInLeftAdapter.setFirstOnly(false);
            recyclerViewAdapter = new AlphaInAnimationAdapter(slideInLeftAdapter);
        } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter slideInRightAdapter = new SlideInRightAnimationAdapter(seasonAdapter);
            slideInRightAdapter.setDuration(1000);
            slideInRightAdapter.setFirstOnly(false);
            recyclerViewAdapter = new AlphaInAnimationAdapter(slideInRightAdapter);
        } else {
            ScaleInAnimationAdapter scaleInAdapter = new ScaleInAnimationAdapter(seasonAdapter);
            scaleInAdapter.setDuration(1000);
            scaleInAdapter.setFirstOnly(false);
            recyclerViewAdapter = new AlphaInAnimationAdapter(scaleInAdapter);
        }
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Fills the detail rows from the intent fields; for director, genre, cast and plot an empty or
     * null value shows the n_a string and collapses the row, and a filled value shows the row with
     * its text.
     */
    private void populateDetails() {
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
        // Hiding the trailer button drops the weight sum from 6 to 4, so the remaining option
        // buttons stretch across the row.
        if (youtubeTrailer == null || youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        } else {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        }
        if (plot == null || plot.equalsIgnoreCase("")) {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        } else {
            ll_plot.setVisibility(View.VISIBLE);
            String plot1 = plot;
            // A plot longer than 150 characters is cut: 400 characters show the first 150, then
            // "..." and a "view more" link; ShowLessSpan gets the full plot and the spannable text
            // so it can change what is shown.
            if (plot1.length() > 150) {
                tv_plot.setFocusable(true);
                String shortPlot = plot1.substring(0, 150) + "...";
                SpannableString spannableString = new SpannableString(shortPlot + "view more");
                ShowLessSpan viewMoreSpan = new ShowLessSpan(this, plot1, spannableString);
                TypedValue typedValue = new TypedValue();
                // The link color comes from the theme's colorAccent so it matches the rest of the
                // app.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                // "view more" follows the 150 characters and "...", so it spans 153 to 162
                spannableString.setSpan(viewMoreSpan, 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(typedValue.data), 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(spannableString);
                // Without LinkMovementMethod the TextView would not route taps to the clickable
                // span.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // A plot of 150 characters or fewer is shown whole with no link.
                tv_plot.setText(plot);
            }
        }
    }

    /**
     * Tab codes written here and read back by updateTabs: 1 movies, 2 series, 3 favourites, 4
     * playlist, 5 home.
     */
    private void goToSeries() {
        ApiConstants.retryCount = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        // The dashboard replaces
        // this task's back stack, and retryCount tells it and updateTabs which tab is active.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard restart as goToSeries with tab code 4; finish() closes this screen as well.
     */
    private void goToPlaylist() {
        ApiConstants.retryCount = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard restart with tab code 1.
     */
    private void goToMovies() {
        ApiConstants.retryCount = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard restart with tab code 3.
     */
    private void goToFavourites() {
        ApiConstants.retryCount = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same dashboard restart with tab code 5, which updateTabs shows as the home tab.
     */
    private void goToHome() {
        ApiConstants.retryCount = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Redraws everything from the fields in a fixed order: tabs, pager, details, title, heart,
     * then episodes. Episodes come straight from CategoryStore only when ApiConstants.lastError
     * equals this seriesId and favLoaded is true, both set by onVodLoaded; after any error
     * favLoaded is false, so the next refresh fetches again.
     */
    public void refresh() {
        updateTabs();
        if (backdrop != null && !backdrop.isEmpty() && !backdrop.equalsIgnoreCase("")) {
            setupSeasonPager();
        }
        populateDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        // With no name the title keeps whatever text the layout gives it.
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        // Only the heart icon is set here; the text of tv_favourite changes only after a tap in
        // onclick.
        if (favouritesDatabase.isFavoriteSeries(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        if (ApiConstants.lastError == seriesId && ApiConstants.favLoaded == true) {
            if (CategoryStore.getInstance().getItems() != null) {
                showSeasons(CategoryStore.getInstance().getItems());
                iv_play.requestFocus();
                iv_play.requestFocusFromTouch();
                return;
            }
        }
        fetchEpisodes();
    }

    @Override
    public void onVodError(String message) {
        ApiConstants.favLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistHelper.showToast(context, message);
        PlaylistHelper.hideLoading();
    }

    @Override
    public void onVodLoaded(ArrayList<Movie2> episodes) {
        ApiConstants.favLoaded = true;
        ApiConstants.lastError = seriesId;
        showSeasons(episodes);
    }

    /**
     * Requests the episodes of this series; the result arrives through the {@link VodCallback} methods.
     */
    public void fetchEpisodes() {
        // The loading dialog is hidden again by showSeasons, onVodError or onVodInfoError.
        PlaylistHelper.showLoadingDialog(this);
        ContentService contentService = new ContentService(context, this);
        contentService.loadSeriesEpisodes(seriesId, null);
    }

    @Override
    public void onVodInfoError(String message) {
        PlaylistHelper.showToast(context, message);
        ApiConstants.favLoaded = false;
        PlaylistHelper.hideLoading();

        onBackPressed();
    }

    /**
     * Builds the season list from the loaded episodes and shows the first season.
     *
     * @param all_episodes all episodes of the series
     */
    public void showSeasons(ArrayList<Movie2> all_episodes) {
        this.ll_progress.setVisibility(View.GONE);
        PlaylistHelper.hideLoading();
        if (all_episodes == null || all_episodes.size() <= 0) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        for (int i = 0; i < all_episodes.size(); i++) {
            hashSet.add(all_episodes.get(i).getSeason());
        }
        hashSet.addAll(arrayList);
        arrayList.addAll(hashSet);
        // HashSet order is unspecified, so the sort is what puts Season 1 first and makes index 0
        // the lowest season.
        Collections.sort(arrayList);
        seasonTitles = new ArrayList<>();
        for (int n = 0; n < arrayList.size(); n++) {
            seasonTitles.add("Season " + arrayList.get(n));
        }
        if (seasonTitles == null || arrayList.size() <= 0) {
            tv_season_title.setText("No Season");
            tv_season_title.setClickable(false);
        } else {
            tv_season_title.setText(seasonTitles.get(0));
        }
        this.nested_other_data.setVisibility(View.VISIBLE);
        this.ll_progress.setVisibility(View.GONE);
        // One season keeps the title visible but hides the drop-down arrow and makes the selector
        // unclickable; several seasons make it clickable with the arrow shown.
        if (seasonTitles == null || seasonTitles.size() != 1) {
            if (seasonTitles == null || this.seasonTitles.size() <= 0) {
                this.ll_season_focus.setVisibility(View.GONE);
                return;
            } else {
                this.ll_season_focus.setClickable(true);
                this.iv_down.setClickable(true);
                this.ll_season_title.setClickable(true);
                this.iv_down.setVisibility(View.VISIBLE);
                this.ll_season_focus.setVisibility(View.VISIBLE);
            }
        } else {
            this.ll_season_focus.setClickable(false);
            this.iv_down.setClickable(false);
            this.ll_season_title.setClickable(false);
            this.iv_down.setVisibility(View.INVISIBLE);
        }
        // Showing the lowest season with "yes" puts focus on the play button once episodes are
        // listed.
        onSeasonSelected(seasonTitles.get(0), "yes");
    }

    /**
     * Highlights the tab whose code is in ApiConstants.retryCount. Codes 1 to 4 also reset the
     * home tab to unselected at the end; code 5 selects home and returns first; any other value
     * changes nothing.
     */
    public void updateTabs() {
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (ApiConstants.retryCount == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Null or empty input only resets the layout manager and focus, leaving the current adapter.
     * Otherwise the list is put in ChannelStore, its first episode becomes the play target, and
     * the adapter is wrapped in the same preferred animation chain as the season popup.
     */
    public void setupEpisodeList(ArrayList<Movie2> episodes) {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        if (episodes != null && episodes.size() > 0) {
            ChannelStore.getInstance().setItems(episodes);
            EpisodeAdapter episodeAdapter = new EpisodeAdapter(episodes, context);
            // The play button always starts the first episode of the season being shown.
            this.firstEpisodeId = episodes.get(0).getId();
            firstEpisodeExtension = episodes.get(0).getContainerExtension();
            firstEpisodeSlug = episodes.get(0).getTitle();

            String animation = AppPreferences.getMovieCatAnimation(context);
            if (animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(episodeAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                this.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter));
            } else if (animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(episodeAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                this.recyclerView.setAdapter(new AlphaInAnimationAdapter(slideInRightAnimatorAdapter));
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(episodeAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                this.recyclerView.setAdapter(new AlphaInAnimationAdapter(scaleInAnimatorAdapter));
            }
            // Notifying the inner adapter after wrapping updates the rows through the animation
            // adapters.
            episodeAdapter.notifyDataSetChanged();
        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean isKeyDown = true;
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            isKeyDown = false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            this.ll_movie.requestFocus();
            this.ll_movie.requestFocusFromTouch();
            if (isKeyDown) {
                return onKeyDown(keyCode, keyEvent);
            }
            return onKeyUp(keyCode, keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onBackPressed() {
        if (seasonPopup == null || !seasonPopup.isShowing()) {
            super.onBackPressed();
        } else {
            seasonPopup.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        ButterKnife.bind(this);
        context = this;
        seriesSettings = new SeriesDatabaseHelper(this);
        seriesPreferences = new SeriesPlaylistDatabase(this);
        favouritesDatabase = new FavoriteSeriesDatabase(context);
        Intent intent = getIntent();
        intentAction = intent.getAction();
        seriesId = intent.getIntExtra("series_id", 0);
        seriesName = intent.getStringExtra("seriesname");
        plot = intent.getStringExtra("plot");
        genre = intent.getStringExtra("genre");
        cover = intent.getStringExtra("cover");
        cast = intent.getStringExtra("cast");
        director = intent.getStringExtra("director");
        rating = intent.getStringExtra("rating");
        categoryId = intent.getStringExtra("catid");
        releaseDate = intent.getStringExtra("release_date");
        backdrop = intent.getStringExtra("back_drop");
        youtubeTrailer = intent.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        refresh();
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                this.ll_movie.setFocusable(true);
            }
            this.ll_movie.requestFocus();
            this.ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (iv_back != null) {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_down, R.id.ll_season_focus, R.id.ll_season_title, R.id.tv_season_title,
            R.id.iv_play, R.id.rl_videolayout, R.id.viewPager, R.id.ll_add_playlist, R.id.ll_favourites,
            R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series,
            R.id.ll_watch_tailler, R.id.tv_series_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.iv_down:
            case R.id.tv_season_title:
                // Clearing focus from the selector lets the popup's views take it when it opens.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                return;
            case R.id.ll_series:
                goToSeries();
                return;
            case R.id.ll_movie:
                goToMovies();
                return;
            case R.id.ll_favourites:
                goToFavourites();
                return;
            case R.id.ll_playlist:
                goToPlaylist();
                return;
            case R.id.ll_home:
                goToHome();
                return;
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:
                // If no season has loaded yet, the first-episode values are still "" when passed
                // here.
                PlaylistHelper.launchStreamOrDetailsById(context, firstEpisodeId, firstEpisodeExtension, firstEpisodeSlug, "", ApiConstants.seriesType);
                return;
            case R.id.ll_add_playlist:
                PlaylistHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot,
                        genre, cast, director, rating, categoryId, releaseDate, backdrop, youtubeTrailer);
                return;
            case R.id.ll_heart_favourite:
                // Adding returns a row id, where 0 or less means failure and the state stays
                // not-favourite; removing returns a count, where 0 or less keeps the favourite
                // state. A successful add falls through to set the selected heart below.
                if (!isFavourite) {
                    long rowId = favouritesDatabase.addFavoriteSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backdrop, youtubeTrailer);
                    if (rowId <= 0) {
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        return;
                    } else {
                        isFavourite = true;
                        PlaylistHelper.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    }
                } else if (favouritesDatabase.removeFavoriteSeries(seriesId) <= 0) {
                    isFavourite = true;
                    PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                } else {
                    isFavourite = false;
                    PlaylistHelper.showToast(context, context.getString(R.string.remove_from_fav));
                    tv_favourite.setText(getResources().getString(R.string.favorite));
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    return;
                }
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                return;
            case R.id.ll_watch_tailler:
                // Repeats the trailer check from populateDetails so a tap with no trailer only
                // shows a toast.
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);
                    return;
                }
                PlaylistHelper.showToast(context, "No Trailler Available");
                return;
            case R.id.tv_series_name:
                break;
            default:
                return;
        }
    }
}
