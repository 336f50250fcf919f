/*
 * Shows one series' details and lets the user pick a season and play its first episode. onCreate
 * reads the series metadata from the launching Intent, and initView fills the detail rows and
 * backdrop pager. initView then either reuses the episodes in MovieListHolder, when
 * AppConstants.retryCount equals seriesId and vodLoaded is set, or fetches them through
 * PlayerApiClient, whose MovieCallback results come back to onMoviesLoaded, onError or onNotice.
 * showSeasons turns the episodes' season numbers into sorted "Season N" titles and selects the
 * first. selectSeason filters the holder's episodes for that season, and showEpisodes binds them
 * and records the first episode for the play buttons. The static AppConstants fields pageSize,
 * retryCount and vodLoaded are shared with the dashboard screen.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import android.text.style.ClickableSpan;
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

import com.calvatec.flixpremieresmatersplayer.adapters.EpisodeAdapter2;
import com.calvatec.flixpremieresmatersplayer.adapters.ImagePagerAdapter;
import com.calvatec.flixpremieresmatersplayer.adapters.SeasonCategoryAdapter;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListHolder;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.dialogs.PlayerApiClient;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;
import com.calvatec.flixpremieresmatersplayer.network.callbacks.MovieCallback;
import com.calvatec.flixpremieresmatersplayer.view.effects.CubePageTransformer;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class NewSeriesDetailActivity extends AppCompatActivity implements MovieCallback {

    static int lastPosition;
    private static int defaultSeriesCount;
    Menu menu;
    final long shortDelay = 500, longDelay = 3000;
    /**
     * Episodes of the currently selected season; selectSeason clears and refills this same list on
     * each selection.
     */
    ArrayList<Movie2> seasonEpisodes = new ArrayList<>();
    /**
     * Series metadata. onCreate overwrites most of these with getStringExtra, which returns null
     * for a missing extra, so later checks test for both null and "".
     */
    String videoFormat = "mp4", categoryId = "", releaseDate = "", backdropList = "", trailerUrl = "", firstEpisodeId = "", firstEpisodeUrl = "", extraInfo = "", extraLabel = "", extraNote = "", extraText = "", cast = "", director = "", rating = "", genre = "", plot = "", coverUrl = "", seriesName = "", firstEpisodeTitle = "";
    String extraUrl = "";
    /**
     * Action of the launching Intent, stored by onCreate.
     */
    private String intentAction = "";
    /**
     * Backdrop image URLs, built by splitting backdropList on commas in setupBackdropPager.
     */
    ArrayList<String> backdropUrls;
    /**
     * Season labels such as "Season 1", sorted by season number; built by showSeasons and handed
     * to the season popup's adapter.
     */
    ArrayList<String> seasonTitles;
    /**
     * isFavourite mirrors the favourites table for seriesId: initView sets it and the heart click
     * toggles it only after the database call succeeds.
     */
    Boolean isReady = false, isFavourite = false, isPlaying = false;
    /**
     * seriesId comes from the "series_id" extra (0 when absent) and keys the favourites table, the
     * series-info request and the cached-episode match in initView.
     */
    int seriesId = 0, seasonIndex = 0;
    private int pendingCount = 0;
    /**
     * Created by showSeasonPopup; selectSeason and onBackPressed dismiss it when it is showing.
     */
    PopupWindow seasonPopup;
    /**
     * Points at the list held by MovieListHolder after selectSeason runs.
     */
    ArrayList<Movie2> allEpisodes;
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    /**
     * Row of the favourite, playlist and trailer buttons; populateDetails changes its weight sum
     * depending on whether the trailer button is shown.
     */
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    private ImagePagerAdapter backdropAdapter;
    private SeriesDatabaseHelper sessionHelper;
    private SeriesPlaylistDatabase prefsHelper;
    /**
     * Backs the favourite state: queried in initView, written and deleted by the heart click.
     */
    private SeriesFavouritesDatabaseHelper favouritesDb;
    /**
     * Set to this activity in onCreate before any helper or popup uses it.
     */
    private Context context;

    /**
     * Splits backdropList on commas, so "a.jpg,b.jpg" gives two pager pages, and attaches the
     * adapter, the cube transition and a page listener. Any exception is swallowed, which leaves
     * the pager without an adapter instead of crashing the screen.
     */
    private void setupBackdropPager() {
        try {
            CubePageTransformer transformer = new CubePageTransformer();
            backdropUrls = new ArrayList<>(Arrays.asList(backdropList.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new NewSeriesPageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a full-screen, focusable popup that lists the seasons in seasonTitles. Its cancel
     * button dismisses the popup through NewSeriesSeasonDismissListener.
     */
    private void showSeasonPopup() {
        LinearLayout viewGroup = findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        assert layoutInflater != null;
        View customView = layoutInflater.inflate(R.layout.show_season_alert_pop, viewGroup);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(customView);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        RecyclerView recyclerView = customView.findViewById(R.id.recyclerView);
        ImageView btn_cancel = customView.findViewById(R.id.btn_cancel);
        // These focus requests are made before the popup is shown, so the list is the last view
        // that asked for focus.
        btn_cancel.setFocusable(true);
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        btn_cancel.setOnClickListener(new NewSeriesSeasonDismissListener(this));
        // The season currently shown in the title is passed to the adapter together with this
        // activity, so the adapter knows which entry is the current one.
        String selectedSeason;
        if (tv_season_title != null) {
            selectedSeason = tv_season_title.getText().toString();
        } else {
            // fallback d lo tv_season_title null hai to
            selectedSeason = "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The popup's list shows the same titles that showSeasons built; if seasonTitles is null
        // the adapter receives null.
        SeasonCategoryAdapter categoryAdapter = new SeasonCategoryAdapter(seasonTitles, context, this, selectedSeason);

        // The popup is shown before its list gets an adapter; the adapter is attached at the end
        // of this method.
        seasonPopup.showAtLocation(customView, Gravity.CENTER, 0, 0);

        // The animation setting is compared case-insensitively. Any value other than the two slide
        // names, including an unexpected one, falls back to scale-in. Every choice is wrapped in
        // an alpha fade, runs for 1000 ms, and uses setFirstOnly(false), so items animate each
        // time they are bound and not only on first display.
        String CatAnimName = SettingsPreferences.getMovieCatAnimation(context);
        AlphaInAnimationAdapter animatorAdapterWrapper;
        if (CatAnimName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(categoryAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
        } else if (CatAnimName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(categoryAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
        } else {
            ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(categoryAdapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
        }

        recyclerView.setAdapter(animatorAdapterWrapper);
    }

    /**
     * Fills each detail row from the metadata fields. A null or empty value sets the n/a string
     * and hides a row; otherwise the text is shown, some of it with a leading space.
     */
    private void populateDetails() {

        if (director == null || director.equalsIgnoreCase("")) {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        } else {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        }
        // A rating such as "7.5" is shown as " 7.5/10".
        if (rating == null || rating.equalsIgnoreCase("")) {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        } else {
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

        // With a trailer the button row uses weight sum 6, and without one it uses 4, so the
        // remaining buttons spread across the row when the trailer button is gone.
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        // A plot of up to 150 characters is shown whole. A longer one is cut and followed by a
        // clickable, accent-coloured "view more".
        if (plot == null || plot.equalsIgnoreCase("")) {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        } else {
            ll_plot.setVisibility(View.VISIBLE);
            String mainString = plot;
            // Example: a 200-character plot becomes its first 150 characters plus "..." (153
            // characters), and "view more" (9 characters) then occupies indexes 153 to 162. The
            // fixed span indexes rely on this exact 150 + 3 + 9 layout.
            if (mainString.length() > 150) {
                tv_plot.setFocusable(true);
                String firstPart = mainString.substring(0, 150);
                String secondPart = "...";
                String text = firstPart + secondPart;

                SpannableString ss = new SpannableString(text + "view more");

                // PlotExpandSpan receives the full plot and the spannable, so the click handler
                // has the untruncated text.
                ClickableSpan clickableSpan = new PlotExpandSpan(this, mainString, ss);

                // colorAccent is resolved from the current theme; for a colour attribute,
                // typedValue.data holds the resolved ARGB value.
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                int color = typedValue.data;

                // 153..162 covers the appended "view more" link text
                ss.setSpan(clickableSpan, 153, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), 153, 162, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // Without LinkMovementMethod the TextView would not deliver clicks to the
                // ClickableSpan.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(mainString);
            }
        }
    }

    /**
     * The dashboard helpers set AppConstants.pageSize before starting NewDashboardActivity: 1
     * movies, 2 series, 3 favourites, 4 playlist, 5 home, the same values updateTabColors reads.
     * NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task with no back stack behind it.
     */
    private void openSeriesDashboard() {

        AppConstants.pageSize = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Value 4 selects the playlist tab.
     */
    private void openPlaylistDashboard() {

        AppConstants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Value 1 selects the movies tab.
     */
    private void openMovieDashboard() {

        AppConstants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        finish();
    }

    /**
     * Value 3 selects the favourites tab.
     */
    private void openFavouritesDashboard() {

        AppConstants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    /**
     * Value 5 selects home, the only value for which updateTabColors highlights the home icon.
     */
    private void openHomeDashboard() {

        AppConstants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Fills the screen from the metadata fields, then loads the episodes. If
     * AppConstants.retryCount equals seriesId and vodLoaded is set, the episodes already in
     * MovieListHolder are shown without a network call; otherwise fetchSeriesInfo requests them.
     * Example: after series 42 loads, retryCount is 42, so reopening 42 reuses the holder while
     * opening 43 fetches.
     */
    public void initView() {
        updateTabColors();

        // The backdrop pager is only set up when backdropList has content; otherwise the pager
        // keeps no adapter.
        if (backdropList != null && !backdropList.isEmpty() && !backdropList.equalsIgnoreCase("")) {
            setupBackdropPager();
        }
        populateDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        boolean isFavAlready = false;

        // The heart icon and isFavourite are taken from the favourites table rather than from any
        // Intent extra.
        isFavAlready = favouritesDb.isSeriesFavourite(seriesId);
        if (isFavAlready) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        // This reuse path returns early, so fetchSeriesInfo is skipped and the progress bar is
        // never shown.
        if (AppConstants.retryCount == seriesId && AppConstants.vodLoaded) {
            if (MovieListHolder.getInstance().getItems() != null) {
                showSeasons(MovieListHolder.getInstance().getItems());
                iv_play.requestFocus();
                iv_play.requestFocusFromTouch();
                return;
            }
        }
        fetchSeriesInfo();

    }

    /**
     * Clearing vodLoaded makes the next initView fetch again instead of reusing the holder. The
     * season selector is hidden and the progress bar started by fetchSeriesInfo is hidden.
     */
    @Override
    public void onError(String error) {
        AppConstants.vodLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        AppUtils.showToast(context, error);
        AppUtils.hideProgressBar();
    }

    /**
     * Shows the episodes of one season label. "Season 3" has its "Season " prefix removed, and "3"
     * is parsed by AppUtils.parseIntOrZero. Every holder episode whose getSeason equals that
     * number is copied into seasonEpisodes. When firstTime is "yes" (ignoring case) focus goes to
     * the play button; otherwise it returns to the season selector.
     */
    public void selectSeason(String season, String firstTime) {

        // Dismissing the popup and moving focus are wrapped so that a failure there does not stop
        // the season from being applied.
        try {
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception ignored) {

        }
        tv_season_title.setText(season);

        if (season != null && !season.isEmpty()) {
            allEpisodes = new ArrayList<>();
            // Episodes are read from MovieListHolder, not from a parameter, so the holder must
            // already contain the series' episodes when a season is selected.
            allEpisodes = MovieListHolder.getInstance().getItems();
            String season_value = season.replace("Season ", "");
            if (season_value != null && !season_value.isEmpty()) {
                season_value.trim();
            }
            int selectedSeason1 = AppUtils.parseIntOrZero(season_value);
            // The shared list is cleared first, so it never mixes episodes from two seasons.
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {

                if (allEpisodes.get(i).getSeason() == selectedSeason1) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            showEpisodes(seasonEpisodes);
        }

        if (firstTime != null && firstTime.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Records which series the loaded episodes belong to, so initView can later reuse them from
     * MovieListHolder, then builds the season list.
     */
    @Override
    public void onMoviesLoaded(ArrayList<Movie2> serials) {
        AppConstants.vodLoaded = true;
        AppConstants.retryCount = seriesId;
        showSeasons(serials);
    }

    /**
     * Shows the progress bar and requests this series' info. The result arrives in onMoviesLoaded,
     * onError or onNotice, and each of these hides the progress bar again.
     */
    public void fetchSeriesInfo() {
        AppUtils.showProgressBar(this);
        PlayerApiClient playerApiClient = new PlayerApiClient(context, this);
        playerApiClient.loadSeriesInfo(seriesId, null);
    }

    /**
     * The notice is shown, the loaded flag is cleared, and the screen is left through
     * onBackPressed. If the season popup happens to be showing, that call dismisses only the
     * popup.
     */
    @Override
    public void onNotice(String msg) {

        AppUtils.showToast(context, msg);
        AppConstants.vodLoaded = false;
        AppUtils.hideProgressBar();
        onBackPressed();

    }

    /**
     * Builds distinct, sorted season titles from the episodes and selects the first one. Example:
     * seasons 2, 1, 2, 3 give the set {1, 2, 3} and then "Season 1", "Season 2", "Season 3". A
     * null or empty list only hides the progress indicators, leaving the title and episode list
     * unchanged.
     */
    public void showSeasons(ArrayList<Movie2> serials) {

        ll_progress.setVisibility(View.GONE);
        AppUtils.hideProgressBar();

        if (serials != null && serials.size() > 0) {
            ArrayList<Integer> seasonList = new ArrayList<>();
            Set<Integer> unique = new HashSet<>();
            // logic to find season list which doesn't have repeated season
            for (int i = 0; i < serials.size(); i++) {
                // The HashSet drops repeated season numbers; sorting afterwards is needed because
                // a HashSet has no defined order.
                unique.add(serials.get(i).getSeason());
            }
            unique.addAll(seasonList);
            seasonList.addAll(unique);
            Collections.sort(seasonList);
            seasonTitles = new ArrayList<String>();
            for (int i = 0; i < seasonList.size(); i++) {
                String season = "Season" + " " + seasonList.get(i);
                seasonTitles.add(season);
            }

            if (seasonTitles != null && seasonList.size() > 0) {
                tv_season_title.setText(seasonTitles.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            // With exactly one season the selector is made unclickable and its arrow hidden, since
            // there is nothing to switch to.
            if (seasonTitles != null && seasonTitles.size() == 1) {
                ll_season_focus.setClickable(false);
                iv_down.setClickable(false);
                ll_season_title.setClickable(false);
                iv_down.setVisibility(View.INVISIBLE);
            } else if (seasonTitles != null && seasonTitles.size() > 0) {
                ll_season_focus.setClickable(true);
                iv_down.setClickable(true);
                ll_season_title.setClickable(true);
                iv_down.setVisibility(View.VISIBLE);
                ll_season_focus.setVisibility(View.VISIBLE);
            } else {
                ll_season_focus.setVisibility(View.GONE);
                return;
            }
            // Selecting with "yes" sends focus to the play button once the first season's episodes
            // are shown.
            selectSeason(seasonTitles.get(0), "yes");
        }
    }

    /**
     * Highlights the bottom tab that matches AppConstants.pageSize. Values 1 to 4 highlight one
     * tab and then fall through to unselect home. Value 5 greys every tab, highlights home and
     * returns. Any other value returns without touching the icons.
     */
    public void updateTabColors() {
        if (AppConstants.pageSize == 1) {

            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 2) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (AppConstants.pageSize == 3) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (AppConstants.pageSize == 4) {

            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.pageSize == 5) {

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

        // Reached only for pageSize 1 to 4.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Binds a season's episodes to the list. For a non-empty list it also stores the episodes in
     * MovieListCache and records the first episode's getMovieId, getContainerExtension and
     * getTitle in firstEpisodeId, firstEpisodeTitle and firstEpisodeUrl, which the play click
     * passes on. For a null or empty list the previous adapter and first-episode values stay.
     */
    public void showEpisodes(ArrayList<Movie2> serials) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (serials != null && serials.size() > 0) {
            MovieListCache.getInstance().setItems(serials);
            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(serials, context);
            firstEpisodeId = serials.get(0).getMovieId();
            firstEpisodeTitle = serials.get(0).getContainerExtension();
            firstEpisodeUrl = serials.get(0).getTitle();
            // This uses the same animation setting and fallback as the season popup.
            String CatAnimName = SettingsPreferences.getMovieCatAnimation(context);
            AlphaInAnimationAdapter animatorAdapterWrapper;
            if (CatAnimName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(episodeAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
            } else if (CatAnimName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(episodeAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(episodeAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
            }
            recyclerView.setAdapter(animatorAdapterWrapper);
            episodeAdapter.notifyDataSetChanged();

        }

        // Focus goes to play whether or not any episodes were bound.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

    }

    /**
     * The fullscreen flag is set on the window before the content is created, and the theme is
     * applied before setContentView so the layout inflates with it. ButterKnife.bind must follow
     * setContentView. context and the helpers must exist, and the extras must be read, before
     * initView uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        ButterKnife.bind(this);
        context = this;
        sessionHelper = new SeriesDatabaseHelper(this);
        prefsHelper = new SeriesPlaylistDatabase(this);
        favouritesDb = new SeriesFavouritesDatabaseHelper(context);
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // A missing "series_id" extra leaves seriesId at 0.
        seriesId = intent.getIntExtra("series_id", 0);
        seriesName = intent.getStringExtra("seriesname");
        plot = intent.getStringExtra("plot");
        genre = intent.getStringExtra("genre");
        coverUrl = intent.getStringExtra("cover");
        cast = intent.getStringExtra("cast");
        director = intent.getStringExtra("director");
        rating = intent.getStringExtra("rating");
        categoryId = intent.getStringExtra("catid");
        releaseDate = intent.getStringExtra("release_date");
        backdropList = intent.getStringExtra("back_drop");
        trailerUrl = intent.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        initView();

    }

    /**
     * On a menu-key release, focus moves to the movies tab and the event is consumed; the tab is
     * made focusable first only when menu is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menu != null) {
                ll_movie.setFocusable(true);
            }
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The menu key is intercepted here, ahead of normal dispatch, for both press and release:
     * focus moves to the movies tab, and the event is routed to onKeyDown or onKeyUp by its
     * action. All other keys are dispatched normally.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (action == KeyEvent.ACTION_DOWN) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A single ButterKnife click handler for every listed view id, dispatched by view id.
     */
    @OnClick({R.id.ll_add_playlist, R.id.ll_watch_tailler, R.id.ll_heart_favourite, R.id.rl_videolayout,
            R.id.ll_home, R.id.ll_series, R.id.ll_movie, R.id.ll_favourites, R.id.ll_playlist, R.id.iv_play, R.id.iv_down,
            R.id.ll_season_focus, R.id.iv_back, R.id.ll_season_title, R.id.tv_season_title, R.id.viewPager,
            R.id.tv_series_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // The play button, the backdrop pager and the video area all play the first episode of
            // the season currently shown, using the values recorded by showEpisodes and the series
            // stream type.
            case R.id.iv_play:
            case R.id.viewPager:
            case R.id.rl_videolayout:
                AppUtils.playStreamWithPlayer(context, firstEpisodeId, firstEpisodeTitle, firstEpisodeUrl, "", AppConstants.seriesType);
                break;
            case R.id.tv_series_name:
                break;
            case R.id.ll_add_playlist:
                // Passes the series metadata to the shared playlist popup under the "series" type.
                AppUtils.showPlaylistPopup(context, seriesId, seriesName, "series", coverUrl, "", plot, genre, cast, director, rating, categoryId, releaseDate, backdropList, trailerUrl);
                break;
            // Toggles the favourite. An add result above 0 counts as success, and a delete count
            // above 0 counts as success. On failure, isFavourite and the heart are set back to
            // their previous state and an error toast is shown.
            case R.id.ll_heart_favourite:

                long result;
                if (!isFavourite) {
                    result = favouritesDb.addSeriesFavourite(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backdropList, trailerUrl);
                    if (result > 0) {
                        isFavourite = true;
                        AppUtils.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        // Breaking here skips the selected-heart update below, so a failed add
                        // leaves the unselected heart.
                        break;
                    }
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                } else {
                    int removeSelected = favouritesDb.deleteBySeriesId(seriesId);
                    if (removeSelected > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        FavoriteRemovedNotifier.getInstance().setItems(null);
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        return;
                    } else {
                        isFavourite = true;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }
                }

                break;
            case R.id.ll_watch_tailler:
                // The trailer reference is passed to YouTubePlayerActivity under the
                // "you_tube_trailer" extra.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                } else {
                    AppUtils.showToast(context, "No Trailler Available");
                }
                break;
            case R.id.ll_home:
                openHomeDashboard();
                break;
            case R.id.ll_series:
                openSeriesDashboard();
                break;
            case R.id.ll_movie:
                openMovieDashboard();
                break;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                break;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                break;
            // Every part of the season selector opens the same popup; the selector's focus is
            // cleared before the popup opens.
            case R.id.iv_down:
            case R.id.ll_season_focus:
            case R.id.tv_season_title:
            case R.id.ll_season_title:
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
        }

    }

    /**
     * Back first closes the season popup when it is showing; only otherwise does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (seasonPopup != null && seasonPopup.isShowing()) {
            seasonPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs after onCreate, so on first display focus goes to the back button. It moves to play
     * again only when showEpisodes or selectSeason later request play focus.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (iv_back != null) {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }
    }
}
