/*
 * Shows one series from the details passed in the launching intent, with its seasons and episodes,
 * and lets the user play an episode, watch the trailer, add the series to a playlist or toggle it
 * as a favourite. onCreate reads the extras and calls loadSeriesData, which fills the text rows,
 * the backdrop pager and the favourite heart. It then either reuses episodes held in
 * MovieListStore, when Constants.loadCount equals seriesId and Constants.favLoaded is set, or
 * fetches them through ContentApi, which reports back through the VodCallback methods. showSeasons
 * turns the episodes into sorted "Season N" labels and selects the first one; selectSeason filters
 * that season's episodes and showEpisodes lists them and makes the first one the play target. The
 * bottom tab buttons write a tab code into Constants.retryLimit and restart NewDashboardActivity
 * in a new task, and updateTabColors reads the same code to highlight the matching tab.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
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

import com.garvilor.dsvodsmatersplayer.adapters.EpisodeAdapter2;
import com.garvilor.dsvodsmatersplayer.adapters.ImagePagerAdapter;
import com.garvilor.dsvodsmatersplayer.adapters.SeasonCategoryAdapter;
import com.garvilor.dsvodsmatersplayer.api.ContentApi;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.LiveListStore;
import com.garvilor.dsvodsmatersplayer.store.MovieListStore;
import com.garvilor.dsvodsmatersplayer.ui.effects.RotateYPageTransformer;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.PlaylistSeriesHelper;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.garvilor.dsvodsmatersplayer.network.callback.VodCallback;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements VodCallback so the ContentApi request started in fetchEpisodes can deliver its
 * episode list or error back to this screen.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements VodCallback {

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;

    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created anew on each showSeasonPopup call and null before the first one; onBackPressed and
     * selectSeason dismiss it only while it is showing.
     */
    PopupWindow seasonPopup;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds one page per comma-separated backdrop URL; it is set only when backDrop is non-empty.
     */
    private ImagePagerAdapter backDropAdapter;
    /**
     * Reassigned in selectSeason to the full episode list read from MovieListStore, which is then
     * filtered by season number.
     */
    ArrayList<MovieItem> allEpisodes;

    @BindView(R.id.tv_series_name)
    TextView tv_series_name;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;

    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;

    @BindView(R.id.ll_director)
    LinearLayout ll_director;


    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;

    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    Menu menu;

    static int lastSeriesId = 0;
    private static int lastPlayedIndex= 0;
    private PlaylistSeriesHelper prefs;

    /**
     * Built by showSeasons in ascending season order, such as "Season 1", "Season 2"; the season
     * popup adapter receives this list.
     */
    ArrayList<String> seasonLabels;
    ArrayList<String> backDropUrls;
    final long SHORT_DELAY_MS = 500;
    final long AUTO_SLIDE_DEALY = 3000;
    Boolean isFirstLoad = false;
    Boolean isFavourite = false;
    Boolean isRefreshing = false;
    /**
     * Index of the backdrop page last selected in the pager, updated by the page-change listener.
     */
    int currentPage = 0;
    private SeriesHelper dataHelper;

    /**
     * Stays 0 when the intent has no "series_id" extra; it keys the favourite lookup, the episode
     * fetch and the cache check.
     */
    int seriesId = 0;
    String streamPrefix = "";

    String containerExtension = "mp4";
    String streamUrl = "";
    String seriesName = "";
    String plot = "";
    String genre = "";
    String cover = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    String backDrop = "";
    String youtubeTrailer = "";
    /**
     * Reused list that selectSeason clears and refills with the chosen season's episodes before
     * passing it to showEpisodes.
     */
    ArrayList<MovieItem> seasonEpisodes = new ArrayList<>();
    /**
     * The episode fields hold the first episode of the season last shown and are what the play
     * click passes on; they stay empty strings until showEpisodes has run with a non-empty list.
     */
    String episodeId = "";
    String episodeCover = "";
    String episodeName = "";
    String episodeDuration = "";
    String episodePlot = "";
    String episodeExtension = "";
    private FavoriteSeriesDatabase favouritesDb;

    private Context context;
    private String intentAction = "";
    private int requestCode = 0;


    /**
     * Builds the backdrop pager from the comma-separated backDrop string, so "a.jpg,b.jpg" yields
     * two pages with a Y-axis rotate transition between them.
     */
    private void initBackDropPager() {
        // Any exception during setup is swallowed, so a failure here leaves the pager without
        // pages while the rest of the screen still loads.
        try {

            RotateYPageTransformer transformer = new RotateYPageTransformer();
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
            // handing it to the adapter.
            backDropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(NewSeriesDetailActivity.this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only the selected page is recorded; scroll progress and scroll state changes
                    // are ignored.
                    currentPage = position;
                }


                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } catch (Exception ignored) {
        }
    }


    /**
     * Opens a full-screen popup listing seasonLabels so the user can pick a season; the popup is
     * built again on every call.
     */
    @SuppressLint("InflateParams")
    private void showSeasonPopup() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.show_season_alert_pop, linearLayout);

        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(popupView);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        // Focusable so the popup receives D-pad and back key input instead of the activity behind
        // it.
        seasonPopup.setFocusable(true);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);

        ImageView close_pop = (ImageView) popupView.findViewById(R.id.btn_cancel);
        // Focus is requested for the close button and then for the list, so the list normally ends
        // up holding focus when the popup opens.
        close_pop.setFocusable(true);
        close_pop.requestFocus();
        close_pop.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seasonPopup.dismiss();
            }
        });
        // The season currently shown in the title is passed to the adapter; if the title view is
        // missing an empty string is passed.
        String season = "";
        if (tv_season_title != null) {
            season = tv_season_title.getText().toString();
        }

        RecyclerView.LayoutManager llm = new LinearLayoutManager(NewSeriesDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);



        SeasonCategoryAdapter actResAdapter = new SeasonCategoryAdapter(seasonLabels, context, this, season);
        // The popup is shown before its adapter is attached, so the season rows appear with the
        // chosen entry animation.
        seasonPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        AlphaInAnimationAdapter animatorAdapterWrapper;
        // A stored name of SlideInLeftAnimatorAdapter or SlideInRightAnimatorAdapter (case
        // ignored) picks a slide animation and any other value falls back to scale-in; each is
        // wrapped in a fade, runs for 1000 ms, and setFirstOnly(false) replays it every time a row
        // is bound, not only on first appearance.
        String animation = AppPreferences.getMovieCatAnimation(context);
        if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
            SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(actResAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
        }
        else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
            SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(actResAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
        }else
        {
            ScaleInAnimationAdapter scaleInRightAnimatorAdapter = new ScaleInAnimationAdapter(actResAdapter);
            scaleInRightAnimatorAdapter.setDuration(1000);
            scaleInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInRightAnimatorAdapter);
        }
        recyclerView.setAdapter(animatorAdapterWrapper);
    }

    /**
     * Fills the detail rows from the intent fields; a null or empty value sets the text to the n/a
     * string and hides its row, while a present value shows the row with the text.
     */
    private void bindSeriesDetails() {


        if (director != null && !director.equalsIgnoreCase("")) {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as " 7.5/10"; the leading space separates it from the
            // row's label.
            tv_rating.setText(" " + rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }
        if (genre != null && !genre.equalsIgnoreCase("")) {
            ll_genre.setVisibility(View.VISIBLE);
            tv_genre.setText(" " + genre);
        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }
        if (cast != null && !cast.equalsIgnoreCase("")) {
            ll_cast.setVisibility(View.VISIBLE);
            tv_cast.setText(" " + cast);
        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
            ll_cast.setVisibility(View.GONE);
        }


        // With a trailer the trailer button is shown and the option row's weight sum is 6, without
        // it the button is gone and the sum drops to 4, so the remaining buttons keep their share
        // of the row.
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);

        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }


        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String myPlot = plot;
            // Plots over 150 characters are cut to 150 plus "...", and a "view more" link is
            // appended; a 200-character plot becomes 153 visible characters followed by the
            // 9-character link at offsets 153 to 162.
            if (myPlot.length() > 150) {
                // Made focusable so a D-pad user can reach the "view more" link.
                tv_plot.setFocusable(true);
                myPlot = myPlot.substring(0, 150) + "...";

                SpannableString ss = new SpannableString(myPlot + "view more");


                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The full, uncut plot is shown in a dialog, not the truncated text.
                        DialogHelper.showPlotAlert(NewSeriesDetailActivity.this, plot);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // use this to change the link color
                        ds.setColor(ds.linkColor);

                        // toggle below value to enable/disable
                        // the underline shown below the clickable text
                        ds.setUnderlineText(false);
                    }
                };

                // The theme's colorAccent is resolved at run time so the link colour follows the
                // applied theme.
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = getTheme();
                theme.resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                @ColorInt int color = typedValue.data;

                // The span covers the trailing "view more" text
                ss.setSpan(clickableSpan, myPlot.length(), myPlot.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colours the same 9-character range the clickable span covers.
                ss.setSpan(new ForegroundColorSpan(color), myPlot.length(), myPlot.length() + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(myPlot);
            }
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // An empty plot has nothing to open, so the view is removed from focus order before
            // the row is hidden.
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }

    }


    private void openSeriesTab() {
        // Set the tab code first so the dashboard opens on the series tab. CLEAR_TASK is set
        // with NEW_TASK here.
        Constants.retryLimit = 2;
        Intent callHome = new Intent(this, NewDashboardActivity.class);
        callHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callHome);
        finish();
    }


    /**
     * Writes tab code 4, which updateTabColors treats as the playlist tab, then replaces the task
     * with a new dashboard and closes this screen.
     */
    private void openPlaylistTab() {
        Constants.retryLimit = 4;
        Intent callHome = new Intent(this, NewDashboardActivity.class);
        callHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callHome);
        finish();
    }


    /**
     * Writes tab code 1, the movies tab in updateTabColors, before restarting the dashboard in a
     * cleared task.
     */
    private void openMoviesTab() {
        Constants.retryLimit = 1;
        Intent callHome = new Intent(this, NewDashboardActivity.class);
        callHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callHome);
        finish();
    }


    /**
     * Writes tab code 3, the favourites tab in updateTabColors, before restarting the dashboard in
     * a cleared task.
     */
    private void openFavouritesTab() {
        Constants.retryLimit = 3;
        Intent callHome = new Intent(this, NewDashboardActivity.class);
        callHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callHome);
        finish();
    }


    /**
     * Writes tab code 5, the home tab in updateTabColors, before restarting the dashboard in a
     * cleared task.
     */
    private void openHomeTab() {
        Constants.retryLimit = 5;
        Intent callHome = new Intent(this, NewDashboardActivity.class);
        callHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(callHome);
        finish();
    }


    /**
     * Runs once from onCreate: highlights the tab, fills the static details, sets the favourite
     * heart, then loads seasons either from cache or over the network.
     */
    public void loadSeriesData() {
        updateTabColors();

        // The pager is built only when a backdrop string exists; otherwise it keeps no adapter.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            initBackDropPager();
        }
        bindSeriesDetails();
        // Play gets focus early so a remote user lands on it while episodes are still loading.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }


        // The favourite state is read from the local database by seriesId and kept in isFavourite,
        // which the heart click later flips.
        isFavourite = false;
        if (favouritesDb.isSeriesFavorite(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        // Reopening the same series after a successful load reuses the stored list: if series 42
        // was last loaded, loadCount is 42 and favLoaded is true, so no request is made.
        if (Constants.loadCount == seriesId && Constants.favLoaded
                && MovieListStore.getInstance().getItems() != null) {
            showSeasons(MovieListStore.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            fetchEpisodes();
        }
    }

    /**
     * Clearing favLoaded makes the next open fetch again; the season selector is hidden because no
     * seasons arrived.
     */
    @Override
    public void onError(final String error) {
        Constants.favLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        DialogHelper.showToast(context, error);
        DialogHelper.dismissProgressDialog();
    }


    /**
     * Shows the episodes of one season label and closes the season popup if it is open;
     * requestFousPlay set to "yes" (case ignored) sends focus to play, any other value to the
     * season selector.
     */
    public void selectSeason(String season, String requestFousPlay) {
        try {
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception ignored) {

        }
        // The title is updated even for an empty label, but the episode list is only rebuilt for a
        // non-empty one.
        tv_season_title.setText(season);
        if (season != null && !season.isEmpty()) {
            allEpisodes = new ArrayList<>();
            // Reads the full episode list from MovieListStore rather than the list given to
            // showSeasons, so the store must already hold this series' episodes.
            allEpisodes = MovieListStore.getInstance().getItems();
            // The "Season " prefix is removed and the rest parsed, so "Season 3" becomes 3 and
            // only episodes whose season equals 3 are kept.
            season = season.replace("Season ", "");
            if (season != null && !season.isEmpty()) {
                season.trim();
            }
            int seas = DialogHelper.parseIntOrZero(season);
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason() == seas) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            showEpisodes(seasonEpisodes);
        }
        // Null or any value other than "yes" moves focus back to the season selector.
        if (requestFousPlay != null && requestFousPlay.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Records seriesId in loadCount and sets favLoaded so that loadSeriesData can skip the request
     * the next time this series opens.
     */
    @Override
    public void onSuccess(ArrayList<MovieItem> allEpisodes) {
        Constants.favLoaded = true;
        Constants.loadCount = seriesId;
        showSeasons(allEpisodes);
    }


    /**
     * Shows a progress dialog that showSeasons, onError or onFailure later dismisses, then asks
     * ContentApi for the series' episodes with this activity as the callback.
     */
    public void fetchEpisodes() {
        DialogHelper.showProgressDialog(this);
        new ContentApi(context, this).loadSeriesInfo(seriesId, null);
    }

    /**
     * After reporting the failure the screen backs out; if the season popup is open, that back
     * press only closes it.
     */
    @Override
    public void onFailure(String message) {
        DialogHelper.showToast(context, message);
        Constants.favLoaded = false;
        DialogHelper.dismissProgressDialog();
        onBackPressed();
    }


    /**
     * Turns the fetched episodes into season labels and selects the first season; the progress
     * views are hidden before the empty check so a failed or empty load never leaves them
     * spinning.
     */
    public void showSeasons(ArrayList<MovieItem> seasonalEpisodes) {
        ll_progress.setVisibility(View.GONE);
        DialogHelper.dismissProgressDialog();
        // With no episodes it returns before touching the labels or selector, so the season title
        // keeps its layout default.
        if (seasonalEpisodes == null || seasonalEpisodes.size() <= 0) {
            return;
        }
        ArrayList<Integer> seasonNumbers;
        seasonNumbers = new ArrayList<>();
        // A HashSet drops repeated season numbers and the sort orders them; episodes from seasons
        // 2, 1, 2 give [1, 2] and the labels "Season 1", "Season 2".
        Set<Integer> unique = new HashSet<>();
        for (int pg = 0; pg < seasonalEpisodes.size(); pg++) {
            unique.add(seasonalEpisodes.get(pg).getSeason());
        }
        unique.addAll(seasonNumbers);
        seasonNumbers.addAll(unique);
        Collections.sort(seasonNumbers);
        seasonLabels = new ArrayList<>();
        for (int x = 0; x < seasonNumbers.size(); x++) {
            seasonLabels.add("Season " + seasonNumbers.get(x));
        }
        if (seasonLabels != null && seasonNumbers.size() > 0) {
            tv_season_title.setText(seasonLabels.get(0));
        } else {
            tv_season_title.setText("No Season");
            tv_season_title.setClickable(false);
        }
        nested_other_data.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
        // With a single season there is nothing to choose, so the selector is made unclickable and
        // its arrow hidden; with more it is enabled and shown.
        if (seasonLabels != null && seasonLabels.size() == 1) {
            ll_season_focus.setClickable(false);
            iv_down.setClickable(false);
            ll_season_title.setClickable(false);
            iv_down.setVisibility(View.INVISIBLE);
        } else if (seasonLabels != null && seasonLabels.size() > 0) {
            ll_season_focus.setClickable(true);
            iv_down.setClickable(true);
            ll_season_title.setClickable(true);
            iv_down.setVisibility(View.VISIBLE);
            ll_season_focus.setVisibility(View.VISIBLE);
        } else {
            ll_season_focus.setVisibility(View.GONE);
            return;
        }
        // The lowest season is shown first and focus goes to play.
        selectSeason(seasonLabels.get(0), "yes");
    }

    /**
     * Maps the tab code in Constants.retryLimit to icons and text colours: 1 movies, 2 series, 3
     * favourites, 4 playlist, 5 home; any other value leaves every tab as the layout set it.
     */
    public void updateTabColors() {

        if (Constants.retryLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.retryLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.retryLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.retryLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.retryLimit == 5) {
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
            // Home returns early so its selected look is kept; codes 1 to 4 fall through to the
            // lines below, which mark home as unselected.
            return;
        } else {
            return;
        }
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * Lists one season's episodes and makes the first the play target; an empty or null list
     * leaves the previous adapter and episode fields unchanged but still moves focus to play.
     */
    public void showEpisodes(ArrayList<MovieItem> episodesInSeason) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NewSeriesDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        if (episodesInSeason != null && episodesInSeason.size() > 0) {
            // The season's episodes are also put into LiveListStore, replacing whatever list it
            // held.
            LiveListStore.getInstance().setItems(episodesInSeason);
            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(episodesInSeason, context);

            episodeId = episodesInSeason.get(0).getItemId();
            episodeExtension = episodesInSeason.get(0).getContainerExtension();
            // episodeCover receives the episode title, and that value is what the play click
            // passes as its third argument.
            episodeCover = episodesInSeason.get(0).getTitle();
            AlphaInAnimationAdapter animatorAdapterWrapper;
            String animation = AppPreferences.getMovieCatAnimation(context);
            // Uses the same animation choice as the season popup: slide left, slide right, or
            // scale-in by default, each wrapped in a fade.
            if(animation.equalsIgnoreCase("SlideInLeftAnimatorAdapter")){
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(episodeAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);

            }else if(animation.equalsIgnoreCase("SlideInRightAnimatorAdapter")){
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(episodeAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);
            }else
            {
                ScaleInAnimationAdapter scaleInLeftAnimatorAdapter = new ScaleInAnimationAdapter(episodeAdapter);
                scaleInLeftAnimatorAdapter.setDuration(1000);
                scaleInLeftAnimatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new AlphaInAnimationAdapter(scaleInLeftAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapterWrapper);
            }
            episodeAdapter.notifyDataSetChanged();
        }

        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }


    /**
     * The menu key moves focus to the movie tab and is routed straight to onKeyDown or onKeyUp,
     * skipping the normal dispatch; all other keys go through the default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * An open season popup is closed first, so one back press never both closes the popup and
     * leaves the screen.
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
     * Sets the window to full screen before content is set, binds the views, reads the series
     * fields from the intent, then starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_new_series_detail);
        // Views must be bound here, before any field annotated with BindView is used below or in
        // loadSeriesData.
        ButterKnife.bind(this);
        context = this;
        dataHelper = new SeriesHelper(NewSeriesDetailActivity.this);
        prefs = new PlaylistSeriesHelper(NewSeriesDetailActivity.this);

        favouritesDb = new FavoriteSeriesDatabase(context);
        // Missing string extras come back as null, which bindSeriesDetails and loadSeriesData
        // check before use.
        Intent i = getIntent();
        intentAction = i.getAction();


        seriesId = i.getIntExtra("series_id", 0);
        seriesName = i.getStringExtra("seriesname");
        plot = i.getStringExtra("plot");
        genre = i.getStringExtra("genre");
        cover = i.getStringExtra("cover");
        cast = i.getStringExtra("cast");
        director = i.getStringExtra("director");
        rating = i.getStringExtra("rating");
        categoryId = i.getStringExtra("catid");
        releaseDate = i.getStringExtra("release_date");
        backDrop = i.getStringExtra("back_drop");
        youtubeTrailer = i.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        // Must follow the extras being read, since loadSeriesData uses seriesId, backDrop and the
        // text fields.
        loadSeriesData();

    }

    /**
     * The menu key-up is consumed here, moving focus to the movie tab; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null) {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    /**
     * One click handler covers the back, season, play, playlist, favourite, tab and trailer views,
     * choosing the action by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_down, R.id.ll_season_focus, R.id.ll_season_title, R.id.tv_season_title,
            R.id.iv_play, R.id.rl_videolayout, R.id.viewPager, R.id.ll_add_playlist, R.id.ll_favourites,
            R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series,
            R.id.ll_watch_tailler, R.id.tv_series_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_down:
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.tv_season_title:
                // The selector drops focus before the popup opens so focus can move into the popup
                // list.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:
                // Plays the episode recorded by showEpisodes, which is the first episode of the
                // season shown; before any episodes load the id and extension are empty strings.
                DialogHelper.launchStreamPlayerByName(context, episodeId, episodeExtension,
                        episodeCover, "", Constants.seriesType);
                break;
            case R.id.ll_add_playlist:
                // The playlist popup receives every detail field so the series can be stored with
                // its metadata.
                DialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_heart_favourite:
                // The add method's result is treated as success only when greater than 0; on
                // failure the heart is reset to unselected and the method returns before the
                // selected icon is set below.
                if (!isFavourite) {
                    if (favouritesDb.addSeries(seriesId, seriesName, cover, plot, cast, director, genre,
                            releaseDate, "", rating, backDrop, youtubeTrailer) > 0) {
                        isFavourite = true;
                        DialogHelper.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                        return;
                    }

                } else {
                    // A removal counts only when it returns more than 0; on success the heart is
                    // cleared and the method returns, while on failure isFavourite stays true.
                    if (favouritesDb.removeSeries(seriesId) > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        FavoriteSeriesCache.getInstance().setItems(null);
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                        return;
                    } else {
                        isFavourite = true;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }

                }
                // Reached after a successful add or a failed remove, both of which leave the
                // series a favourite, so the heart is shown selected.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                break;
            case R.id.ll_home:
                openHomeTab();
                break;
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_watch_tailler:
                // The trailer value is passed to TrailerPlayerActivity under "you_tube_trailer";
                // with none a toast is shown instead.
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {

                    Intent intent = new Intent(NewSeriesDetailActivity.this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);
                } else {
                    DialogHelper.showToast(context, "No Trailler Available");
                }
                break;
            case R.id.tv_series_name:
                break;
            default:
                break;
        }
    }

    /**
     * Focus moves to the back button on every resume, which sets it after onCreate's play focus; a
     * later showSeasons or showEpisodes call moves it back to play.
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
