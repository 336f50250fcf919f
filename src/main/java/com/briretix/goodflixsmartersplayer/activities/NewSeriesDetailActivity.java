/*
 * Displays one series' detail screen for a remote- or touch-driven interface and lets the user
 * play it, pick a season, favourite it, add it to a playlist, watch its trailer or jump to a
 * dashboard tab. onCreate reads the series metadata from intent extras and calls refreshUi.
 * refreshUi binds the text and backdrop, then either reuses cached episodes or asks ContentFetcher
 * for them; the fetcher answers through the MovieCallback methods showVodItems, showError and
 * showFailure. onEpisodesLoaded turns the episodes into sorted "Season N" labels and selects the
 * first one. onSeasonSelected filters the list held by ChannelListHolder, and setupEpisodeList
 * shows that season and records its first episode for the play button. Cache validity and the
 * selected dashboard tab are shared through static Constants fields.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorInt;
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
import com.briretix.goodflixsmartersplayer.adapters.EpisodeAdapter2;
import com.briretix.goodflixsmartersplayer.adapters.ImagePagerAdapter;
import com.briretix.goodflixsmartersplayer.adapters.SeasonCategoryAdapter;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.database.PlaylistSeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.VodItem;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.ContentFetcher;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.CategoryListHolder;
import com.briretix.goodflixsmartersplayer.store.ChannelListHolder;
import com.briretix.goodflixsmartersplayer.widget.RotatePageTransformer;
import com.briretix.goodflixsmartersplayer.d.a.MovieCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public class NewSeriesDetailActivity extends AppCompatActivity implements MovieCallback {
    static int unusedCounter;
    private static int instanceCounter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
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
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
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
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    Menu optionsMenu;
    /**
     * Created by showSeasonPopup and closed either by onSeasonSelected or by the back key, so
     * onBackPressed can check whether it is showing.
     */
    PopupWindow seasonPopup;
    private Context context;
    final long shortDelayMs = 500L;
    final long longDelayMs = 3000L;
    Boolean flagC = false;
    /**
     * "Season N" labels, sorted by season number and built in onEpisodesLoaded; the popup adapter
     * lists them, and the first one is selected by default.
     */
    ArrayList<String> seasonNames;
    /**
     * Mirrors whether the favourites database holds seriesId; refreshUi sets it from the database,
     * and the heart click flips it only after the database call succeeds.
     */
    Boolean isFavourite = false;
    Boolean flagE = false;
    int selectedSeasonIndex = 0;
    /**
     * Full episode list taken from ChannelListHolder each time a season is chosen, not the list
     * passed to onEpisodesLoaded.
     */
    ArrayList<com.briretix.goodflixsmartersplayer.e.VodItem> allEpisodes;
    /**
     * Comes from the "series_id" extra and defaults to 0; it keys the fetch, the favourites table
     * and the Constants.loadedCount cache check.
     */
    int seriesId = 0;
    String videoUrl = "";
    String videoFormat = "mp4";
    String posterUrl = "";
    /**
     * These defaults are replaced in onCreate by getStringExtra, which yields null for a missing
     * extra, so every later use checks for null as well as for empty.
     */
    String seriesName = "";
    String plot = "";
    String genre = "";
    String coverUrl = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    /**
     * Comma-separated backdrop image URLs, split into backdropUrls when the pager is built.
     */
    String backDropUrls = "";
    String trailerUrl = "";
    ArrayList<String> backdropUrls;
    /**
     * Reused for every season choice: it is cleared and refilled, and the same list instance is
     * handed to setupEpisodeList each time.
     */
    ArrayList<com.briretix.goodflixsmartersplayer.e.VodItem> seasonEpisodes = new ArrayList();
    /**
     * The first-episode fields stay empty until an episode list is shown, so a play click before
     * loading passes empty strings to openSeriesOrPlayer.
     */
    String firstEpisodeId = "";
    String firstEpisodeExtension = "";
    String firstEpisodeTitle = "";
    String firstEpisodeImage = "";
    String firstEpisodePlot = "";
    String firstEpisodeDuration = "";
    private String intentAction = "";
    private int pendingFlag = 0;
    private ImagePagerAdapter backdropAdapter;

    private SeriesDatabase settingsDbHelper;
    private PlaylistSeriesDatabase seriesDbHelper;
    /**
     * Created in onCreate; refreshUi and the heart click both depend on it, so neither may run
     * before onCreate assigns it.
     */
    private SeriesFavoriteDatabase favouritesDb;

    /**
     * Splits backDropUrls on commas with no trimming, so "a.jpg,b.jpg" gives two pages and
     * "a.jpg," gives one, because String.split drops trailing empty strings. Any exception is
     * swallowed, which leaves the pager without an adapter rather than crashing the screen.
     */
    private void setupBackdropPager() {
        try {
            RotatePageTransformer transformer = new RotatePageTransformer();
            backdropUrls = new ArrayList(Arrays.asList(backDropUrls.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new NewSeriesDetailPageChangeListener(this));
        } catch (Exception e) {
        }
    }

    /**
     * Opens a full-screen, focusable popup that lists seasonNames. The current season title is
     * passed to the adapter along with this activity. Focus is requested on the cancel button
     * first and then on the list, so the list ends up holding it.
     */
    private void showSeasonPopup() {
        LayoutInflater inflater;
        View layout;
        LinearLayout viewGroup = findViewById(R.id.ll_outer);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        layout = inflater.inflate(R.layout.show_season_alert_pop, viewGroup);
        RecyclerView recyclerView;
        ImageView btn_cancel;
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(layout);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);
        btn_cancel = (ImageView) layout.findViewById(R.id.btn_cancel);
        btn_cancel.setFocusable(true);
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        btn_cancel.setOnClickListener(new NewSeriesDetailDismissListener(this));
        String seasonTitle = "";
        // Guards the title read; if the title view is missing, an empty current-season title is
        // passed.
        if (tv_season_title != null) {
            seasonTitle = tv_season_title.getText().toString();
        }
        final LinearLayoutManager epsLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(epsLayoutManager);
        String finalSeasonTitle = seasonTitle;
        SeasonCategoryAdapter epsAdapter = new SeasonCategoryAdapter(seasonNames, context, this, finalSeasonTitle);
        final jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animAdapter;
        {
            // The popup is shown before its adapter is attached, so the list fills in just after
            // the window appears.
            seasonPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
            // The stored animation name is matched case-insensitively. Any other value, including
            // an unrecognised one, falls through to the scale animation. Each choice is then
            // wrapped in a fade-in.
            String animationType = AppSettingsStore.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideLeftAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(epsAdapter);
                slideLeftAdapter.setDuration(1000);
                // setFirstOnly(false) makes the wasabeef adapter animate every bind, including
                // rows that scroll back into view, not only their first appearance.
                slideLeftAdapter.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideLeftAdapter);
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideRightAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(epsAdapter);
                slideRightAdapter.setDuration(1000);
                slideRightAdapter.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideRightAdapter);
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scale = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(epsAdapter);
                scale.setDuration(1000);
                scale.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scale);
            }
            recyclerView.setAdapter(animAdapter);
        }

    }

    /**
     * For each metadata field, a non-empty value fills its row and a null or empty value writes
     * the n/a string. Each field is shown with its own row, or hidden through the row the code
     * sets to GONE.
     */
    private void bindSeriesInfo() {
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
        // With a trailer the option row's weight sum grows from 4 to 6, making room for the extra
        // trailer button alongside the favourite and playlist ones.
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }
        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String plotTxt = plot;
            String limitedText;
            // Plots over 150 characters are truncated with a clickable suffix. For a 200-character
            // plot, limitedText is 150 characters plus "..." (153 in all) and spannText is 162, so
            // both spans cover indices 153 to 162, the "view more" part. The full text and the
            // spannable go to ExpandedTextSpan.
            if (plotTxt.length() > 150) {
                // Making the plot focusable lets a D-pad user reach the "view more" link.
                tv_plot.setFocusable(true);
                limitedText = plotTxt.substring(0, 150) + "...";
                final String spannText = limitedText + "view more";
                SpannableString ss = new SpannableString(spannText);
                ExpandedTextSpan expandedTextSpan = new ExpandedTextSpan(this, plotTxt, ss);
                TypedValue typedValue = new TypedValue();
                // Reads the theme's colorAccent; with resolveRefs true a colour resource reference
                // is resolved, so typedValue.data holds the packed ARGB value.
                this.getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                @ColorInt final int color = typedValue.data;
                // the "view more" suffix is the clickable, accent-coloured part
                ss.setSpan(expandedTextSpan, limitedText.length(), spannText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), limitedText.length(), spannText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // LinkMovementMethod is what lets a TextView deliver clicks to clickable spans;
                // without it the suffix would not react.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(plotTxt);
            }
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }
    }

    /**
     * Butter Knife routes clicks on every listed view id here after ButterKnife.bind runs in
     * onCreate.
     */
    @OnClick({R.id.rl_videolayout, R.id.viewPager, R.id.iv_play, R.id.iv_back, R.id.ll_movie, R.id.ll_series,
            R.id.ll_playlist, R.id.ll_favourites, R.id.ll_home, R.id.ll_heart_favourite, R.id.tv_series_name, R.id.ll_add_playlist,
            R.id.ll_season_focus, R.id.tv_season_title, R.id.iv_down, R.id.ll_season_title,R.id.ll_watch_tailler})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_videolayout:
            case R.id.viewPager:
            case R.id.iv_play:
                // The backdrop, the video area and the play icon all start the first episode of
                // the season currently shown, using the values setupEpisodeList stored.
                PlaylistDialogs.openSeriesOrPlayer(context, firstEpisodeId, firstEpisodeDuration, firstEpisodeExtension, "", Constants.seriesTag);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_season_focus:
            case R.id.iv_down:
            case R.id.ll_season_title:
            case R.id.tv_season_title:
                // Focus is cleared from the selector before the popup opens, so the popup's own
                // focus requests take effect.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.tv_series_name:
                break;
            case R.id.ll_heart_favourite:
                // addSeries returning an id above 0 counts as success; otherwise the state stays
                // not-favourite and an error message appears.
                if (!isFavourite) {
                    long favId = favouritesDb.addSeries(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backDropUrls, trailerUrl);

                    if (favId > 0) {
                        isFavourite = true;
                        PlaylistDialogs.showMessage(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // removeSeries returns a count; a value above 0 means the row went away, and 0
                    // keeps the series marked as favourite.
                    int af = favouritesDb.removeSeries(seriesId);
                    if (af > 0) {
                        isFavourite = false;
                        PlaylistDialogs.showMessage(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    } else {
                        PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        isFavourite = true;
                    }
                }
                // The heart icon is drawn from the final flag, so it reflects the database result,
                // not the click.
                if (isFavourite) {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);

                } else {
                    iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

                }
                break;
            case R.id.ll_add_playlist:
                // Hands the full metadata to the playlist popup under the type "series" so the
                // entry can be stored without a refetch.
                PlaylistDialogs.showPlaylistPopup(context, seriesId, seriesName, "series", coverUrl, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDropUrls,trailerUrl);
                break;
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_series:
                openSeriesTab();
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
            case R.id.ll_watch_tailler:
                // The trailer value goes to YouTubeTrailerActivity under the "you_tube_trailer"
                // extra. The empty case is normally unreachable, because bindSeriesInfo hides the
                // button when there is no trailer.
                if (trailerUrl!=null&& !trailerUrl.isEmpty()) {
                    Intent intent = new Intent(this, YouTubeTrailerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                }else {
                    PlaylistDialogs.showMessage(context,"No Trailler Available");
                }
            default:
                break;
        }
    }

    /**
     * Each tab method sets Constants.maxItems to pick the dashboard tab, using the codes from
     * updateNavigationTabs: 1 movies, 2 series, 3 favourites, 4 playlist and 5 home. It then
     * restarts NewDashboardActivity in a cleared task, so the dashboard becomes the only activity,
     * and finishes this screen.
     */
    private void openSeriesTab() {
        Constants.maxItems = 2;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylistTab() {
        Constants.maxItems = 4;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMoviesTab() {
        Constants.maxItems = 1;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavouritesTab() {
        Constants.maxItems = 3;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHomeTab() {
        Constants.maxItems = 5;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters: tabs and text are bound first, the favourite state is read from the database,
     * and the episodes are loaded last. The episode step either reuses the cache synchronously or
     * starts an asynchronous fetch that answers through the MovieCallback methods.
     */
    public void refreshUi() {
        updateNavigationTabs();
        if (backDropUrls != null && !backDropUrls.isEmpty()&& !backDropUrls.equalsIgnoreCase("")) {
            setupBackdropPager();
        }
        bindSeriesInfo();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        // This local shadows the field; the field is updated explicitly in each branch below.
        Boolean isFavourite = false;
        isFavourite = favouritesDb.isSeriesFavorite(seriesId);
        if (isFavourite) {
            this.isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            this.isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        // reuse the cached episodes when they belong to this series
        if (Constants.loadedCount == seriesId && Constants.favoritesLoaded
                && ChannelListHolder.getInstance().getItems() != null) {
            onEpisodesLoaded(ChannelListHolder.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            requestEpisodes();
        }
    }

    /**
     * Clears the cache flag so the next refreshUi refetches, and hides the season selector because
     * no seasons are known.
     */
    @Override
    public void showError(String message) {
        Constants.favoritesLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistDialogs.showMessage(context, message);
        PlaylistDialogs.dismissProgress();
    }

    /**
     * Marks the cache as valid for this series by storing its id in Constants.loadedCount, so
     * reopening the same series skips the fetch.
     */
    @Override
    public void showVodItems(ArrayList<VodItem> episodes) {
        Constants.favoritesLoaded = true;
        Constants.loadedCount = seriesId;
        onEpisodesLoaded(episodes);
    }

    /**
     * Shows a progress dialog that the callbacks dismiss; the second argument to loadSeriesInfo is
     * passed as null.
     */
    public void requestEpisodes() {
        PlaylistDialogs.showProgress(this);
        new ContentFetcher(context, this).loadSeriesInfo(seriesId, null);
    }

    /**
     * Leaves the screen through onBackPressed, which dismisses the season popup instead if it is
     * showing, so the screen stays open in that case.
     */
    @Override
    public void showFailure(String error) {
        PlaylistDialogs.showMessage(context, error);
        Constants.favoritesLoaded = false;
        PlaylistDialogs.dismissProgress();
        onBackPressed();
    }

    /**
     * Collects the distinct season numbers in a HashSet, then sorts them numerically. For seasons
     * 2, 1, 2 and 10 the labels come out as "Season 1", "Season 2" and "Season 10". A null or
     * empty list only hides the progress indicators.
     */
    public void onEpisodesLoaded(ArrayList<com.briretix.goodflixsmartersplayer.e.VodItem> episodes) {
        ll_progress.setVisibility(View.GONE);
        PlaylistDialogs.dismissProgress();
        if (episodes != null && episodes.size() > 0) {
            ArrayList<Integer> seriesList = new ArrayList();
            HashSet<Integer> hs = new HashSet<>();
            for (int i = 0; i < episodes.size(); i++) {
                hs.add(episodes.get(i).getSeason());
            }
            hs.addAll(seriesList);
            seriesList.addAll(hs);
            Collections.sort(seriesList);
            seasonNames = new ArrayList<>();
            for (int i = 0; i < seriesList.size(); i++) {
                seasonNames.add("Season " + seriesList.get(i));
            }

            if (seasonNames != null && seriesList.size() > 0) {
                tv_season_title.setText(seasonNames.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
            if (seasonNames != null) {
                // With a single season, the selector and arrow stop responding, and the arrow
                // becomes INVISIBLE rather than GONE so the layout does not shift.
                if (seasonNames.size() == 1) {
                    ll_season_focus.setClickable(false);
                    iv_down.setClickable(false);
                    ll_season_title.setClickable(false);
                    iv_down.setVisibility(View.INVISIBLE);
                } else if (seasonNames.size() > 0) {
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
            // Selects the lowest season with flag "yes", so focus lands on the play button instead
            // of the selector.
            onSeasonSelected(seasonNames.get(0), "yes");
        }
    }

    /**
     * Highlights the tab whose code is in Constants.maxItems. Codes 1 to 4 fall through to
     * resetting the home tab below. Code 5 highlights home and returns early, and any other value
     * leaves every icon as it is.
     */
    public void updateNavigationTabs() {
        if (Constants.maxItems == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        } else if (Constants.maxItems == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxItems == 5) {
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
     * The layout manager is set even for an empty list. For a non-empty list, the list goes into
     * CategoryListHolder and its first item supplies the values the play button sends to
     * openSeriesOrPlayer.
     */
    public void setupEpisodeList(ArrayList<com.briretix.goodflixsmartersplayer.e.VodItem> episodes) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (episodes != null && episodes.size() > 0) {
            CategoryListHolder.getInstance().setItems(episodes);
            EpisodeAdapter2 epsAdapter = new EpisodeAdapter2(episodes, context);
            firstEpisodeId = episodes.get(0).getVodId();
            firstEpisodeDuration = episodes.get(0).getContainerExtension();
            firstEpisodeExtension = episodes.get(0).getTitle();
            jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animAdapter;
            String animationType = AppSettingsStore.getMovieCatAnimation(context);
            if (animationType.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideLeftAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(epsAdapter);
                slideLeftAdapter.setDuration(1000);
                slideLeftAdapter.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideLeftAdapter);
                recyclerView.setAdapter(animAdapter);
            } else if (animationType.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideRightAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(epsAdapter);
                slideRightAdapter.setDuration(1000);
                slideRightAdapter.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideRightAdapter);
                recyclerView.setAdapter(animAdapter);
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scale = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(epsAdapter);
                scale.setDuration(1000);
                scale.setFirstOnly(false);
                animAdapter = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scale);
                recyclerView.setAdapter(animAdapter);
            }
            // Notifies the inner adapter after it is wrapped; the animation wrappers forward the
            // change to the RecyclerView.
            epsAdapter.notifyDataSetChanged();
        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    /**
     * Closes the popup if it is open, then filters the episodes by season. The number is parsed
     * from the label: "Season 3" becomes "3" and then 3. Only episodes whose season equals that
     * number are shown.
     */
    public void onSeasonSelected(String seasonName, String flag) {
        try {
            // Popup dismissal and focus are wrapped so that a failure here cannot stop the episode
            // list from updating.
            if (seasonPopup!=null&&seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception ignored) {
        }
        tv_season_title.setText(seasonName);
        if (!(seasonName == null || seasonName.isEmpty())) {
            allEpisodes = new ArrayList<>();
            allEpisodes = ChannelListHolder.getInstance().getItems();
            seasonName = seasonName.replace("Season ", "");
            if (!(seasonName == null || seasonName.isEmpty())) {
                seasonName.trim();
            }
            int seasonNo = PlaylistDialogs.parseIntOrZero(seasonName);
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason().intValue() == seasonNo) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            setupEpisodeList(seasonEpisodes);
        }
        // Flag "yes" is the automatic first selection and sends focus to play. Any other flag
        // keeps focus on the selector after the user picks a season from the popup.
        if (flag!=null&&flag.equalsIgnoreCase("yes")){
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        }else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * The menu key moves focus to the movies tab and goes straight to onKeyDown or onKeyUp,
     * bypassing the normal view dispatch, so focused views never see it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isKeyDown = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            return isKeyDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * When the season popup is open, back closes only the popup; otherwise the activity finishes
     * as usual.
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
     * The fullscreen flag and applyTheme are set before setContentView because the window and the
     * theme must be in place before the layout is inflated. ButterKnife.bind must follow
     * setContentView, and refreshUi runs last because it needs both the bound views and the intent
     * extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        ButterKnife.bind(this);

        // Assigned before the database helpers because the favourites database is built from it.
        context = this;

        settingsDbHelper = new SeriesDatabase(this);
        seriesDbHelper = new PlaylistSeriesDatabase(this);
        favouritesDb = new SeriesFavoriteDatabase(context);
        Intent intent = getIntent();
        intentAction = intent.getAction();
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
        backDropUrls = intent.getStringExtra("back_drop");
        trailerUrl = intent.getStringExtra("youtube_trailer");
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        refreshUi();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the menu key-up and keeps focus on the movies tab; the setFocusable step runs
        // only when optionsMenu has been set.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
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
