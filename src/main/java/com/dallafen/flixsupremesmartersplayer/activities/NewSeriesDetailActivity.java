/*
 * Shows one TV series: onCreate reads its details from the launching Intent, then populateScreen
 * fills the navigation bar, the backdrop slider, the text rows and the favourite heart. For
 * episodes, populateScreen either reuses what ChannelCache holds or asks ContentLoader to fetch
 * them. The loader answers through the VodListCallback methods: onLoaded hands the items to
 * populateSeasons, which builds sorted "Season N" labels and selects the first one, and
 * selectSeason filters the cached episodes by season number for showEpisodes. Static AppConstants
 * fields shared with other screens (DEFAULT_LIMIT, loadCount, FAVORITES_LOADED) decide which tab
 * is highlighted and whether cached episodes belong to this series. The first episode of the shown
 * season supplies the stream that the play targets start.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.EpisodeAdapter;
import com.dallafen.flixsupremesmartersplayer.adapters.ImageSliderAdapter;
import com.dallafen.flixsupremesmartersplayer.adapters.SeasonListAdapter;
import com.dallafen.flixsupremesmartersplayer.api.callback.VodListCallback;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesPlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.ContentLoader;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ChannelCache;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieCache;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.CubePageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class NewSeriesDetailActivity extends AppCompatActivity implements VodListCallback {

    static int unusedStaticInt;
    private static int unusedPrivateStaticInt;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    final long shortDelayMs = 500L;
    final long longDelayMs = 3000L;
    Boolean unusedFlagC = false;
    /**
     * Whether seriesId is in the favourites table; populateScreen sets it from the database, and
     * the heart click handler flips it only after an insert or delete reports success.
     */
    Boolean isFavourite = false;
    Boolean unusedFlagE = false;
    int unusedIntF = 0;
    /**
     * Comes from the "series_id" extra, or 0 when that extra is absent; it keys the favourite
     * lookups, the episode load and the AppConstants.loadCount cache check.
     */
    int seriesId = 0;
    String unusedStringH = "";
    String defaultExtension = "mp4";
    String unusedStringJ = "";
    /**
     * getStringExtra returns null for a missing key, so onCreate replaces these empty defaults
     * with null, and every reader checks for null before use.
     */
    String seriesName = "";
    String plot = "";
    String genre = "";
    String coverImage = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    /**
     * Comma-separated image URLs; setupImageSlider turns each entry into one slider page.
     */
    String backdrop = "";
    String youtubeTrailer = "";
    /**
     * Stream id, title and container extension of the first episode in the shown season, set in
     * showEpisodes; they stay empty strings until a season with episodes is shown.
     */
    String streamId = "";
    String streamTitle = "";
    String unusedStringB = "";
    String unusedStringC = "";
    String unusedStringD = "";
    String containerExtension = "";
    private String action = "";
    /**
     * Reused for every season choice: selectSeason clears it and refills it in place.
     */
    ArrayList<VodItem> seasonEpisodes = new ArrayList<VodItem>();
    /**
     * Null until the selector is first shown, reset to null by its cancel button; a dismiss
     * through selectSeason or back keeps the reference, so callers check isShowing too.
     */
    PopupWindow seasonPopup;
    /**
     * Sorted "Season N" labels built by populateSeasons; the selector popup lists them.
     */
    ArrayList<String> seasonLabels;
    private int unusedIntL = 0;
    ArrayList<VodItem> allEpisodes;
    ArrayList<String> imageUrls;
    private Context context;
    private SeriesDatabaseHelper seriesDatabaseHelper;
    private SeriesPlaylistDatabase playlistDatabase;
    private SeriesFavouritesDbHelper favouritesDbHelper;
    private ImageSliderAdapter imageSliderAdapter;
    Menu menu;

    /**
     * Splits backdrop on commas and shows one page per URL in the ViewPager with a cube
     * transition; any exception is caught, leaving the pager as it was. Only populateScreen calls
     * it, and only with a non-empty backdrop.
     */
    private void setupImageSlider() {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two pages, but
            // "a.jpg,,b.jpg" keeps an empty entry in the middle and gives three.
            imageUrls = new ArrayList<>(Arrays.asList(backdrop.split(",")));
            imageSliderAdapter = new ImageSliderAdapter(NewSeriesDetailActivity.this, imageUrls);
            viewPager.setAdapter(imageSliderAdapter);
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // built without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever theme it applies is in place when the layout
        // is inflated.
        DialogHelper.applyTheme(NewSeriesDetailActivity.this);
        setContentView(R.layout.activity_new_series_detail);
        // Binds the @BindView fields and the @OnClick handler; every view access below depends on
        // this call coming first.
        ButterKnife.bind(NewSeriesDetailActivity.this);
        context = NewSeriesDetailActivity.this;
        playlistDatabase = new SeriesPlaylistDatabase(NewSeriesDetailActivity.this);
        seriesDatabaseHelper = new SeriesDatabaseHelper(NewSeriesDetailActivity.this);
        favouritesDbHelper = new SeriesFavouritesDbHelper(context);
        // Each extra overwrites its field's default; a missing string extra becomes null and a
        // missing series_id becomes 0.
        Intent detailIntent = getIntent();
        action = detailIntent.getAction();
        seriesId = detailIntent.getIntExtra("series_id", 0);
        seriesName = detailIntent.getStringExtra("seriesname");
        plot = detailIntent.getStringExtra("plot");
        genre = detailIntent.getStringExtra("genre");
        coverImage = detailIntent.getStringExtra("cover");
        cast = detailIntent.getStringExtra("cast");
        director = detailIntent.getStringExtra("director");
        rating = detailIntent.getStringExtra("rating");
        categoryId = detailIntent.getStringExtra("catid");
        releaseDate = detailIntent.getStringExtra("release_date");
        backdrop = detailIntent.getStringExtra("back_drop");
        youtubeTrailer = detailIntent.getStringExtra("youtube_trailer");
        // Gives the play button initial focus so a remote's D-pad starts there.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        // Must run after all the extras are read, because it renders and queries with those
        // fields.
        populateScreen();
    }

    /**
     * Builds a full-screen, focusable popup that lists seasonLabels through SeasonListAdapter,
     * passing the label now shown so the adapter knows the current season. The adapter is wrapped
     * in the animation chosen in preferences. The popup is rebuilt on every call.
     */
    private void showSeasonPopup() {
        LinearLayout outer = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View popupView = inflater.inflate(R.layout.show_season_alert_pop, outer);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(popupView);


        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        seasonPopup.setTouchable(true);
        // Focusable, so D-pad and back keys go to the popup instead of the screen behind it.
        seasonPopup.setFocusable(true);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        ImageView btn_cancel = (ImageView) popupView.findViewById(R.id.btn_cancel);
        btn_cancel.setFocusable(true);
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clearing the reference after dismiss lets onBackPressed and selectSeason
                    // treat the selector as closed.
                    seasonPopup.dismiss();
                    seasonPopup = null;
                } catch (Exception e) {

                }
            }
        });
        // tv_season_title holds the label of the season now listed, such as "Season 2", so the
        // adapter gets the current choice.
        String title_season = "";
        if (tv_season_title != null) {
            title_season = tv_season_title.getText().toString();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(NewSeriesDetailActivity.this,
                LinearLayoutManager.VERTICAL, false));
        SeasonListAdapter seasonListAdapter = new SeasonListAdapter(seasonLabels, context,
                NewSeriesDetailActivity.this, title_season);
        // The popup is shown before the list gets its adapter; the rows appear once setAdapter
        // runs at the end of this method.
        seasonPopup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        AnimatorAdapterWrapper uiEffects;
        // The preference is matched case-insensitively against two adapter names; any other value
        // falls through to the scale-in default.
        String effects = AppPreferences.getMovieCatAnimation(context);
        if (effects.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(seasonListAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            // setFirstOnly(false) makes the animation play every time a row is bound, not only the
            // first time it appears.
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            uiEffects = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
        } else if (effects.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(seasonListAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            uiEffects = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
        } else {
            // making default animation effect if none
            ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(seasonListAdapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            uiEffects = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
        }

        recyclerView.setAdapter(uiEffects);

    }

    /**
     * Copies each detail field into its text view. A null or empty value gets the n_a string
     * instead, and the director, genre, cast and plot rows are then hidden. Trailer availability
     * also sets how many weight units the option row shares.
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
            // A rating of "7.5" is shown as " 7.5/10".
            tv_rating.setText(" " + rating + "/" + "10");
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

        // With a trailer the option row gets weight sum 6, otherwise 4, so the remaining buttons
        // fill the row when the trailer button is gone.
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            final String text = plot;
            // Plots over 150 characters are cut to the first 150 plus "..." and a "view more"
            // link. For a 400-character plot the prefix is 153 characters, so both spans cover
            // indices 153 to 162; the full text goes to ExpandablePlotSpan.
            if (text.length() > 150) {
                tv_plot.setFocusable(true);
                String shortenPlot = plot.substring(0, 150) + "...";
                String viewMore = "view more";
                SpannableString spannableString = new SpannableString(shortenPlot + viewMore);
                ExpandablePlotSpan expandablePlotSpan = new ExpandablePlotSpan(NewSeriesDetailActivity.this, text, spannableString);
                TypedValue accent = new TypedValue();
                // Resolves the theme's colorAccent so the link colour follows the applied theme.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, accent, true);
                int colorAccent = accent.data;
                spannableString.setSpan(expandablePlotSpan, shortenPlot.length(), shortenPlot.length() + viewMore.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(colorAccent), shortenPlot.length(), shortenPlot.length() + viewMore.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(spannableString);
                // LinkMovementMethod is what lets the clickable span inside the TextView receive
                // clicks.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(text);
            }
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // The hidden plot view is made non-focusable so D-pad navigation skips it.
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }

    }

    /*
    Dashboard Methods
     */
    private void openSeriesDashboard() {
        // DEFAULT_LIMIT is a static read by other screens, so it is set before startActivity; in
        // updateNavigation the value 2 highlights the series tab.
        AppConstants.DEFAULT_LIMIT = 2;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK clears the existing task before the
        // dashboard starts, and this screen also finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistDashboard() {
        // In updateNavigation the value 4 highlights the playlist tab.
        AppConstants.DEFAULT_LIMIT = 4;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovieDashboard() {
        // In updateNavigation the value 1 highlights the movies tab.
        AppConstants.DEFAULT_LIMIT = 1;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesDashboard() {
        // In updateNavigation the value 3 highlights the favourites tab.
        AppConstants.DEFAULT_LIMIT = 3;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeDashboard() {
        // In updateNavigation the value 5 highlights the home tab only.
        AppConstants.DEFAULT_LIMIT = 5;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Runs from onCreate once the fields hold the Intent data; it renders everything that needs no
     * network, then either reuses cached episodes or starts a load.
     */
    public void populateScreen() {
        updateNavigation();
        if (backdrop != null && (!backdrop.isEmpty() && !backdrop.equalsIgnoreCase(""))) {
            setupImageSlider();
        }
        bindSeriesDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        // The heart icon starts from the database state for seriesId, not from anything passed in
        // the Intent.
        if (favouritesDbHelper.isSeriesFavourite(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = Boolean.valueOf(false);
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        // ChannelCache is reused only when the last successful load, recorded by onLoaded, was for
        // this series. Reopening series 42 right after loading 42 skips the network, while opening
        // series 43 falls through to loadEpisodes. onError and onEmpty clear FAVORITES_LOADED,
        // which forces a reload.
        if (AppConstants.loadCount == seriesId && AppConstants.FAVORITES_LOADED) {
            if (ChannelCache.getInstance().getItems() != null) {
                populateSeasons(ChannelCache.getInstance().getItems());
                iv_play.requestFocus();
                iv_play.requestFocusFromTouch();
                // Returning here keeps loadEpisodes from running when the cache was used.
                return;
            }
        }
        loadEpisodes();
    }

    /**
     * On a load failure, clears FAVORITES_LOADED so the next detail screen reloads instead of
     * trusting ChannelCache, hides the season selector, shows the message and closes the progress
     * dialog.
     */
    @Override
    public void onError(String s) {
        AppConstants.FAVORITES_LOADED = false;
        ll_season_focus.setVisibility(View.GONE);
        DialogHelper.showToast(context, s);
        DialogHelper.forceDismissLoadingDialog();
    }

    /**
     * Shows the episodes of one season label. A fromLoad of "yes" puts focus on the play button;
     * any other value, including null, returns focus to the season selector.
     */
    public void selectSeason(String selectedSeason, String fromLoad) {
        try {
            // The popup is dismissed, but its reference is kept.
            if (seasonPopup != null) {
                if (seasonPopup.isShowing()) {
                    seasonPopup.dismiss();
                }
            }
            ll_season_focus.requestFocus();
        } catch (Exception e) {
        }
        tv_season_title.setText(selectedSeason);
        if (selectedSeason != null && !selectedSeason.isEmpty()) {
            allEpisodes = new ArrayList<VodItem>();
            // Reads the episodes from ChannelCache, not from the list populateSeasons was given,
            // so selection always filters the cached set.
            allEpisodes = ChannelCache.getInstance().getItems();
            // The label "Season 3" becomes "3", which is then parsed to 3.
            String replace = selectedSeason.replace("Season ", "");
            if (replace != null && !replace.isEmpty()) {
                replace.trim();
            }
            int seasonNumber = DialogHelper.parseIntOrZero(replace);
            seasonEpisodes.clear();
            // Keeps the episodes whose season equals the parsed number, in cache order.
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason().intValue() == seasonNumber) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }

            showEpisodes(seasonEpisodes);
        }
        if (fromLoad != null && fromLoad.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Records this seriesId as the owner of the cached episodes, so populateScreen can reuse them
     * for the same series, then builds the season UI.
     */
    @Override
    public void onLoaded(ArrayList<VodItem> items) {
        AppConstants.FAVORITES_LOADED = true;
        AppConstants.loadCount = seriesId;
        populateSeasons(items);
    }

    /**
     * Shows a progress dialog and starts ContentLoader with this activity as the callback. The
     * dialog is closed in populateSeasons, onError or onEmpty.
     */
    public void loadEpisodes() {
        DialogHelper.showProgressDialog(NewSeriesDetailActivity.this);
        ContentLoader contentLoader = new ContentLoader(context, NewSeriesDetailActivity.this);
        contentLoader.loadSeriesEpisodes(seriesId, null);
    }

    /**
     * No episodes: after telling the user, leaves through onBackPressed, which first closes the
     * season popup if it is showing.
     */
    @Override
    public void onEmpty(String message) {
        DialogHelper.showToast(context, message);
        AppConstants.FAVORITES_LOADED = false;
        DialogHelper.forceDismissLoadingDialog();
        onBackPressed();
    }

    /**
     * Collects the distinct season numbers through a HashSet, sorts them and labels them. Seasons
     * 2, 1, 2, 3 give "Season 1", "Season 2", "Season 3". The lowest season is then selected. A
     * null or empty list only hides the progress indicators.
     */
    public void populateSeasons(ArrayList<VodItem> items) {
        ll_progress.setVisibility(View.GONE);
        DialogHelper.forceDismissLoadingDialog();
        if (items != null && items.size() > 0) {
            int position;
            ArrayList<Integer> listWithoutDuplicates;
            HashSet<Integer> seasonNumber = new HashSet<Integer>();
            listWithoutDuplicates = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                seasonNumber.add(items.get(i).getSeason());
            }
            seasonNumber.addAll(listWithoutDuplicates);
            listWithoutDuplicates.addAll(seasonNumber);
            // The HashSet has no order, so this ascending sort fixes the order of the labels and
            // makes index 0 the lowest season.
            Collections.sort(listWithoutDuplicates);
            seasonLabels = new ArrayList<String>();
            for (position = 0; position < listWithoutDuplicates.size(); position++) {
                seasonLabels.add("Season " + listWithoutDuplicates.get(position));
            }
            if (seasonLabels != null && listWithoutDuplicates.size() > 0) {
                tv_season_title.setText(seasonLabels.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            // With one season the dropdown does nothing: its parts are made non-clickable and the
            // arrow is hidden, though it keeps its layout space.
            if (seasonLabels != null && seasonLabels.size() == 1) {
                ll_season_focus.setClickable(false);
                iv_down.setClickable(false);
                ll_season_title.setClickable(false);
                iv_down.setVisibility(View.INVISIBLE);
            } else {
                if (seasonLabels != null && seasonLabels.size() > 0) {
                    ll_season_focus.setClickable(true);
                    iv_down.setClickable(true);
                    ll_season_title.setClickable(true);
                    iv_down.setVisibility(View.VISIBLE);
                    ll_season_focus.setVisibility(View.VISIBLE);
                } else {
                    ll_season_focus.setVisibility(View.GONE);
                    return;
                }
            }
            // Selects the first (lowest) season with "yes", so focus lands on the play button
            // after loading.
            selectSeason(seasonLabels.get(0), "yes");
        }
    }

    /**
     * Highlights one navigation tab according to DEFAULT_LIMIT. Values 1 to 4 select movies,
     * series, favourites or playlist and unselect the others, including home; 5 selects home only.
     * Any other value leaves the bar as the layout drew it.
     */
    public void updateNavigation() {
        if (AppConstants.DEFAULT_LIMIT == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (AppConstants.DEFAULT_LIMIT == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.DEFAULT_LIMIT == 5) {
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
            // Returns early so the home reset at the end does not undo the home highlight.
            return;
        } else {
            return;
        }
        // Reached only for values 1 to 4, where home must show as unselected.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }

    /**
     * Publishes the season's episodes to MovieCache and lists them through EpisodeAdapter under
     * the preferred animation. The first episode becomes the stream the play targets start. A null
     * or empty list leaves the previous adapter and stream fields in place, and focus always
     * returns to the play button.
     */
    public void showEpisodes(ArrayList<VodItem> vodItems) {
        recyclerView.setLayoutManager(new LinearLayoutManager(NewSeriesDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        if (vodItems != null && vodItems.size() > 0) {
            MovieCache.getInstance().setItems(vodItems);
            EpisodeAdapter vodListAdapter = new EpisodeAdapter(vodItems, context);
            // Taken from index 0, so the play button, slider and video area start the season's
            // first listed episode.
            streamId = vodItems.get(0).getId();
            containerExtension = vodItems.get(0).getContainerExtension();
            streamTitle = vodItems.get(0).getTitle();
            AnimatorAdapterWrapper uiEffects;
            String effects = AppPreferences.getMovieCatAnimation(context);
            if (effects.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(vodListAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                uiEffects = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
            } else if (effects.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(vodListAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                uiEffects = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
            } else {
                // making default animation effect if none
                ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(vodListAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                uiEffects = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
            }
            recyclerView.setAdapter(uiEffects);
            vodListAdapter.notifyDataSetChanged();
        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The MENU key is handled here, before any view sees it: focus moves to the movies tab and
        // the event goes to onKeyDown or onKeyUp by its action. All other keys use normal
        // dispatch.
        final int keyCode = event.getKeyCode();
        final boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;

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
     * A showing season popup is closed without leaving the screen; otherwise the default back
     * handling runs. Because the reference is kept after dismiss, the next back press finds
     * isShowing false and exits.
     */
    @Override
    public void onBackPressed() {
        if (seasonPopup != null) {
            if (seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Consumes the MENU key release by moving focus to the movies tab; other keys use default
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
     * Focus moves to the back button on every resume, including the first, which overrides the
     * play-button focus requested during onCreate; a later showEpisodes call moves it back to
     * play.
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
     * ButterKnife routes clicks on the listed ids here. The navigation tabs restart the dashboard,
     * the heart toggles the favourite, the season parts open the selector, and the video area,
     * slider and play button all play the current episode.
     */
    @OnClick({R.id.ll_movie, R.id.ll_playlist, R.id.ll_home, R.id.iv_play, R.id.ll_series, R.id.tv_series_name, R.id.iv_back, R.id.ll_favourites,
            R.id.iv_down, R.id.tv_season_title, R.id.ll_season_title, R.id.ll_season_focus, R.id.viewPager, R.id.rl_videolayout, R.id.ll_watch_tailler,
            R.id.ll_add_playlist, R.id.ll_heart_favourite})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_movie:
                openMovieDashboard();
                break;
            case R.id.ll_heart_favourite:
                // The insert result is treated as success only when it is above 0.
                if (!isFavourite) {
                    long addedToFav = favouritesDbHelper.insertSeriesFavourite(seriesId, seriesName, coverImage, plot, cast, director, genre, releaseDate,
                            "", rating, backdrop, youtubeTrailer);
                    // On a successful add, the flow leaves the inner branches and reaches the
                    // shared line that selects the heart icon.
                    if (addedToFav > 0) {
                        isFavourite = true;
                        DialogHelper.showToast(context, getResources()
                                .getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = Boolean.valueOf(false);
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        // A failed add breaks out early, so the heart stays unselected.
                        break;
                    }
                } else {
                    // The returned count is treated as success only when it is above 0, meaning a
                    // row for seriesId was deleted.
                    int removedFromFav = favouritesDbHelper.deleteBySeriesId(seriesId);
                    if (removedFromFav > 0) {
                        isFavourite = Boolean.valueOf(false);
                        // The cached favourite series are dropped, so their list no longer shows it.
                        FavoriteRemovedBus.getInstance().setItems(null);
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        // A successful removal breaks out early, so the shared line below cannot
                        // reselect the heart.
                        break;
                    } else {
                        isFavourite = true;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }
                }
                // Reached after a successful add or a failed remove; both leave the series a
                // favourite, so the heart shows selected.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                break;
            case R.id.ll_add_playlist:
                // Hands the series details, tagged "series", to the playlist popup in
                // DialogHelper.
                DialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", coverImage, "", plot,
                        genre, cast, director, rating, categoryId, releaseDate, backdrop, youtubeTrailer);
                break;
            case R.id.ll_watch_tailler:
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    // The trailer value goes to TrailerPlayerActivity under the "you_tube_trailer"
                    // key.
                    Intent trailerIntent = new Intent(this, TrailerPlayerActivity.class);
                    trailerIntent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(trailerIntent);
                } else {
                    DialogHelper.showToast(context, "No Trailler Available");
                }
                break;
            case R.id.ll_playlist:
                openPlaylistDashboard();
                break;
            case R.id.ll_favourites:
                openFavouritesDashboard();
                break;
            case R.id.ll_home:
                openHomeDashboard();
                break;
            case R.id.ll_series:
                openSeriesDashboard();
                break;
            case R.id.tv_season_title:
            case R.id.iv_down:
            case R.id.ll_season_title:
            case R.id.ll_season_focus:
                // Opens the season selector popup
                ll_season_focus.clearFocus();
                // The popup is rebuilt on each click, so it always lists the current seasonLabels.
                showSeasonPopup();
                break;
            // Clicks on the series name are consumed with no action.
            case R.id.tv_series_name:
                break;
            case R.id.rl_videolayout:
                // Before any episodes are shown, streamId, containerExtension and streamTitle are
                // still empty strings when passed here.
                DialogHelper.playVodWithDetails(context, streamId, containerExtension, streamTitle, "", AppConstants.SERIES_TYPE);
                break;
            case R.id.viewPager:
                DialogHelper.playVodWithDetails(context, streamId, containerExtension, streamTitle, "", AppConstants.SERIES_TYPE);
                break;
            case R.id.iv_play:
                DialogHelper.playVodWithDetails(context, streamId, containerExtension, streamTitle, "", AppConstants.SERIES_TYPE);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }

}
