/*
 * Shows the details of one series, built from the launching intent's extras, with a backdrop image
 * pager, metadata rows, favourite, trailer and playlist actions, a season chooser and an episode
 * list, plus a bottom tab bar that jumps to the dashboard. onCreate reads the extras and calls
 * loadContent, which fills the views and then either reuses episodes already held in
 * StreamListHolder or asks ContentLoader to fetch them. Episodes reach showSeasons, which builds
 * sorted season titles and selects the first one; selectSeason filters that season's episodes and
 * showEpisodes displays them and records the first episode for the play button.
 * AppConstants.streamId and pendingFlag together mark which series the held episodes belong to,
 * and AppConstants.defaultLimit carries the selected tab to the dashboard and to the tab
 * highlighting here.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.EpisodeListAdapter;
import com.braritix.fhdmoviesprosmartersplayer.adapters.ImagePagerAdapter;
import com.braritix.fhdmoviesprosmartersplayer.adapters.SeasonAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistSeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.network.callback.EpisodeCallback;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.ContentLoader;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.CubePageTransformer;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.SeriesListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.StreamListHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import jp.wasabeef.recyclerview.adapters.AnimatorAdapterWrapper;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimatorAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimatorAdapter;

/**
 * Implements EpisodeCallback so that ContentLoader, which is given this activity in fetchSeasons,
 * can report loaded episodes or errors back through onMoviesLoaded, onMoviesError and
 * onCategoriesError.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements EpisodeCallback {
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.ll_outer_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    /**
     * Season labels of the form "Season N", in ascending season order; rebuilt by showSeasons and
     * handed to the season popup's adapter.
     */
    ArrayList<String> seasonTitles;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    /**
     * Full episode list for the whole series, read from StreamListHolder each time a season is
     * selected and then filtered by season number.
     */
    ArrayList<SeriesEpisode> episodeCache;
    /**
     * Season chooser popup; onBackPressed and selectSeason check whether it is showing before
     * dismissing it.
     */
    PopupWindow seasonPopup;
    private Context context;
    final long pageTransitionDelay = 500;
    final long autoScrollDelay = 3000;
    int pendingCount = 0;
    Boolean isFavourite = false;
    Menu optionsMenu;
    Boolean isFavouriteState = false;//According to this flag the series are added to favrate list
    Boolean isRefreshing = false;
    private SeriesDb xtreamDb;
    private PlaylistSeriesDb playlistDb;
    private SeriesFavoriteDatabase favouritesDb;
    ArrayList<String> seasonTabs;

    private ImagePagerAdapter seasonPagerAdapter;
    private static int tabCounter;
    static int lastSeriesId;
    static int lastSeriesFocusState;
    private int seasonIndex = 0;
    private String intentAction = "";
    int seriesId = 0;
    String backdropUrl = "";

    String videoFormat = "mp4";
    String extraInfo = "";
    String seriesName = "";
    String plot = "";
    String genre = "";
    String cover = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    String backdropPath = "";
    String youtubeTrailer = "";
    /**
     * Episodes of the currently selected season; the same list object is cleared and refilled on
     * every selection rather than replaced.
     */
    ArrayList<SeriesEpisode> episodes=new ArrayList<>();
    /**
     * Stream id, title and container extension of the first episode of the selected season, set by
     * showEpisodes and used by the play button, the video area and the backdrop pager; they stay
     * empty until episodes have been shown.
     */
    String episodeStreamId="";
    String episodeTitle="";
    String tempStreamUrl="";
    String tempCover="";
    String tempName="";
    String episodeExtension="";

    /**
     * One handler serves every listed view, dispatching on the clicked view's id; the play button,
     * the video area and the pager all play the same stored episode, and the four season views all
     * open the season popup.
     */
    @OnClick({
            R.id.iv_back,
            R.id.viewPager,
            R.id.iv_play,
            R.id.rl_videolayout,
            R.id.ll_heart_favourite,
            R.id.ll_watch_tailler,
            R.id.ll_add_playlist,
            R.id.ll_season_title,
            R.id.iv_down,
            R.id.tv_season_title,
            R.id.ll_season_focus,
            R.id.tv_series_name,
            R.id.ll_movie,
            R.id.ll_series,
            R.id.ll_favourites,
            R.id.ll_playlist,
            R.id.ll_home})

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Toggles the favourite state: when not yet a favourite the series is added, otherwise
            // it is removed, and the flag, label and heart icon only change when the database call
            // reports success.
            case R.id.ll_heart_favourite:
                /*Store data to Favourite Series*/
                if (!isFavouriteState) {
                    // addFavorite returns a row id; a value of zero or less is treated as a failed
                    // insert, so the state stays "not favourite" and the icon stays unselected.
                    long data = favouritesDb.addFavorite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backdropPath, youtubeTrailer);
                    if (data <= 0) {
                        isFavouriteState = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    } else {
                        isFavouriteState = true;
                        AppUtils.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }
                } else {
                    // removeFavorite returns a count; zero or less means nothing was removed, so
                    // the series is still shown as a favourite.
                    int data = favouritesDb.removeFavorite(seriesId);
                    if (data <= 0) {
                        isFavouriteState = true;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    } else {
                        isFavouriteState = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        AnalyticsManager.getInstance().setFavorites(null);
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }
                }
                break;
            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:
                AppUtils.playSeriesEpisode(context,episodeStreamId,episodeExtension,episodeTitle,"", AppConstants.seriesType);
                break;
            case R.id.ll_add_playlist:
                AppUtils.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backdropPath, youtubeTrailer);
                break;
            case R.id.ll_watch_tailler:
                // The trailer is opened only when a non-empty trailer value came with the intent;
                // it is passed on under the "you_tube_trailer" extra.
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);
                } else
                    AppUtils.showToast(context, "No Trailler Available");
                break;
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.iv_down:
            case R.id.tv_season_title:
                // Focus is cleared from the season selector before the popup opens so that focus
                // can move into the popup's own views.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.ll_series:
                openSeriesTab();
                break;
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_home:
                openHomeTab();
                break;

        }
    }

    /**
     * Splits backdropPath on commas and shows one pager page per piece, so "a.jpg,b.jpg" yields
     * two pages and a value with no comma yields one; pages turn with a cube transition and page
     * changes go to SeriesPageChangeListener.
     */
    private void setupViewPager() {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            seasonTabs = new ArrayList<>(Arrays.asList(backdropPath.split(",")));
            seasonPagerAdapter = new ImagePagerAdapter(this, seasonTabs);
            viewPager.setAdapter(seasonPagerAdapter);
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new SeriesPageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a full-screen, focusable popup listing the season titles; the cancel button takes
     * focus first, and the adapter receives the season title currently shown so it can tell which
     * season is selected.
     */
    private void showSeasonPopup() {

        LinearLayout viewGroup = findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View layout = layoutInflater.inflate(R.layout.show_season_alert_pop, viewGroup);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(layout);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        ImageView button = layout.findViewById(R.id.btn_cancel);
        button.setFocusable(true);
        button.requestFocus();
        button.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        button.setOnClickListener(new SeasonDialogClickListener(this));
        String selectedSeason="";
        if (tv_season_title!=null){
            selectedSeason=tv_season_title.getText().toString();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SeasonAdapter dataAdapter = new SeasonAdapter(seasonTitles, context, this,selectedSeason);
        seasonPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The list animation is chosen by a stored preference name: slide in from the left, slide
        // in from the right, or, for any other value, scale in; each runs for 1000 ms and, with
        // setFirstOnly(false), plays whenever an item is bound, not only on its first appearance.
        String anim = AppPreferences.getMovieCatAnimation(context);
        AnimatorAdapterWrapper animatorAdapter;
        if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(dataAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
        } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(dataAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
        } else {
            ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(dataAdapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
        }

        recyclerView.setAdapter(animatorAdapter);
    }

    /**
     * Each metadata row is shown only when its value is non-null and non-empty; otherwise its text
     * becomes the "n/a" string and the row is hidden, so absent intent extras simply remove rows.
     */
    private void populateDetails() {
        if (director != null && !director.equalsIgnoreCase("")) {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is displayed as " 7.5/10".
            tv_rating.setText(" " + rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_rating.setVisibility(View.GONE);
        }
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            ll_release_date.setVisibility(View.GONE);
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
        // The options bar's weight sum is 6 when a trailer is available and 4 when the trailer
        // button is hidden, so the remaining buttons share the bar's width.
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String displayText = this.plot;
            // Plots over 150 characters are cut to 150, given "...", and followed by a tappable
            // "view more" in the theme accent color; for example the cut text has 153 characters,
            // so both spans cover positions 153 to 162, the nine characters of "view more".
            if (displayText.length() > 150) {
                tv_plot.setFocusable(true);
                displayText = displayText.substring(0, 150);
                displayText += "...";
                String viewMore = "view more";
                SpannableString ss = new SpannableString(displayText + viewMore);
                android.text.style.ClickableSpan clickableSpan = new ExpandTextClickableSpan(this, plot, ss);
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                int color = typedValue.data;
                ss.setSpan(clickableSpan, displayText.length(), displayText.length() + viewMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), displayText.length(), displayText.length() + viewMore.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // LinkMovementMethod is what lets the ClickableSpan receive taps; without it "view
                // more" would only be colored text.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(displayText);
            }
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }
    }

    /**
     * Each tab method stores its tab number in AppConstants.defaultLimit (movies 1, series 2,
     * favourites 3, playlist 4, home 5, the same values updateTabHighlights matches on), then
     * starts the dashboard in a fresh task, which clears the existing task, and finishes this
     * screen.
     */
    private void openSeriesTab() {
        AppConstants.defaultLimit = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openSeriesTab, with the playlist tab number 4.
     */
    private void openPlaylistTab() {
        AppConstants.defaultLimit = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openSeriesTab, with the movies tab number 1.
     */
    private void openMoviesTab() {
        AppConstants.defaultLimit = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openSeriesTab, with the favourites tab number 3.
     */
    private void openFavouritesTab() {
        AppConstants.defaultLimit = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same as openSeriesTab, with the home tab number 5.
     */
    private void openHomeTab() {
        AppConstants.defaultLimit = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Must run after the intent extras are read, since every step uses them; the pager is built
     * only when a backdrop value exists, and the favourite icon reflects what the database holds
     * for this series id.
     */
    public void loadContent() {
        updateTabHighlights();
        if (backdropPath != null && !backdropPath.isEmpty() && !backdropPath.equalsIgnoreCase("")) {
            setupViewPager();
        }
        populateDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (seriesName != null && !seriesName.equalsIgnoreCase(""))
            tv_series_name.setText(seriesName);

        //Code for checking If current item is added to database or not
        Boolean flag = false;
        flag = favouritesDb.isFavorite(seriesId);
        if (flag) {
            isFavouriteState = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavouriteState = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        // Episodes held in StreamListHolder are reused only when they were loaded for this same
        // series id and pendingFlag is still set; otherwise a fresh load is started and its result
        // arrives later through onMoviesLoaded.
        if (AppConstants.streamId == seriesId && AppConstants.pendingFlag &&
                StreamListHolder.getInstance().getStreams() != null) {
            //load episodes from memory
            onMoviesLoaded(StreamListHolder.getInstance().getStreams());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            //fetch season episodes
            fetchSeasons();
        }
    }

    @Override
    public void onMoviesError(String message) {
        AppConstants.pendingFlag = false;
        ll_season_focus.setVisibility(View.GONE);
        AppUtils.showToast(context, message);
        AppUtils.hideProgressBar();
    }

    /**
     * selectedSeason is a title such as "Season 2", and forFocus "yes" sends focus to the play
     * button while any other value, including null, returns it to the season selector; an empty or
     * null title changes the label but leaves the episode list as it was.
     */
    public void selectSeason(String selectedSeason, String forFocus) {
        try {
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception e) {
        }
        tv_season_title.setText(selectedSeason);
        if (selectedSeason == null || selectedSeason.isEmpty()) {
        } else {
            episodeCache = new ArrayList<>();
            // Episodes are read from StreamListHolder, not from the list given to showSeasons, so
            // that holder must contain this series' episodes before a season is selected.
            episodeCache = StreamListHolder.getInstance().getStreams();
            // "Season 2" becomes "2", which is parsed to the season number 2, and only episodes
            // whose getSeason() equals it are kept.
            String season_no = selectedSeason.replace("Season ", "");
            if (season_no != null && !season_no.isEmpty()) {
                season_no.trim();
            }
            int seasonId = AppUtils.parseIntOrZero(season_no);
            episodes.clear();
            for (int i = 0; i < episodeCache.size(); i++) {
                if (episodeCache.get(i).getSeason() == seasonId) {
                    episodes.add(episodeCache.get(i));
                }
            }
            showEpisodes(episodes);
        }
        if(forFocus!=null && forFocus.equalsIgnoreCase("yes")){
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        }else{
        ll_season_focus.requestFocus();
        ll_season_focus.requestFocusFromTouch();}
    }


    @Override
    public void onMoviesLoaded(ArrayList<SeriesEpisode> episodes) {
        AppConstants.pendingFlag = true;
        AppConstants.streamId = seriesId;
        showSeasons(episodes);
    }

    //This method fetches season episodes
    public void fetchSeasons() {
        AppUtils.showProgressBar(this);
        ContentLoader contentLoader = new ContentLoader(context, this);
        contentLoader.loadSeriesInfo(seriesId, null);
    }

    @Override
    public void onCategoriesError(String errorMessage) {
        AppUtils.showToast(context, errorMessage);
        AppConstants.pendingFlag = false;
        AppUtils.hideProgressBar();
        onBackPressed();
    }

    /**
     * Collects the distinct season numbers through a HashSet, sorts them and turns them into
     * titles; for episodes in seasons 2, 1, 2 and 3 the titles become "Season 1", "Season 2",
     * "Season 3". An empty or null list returns early, leaving the detail area as it was.
     */
    public void showSeasons(ArrayList<SeriesEpisode> seriesStreams) {
        ll_progress.setVisibility(View.GONE);
        AppUtils.hideProgressBar();
        if (seriesStreams != null && seriesStreams.size() > 0) {
            ArrayList<Integer> seasonList = new ArrayList<Integer>();
            HashSet seasons = new HashSet();
            for (int s = 0; s < seriesStreams.size(); s++)
                seasons.add(seriesStreams.get(s).getSeason());
            seasons.addAll(seasonList);
            seasonList.addAll(seasons);
            Collections.sort(seasonList);
            seasonTitles = new ArrayList<String>();
            for (int j = 0; j < seasonList.size(); j++) {
                seasonTitles.add("Season " + seasonList.get(j));
            }
            if (seasonTitles != null && seasonList.size() > 0) {
                tv_season_title.setText(seasonTitles.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
        } else {
            return;
        }

        // With a single season the chooser is made unclickable and its arrow hidden, since there
        // is nothing to switch to; with more seasons it is enabled and shown.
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

        /*Calling this method for the showing first season episodes*/
        selectSeason(seasonTitles.get(0),"yes");
    }

    /**
     * Highlights the bottom-bar icon and label matching AppConstants.defaultLimit, 1 to 5; any
     * other value leaves the icons and colors as the layout set them.
     */
    public void updateTabHighlights() {
        if (AppConstants.defaultLimit == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (AppConstants.defaultLimit == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (AppConstants.defaultLimit == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Episodes are also stored in SeriesListHolder, and the first one becomes what the play button
     * starts; an empty or null list leaves the previous episode details and adapter in place while
     * focus still moves to play.
     */
    public void showEpisodes(ArrayList<SeriesEpisode> seriesStreams) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (seriesStreams != null && seriesStreams.size() > 0) {

            SeriesListHolder.getInstance().setSeries(seriesStreams);
            EpisodeListAdapter dataAdapter = new EpisodeListAdapter(seriesStreams, context);
            /*Storing first episodes from selected season and store its details number*/
            episodeStreamId=seriesStreams.get(0).getMovieId();
            episodeExtension=seriesStreams.get(0).getContainerExtension();
            episodeTitle=seriesStreams.get(0).getTitle();

            AnimatorAdapterWrapper animatorAdapter;
            String anim = AppPreferences.getMovieCatAnimation(context);
            if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimatorAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimatorAdapter(dataAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                animatorAdapter = new AnimatorAdapterWrapper(slideInLeftAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapter);
            } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimatorAdapter slideInRightAnimatorAdapter = new SlideInRightAnimatorAdapter(dataAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                animatorAdapter = new AnimatorAdapterWrapper(slideInRightAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapter);
            } else {
                ScaleInAnimatorAdapter scaleInAnimatorAdapter = new ScaleInAnimatorAdapter(dataAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                animatorAdapter = new AnimatorAdapterWrapper(scaleInAnimatorAdapter);
                recyclerView.setAdapter(animatorAdapter);
            }
            dataAdapter.notifyDataSetChanged();
        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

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
        // Fullscreen flags are set before super.onCreate and the content view, and the theme is
        // applied before setContentView so the layout inflates with it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeFromPreference(NewSeriesDetailActivity.this);
        setContentView(R.layout.activity_new_series_detail);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        xtreamDb = new SeriesDb(this);
        playlistDb = new PlaylistSeriesDb(this);
        favouritesDb = new SeriesFavoriteDatabase(context);
        /*Get Intent Extra Data*/
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // Missing string extras come back as null, which populateDetails and loadContent check
        // for; a missing series id becomes 0.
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
        backdropPath = intent.getStringExtra("back_drop");
        youtubeTrailer = intent.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        loadContent();
    }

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
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (iv_back != null) {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }

    }


}
