/*
 * Shows the detail page of one series whose metadata arrives as intent extras, fetches its
 * episodes, and lets the user pick a season, play its first episode, toggle a favourite or jump to
 * a dashboard tab. onCreate reads the extras and calls refreshUi, which binds the text fields and
 * then either reuses StreamCache or asks CatalogApi, which answers through onVodsLoaded, onError
 * or onWarning. populateSeasons turns the episodes into sorted season labels and applies the first
 * one. selectSeason filters the episodes of one season, and populateEpisodes fills the list and
 * sets the play target.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.adapters.EpisodeAdapter2;
import com.telrirex.miraitivismartersplayer.adapters.ImagePagerAdapter;
import com.telrirex.miraitivismartersplayer.adapters.SeasonAdapter;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesPlaylistDatabase;
import com.telrirex.miraitivismartersplayer.d.a.VodCallback;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import com.telrirex.miraitivismartersplayer.api.CatalogApi;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.StreamCache;
import com.telrirex.miraitivismartersplayer.cache.VodStreamCache;
import com.telrirex.miraitivismartersplayer.view.CubePageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Implements VodCallback so CatalogApi can hand the loaded episodes, or a failure message, back to
 * this screen. The static Constants fields it reads and writes are process-wide, so their values
 * outlive this instance and carry over to the next screen that reads them.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements VodCallback {
    /**
     * Set to true in the static block, so the null check in showSeasonPopup never throws.
     */
    private static final boolean assertionsOff;
    /**
     * Season chooser, built anew by each showSeasonPopup call. selectSeason and onBackPressed
     * dismiss it when it is showing.
     */
    PopupWindow seasonPopup;
    private SeriesDatabase movieRepo;
    private SeriesPlaylistDatabase seriesRepo;
    private SeriesFavoriteDatabase favouriteDao;
    private Context context;
    private String intentAction;
    private ImagePagerAdapter backDropAdapter;
    /**
     * Backdrop image URLs, one per pager page, made by splitting backDrop on commas.
     */
    ArrayList<String> backDropUrls;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;

    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.ll_home)
    LinearLayout ll_home;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;


    static int instanceCount = 0;
    private static int lastSeasonIndex = 0;
    Menu optionsMenu;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;


    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;

    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    /**
     * Labels such as "Season 1", built by populateSeasons in ascending season order. The popup
     * lists them, and selectSeason strips the prefix to get the number back.
     */
    ArrayList<String> seasonLabels;
    /**
     * All episodes of the series, read again from StreamCache on each season choice.
     */
    ArrayList<VodStream> allEpisodes;
    final long fadeDurationMs = 500L;
    final long slideDelayMs = 3_000L;
    Boolean loaded = false;
    Boolean isFavourite = false;
    Boolean expanded = false;
    int seasonIndex = 0;
    /**
     * Series key from the series_id extra. It is also compared with Constants.loadCount to decide
     * whether cached episodes belong to this series.
     */
    int seriesId = 0;
    String sourceText = "", videoFormat = "mp4", hint = "";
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
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    /**
     * Episodes of the selected season only. selectSeason clears and refills it each time, so
     * seasons are never mixed.
     */
    ArrayList<VodStream> seasonEpisodes = new ArrayList<>();
    /**
     * Play target, set from the first episode of the selected season by populateEpisodes and used
     * by the play, backdrop and video-area clicks.
     */
    String streamUrl = "";
    String streamName = "";
    String extraInfo1 = "";
    String extraInfo2 = "";
    String extraInfo3 = "";
    String streamType = "";
    private int pendingCount = 0;

    static {
        assertionsOff = true;
    }

    public NewSeriesDetailActivity() {
    }

    /**
     * Builds one pager page per comma-separated entry in backDrop, so "a.jpg,b.jpg" gives two
     * pages, with a cube transition between them. Any exception is swallowed, so a failure here
     * cannot stop the rest of refreshUi.
     */
    private void setupBackDropPager() {
        try {
            CubePageTransformer transformer = new CubePageTransformer();
            backDropUrls = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true, transformer);
            viewPager.setOnPageChangeListener(new NewSeriesDetailPageChangeListener(this));
        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates the season list into a full-screen, focusable popup centred on screen. The title
     * currently shown is passed to the adapter, and the SeasonAdapter is wrapped in animation
     * adapters chosen from the saved animation preference. This activity is given to the adapter;
     * selectSeason is the method here that dismisses the popup and applies a season.
     */
    private void showSeasonPopup() {

        LinearLayout viewGroup = findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        if (!assertionsOff && layoutInflater == null) {
            throw new AssertionError();
        }
        // With a non-null root and no attach flag, inflate adds the popup layout to ll_outer and
        // returns ll_outer itself, so the lookups below search that whole group.
        View layout = layoutInflater.inflate(R.layout.show_season_alert_pop, viewGroup);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(layout);
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        RecyclerView re = layout.findViewById(R.id.recyclerView);
        ImageView btnCancel = layout.findViewById(R.id.btn_cancel);
        btnCancel.setFocusable(true);
        // Focus goes to the cancel button first and then to the list below, so the list holds
        // focus last for key or remote navigation.
        btnCancel.requestFocus();
        btnCancel.requestFocusFromTouch();
        re.setFocusable(true);
        re.requestFocus();
        re.setFocusableInTouchMode(true);
        btnCancel.setOnClickListener(new NewSeriesDetailDismissClickListener(this));
        // Stays empty when the title view is missing.
        String s = "";
        if (tv_season_title != null)
            s = tv_season_title.getText().toString();
        re.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SeasonAdapter mAdapter = new SeasonAdapter(seasonLabels, context, this, s);
        // The popup is shown before its adapter is attached; the rows appear once setAdapter runs
        // below.
        seasonPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        AlphaInAnimationAdapter animatorAdapter;
        // Any preference value other than the two slide names falls back to scale-in. Each choice
        // is wrapped again in a fade-in, and setFirstOnly(false) replays the one-second animation
        // whenever rows scroll back into view.
        String anim = AppPrefs.getMovieCatAnimation(context);
        if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(mAdapter);
            slideInLeftAnimatorAdapter.setDuration(1000);
            slideInLeftAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
        } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(mAdapter);
            slideInRightAnimatorAdapter.setDuration(1000);
            slideInRightAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
        } else {
            ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(mAdapter);
            scaleInAnimatorAdapter.setDuration(1000);
            scaleInAnimatorAdapter.setFirstOnly(false);
            animatorAdapter = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
        }
        re.setAdapter(animatorAdapter);
    }

    /**
     * Fills the metadata rows from the intent fields. A null or empty value shows the n_a text
     * and, for most fields, hides its row. The empty branches for rating and release date hide
     * ll_genre instead, which the genre check below then sets again either way.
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
            // Shown as a score out of ten: "7.5" becomes " 7.5/10".
            tv_rating.setText(" " + rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }

        if (this.releaseDate != null && !this.releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(this.releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }

        // This is the last block that touches ll_genre, so its result decides whether the genre
        // row is visible.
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

        // The trailer value sets the weight sum of the option bar: 6 with the trailer button shown
        // and 4 with it gone, so the remaining buttons share the width.
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6f);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4f);
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String plot_txt = plot;
            // Plots longer than 150 characters are cut to 150 characters plus "...", and a
            // tappable "view more" link is appended. ExpandPlotSpan receives the full plot and the
            // spannable so it can expand the text.
            if (plot_txt.length() > 150) {
                tv_plot.setFocusable(true);
                plot_txt = plot_txt.substring(0, 150);
                plot_txt += "...";
                SpannableString ss = new SpannableString(plot_txt + "view more");
                ClickableSpan clickableSpan = new ExpandPlotSpan(this, plot, ss);
                // accent color for the "view more" link
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                int color = typedValue.data;

                // The 150 kept characters plus 3 dots put the link start at offset 153. "view
                // more" is 9 characters, so the span covers 153 to 162, exactly the appended text.
                ss.setSpan(clickableSpan, 153, 153 + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(color), 153, 153 + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(ss);
                // Without LinkMovementMethod the ClickableSpan would not react to taps or key
                // presses.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(plot_txt);
            }

        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }


    }

    /**
     * One handler serves every bound click. tv_series_name is bound, but its case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_down, R.id.ll_season_focus, R.id.ll_season_title, R.id.tv_season_title, R.id.iv_play, R.id.rl_videolayout, R.id.viewPager, R.id.ll_add_playlist, R.id.ll_favourites, R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series, R.id.ll_watch_tailler, R.id.tv_series_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_playlist:
                // Passes the full metadata to the playlist dialog with type "series"; the empty
                // string fills the slot between cover and plot.
                PlaylistDialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_season_title:
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.iv_down:
                // All four season controls open the same popup.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;

            case R.id.rl_videolayout:
            case R.id.viewPager:
            case R.id.iv_play:
                // Plays whatever populateEpisodes last set, which is the first episode of the
                // selected season. Before any episodes arrive, these fields are still empty
                // strings.
                PlaylistDialogHelper.openStreamWithPlayerPref(context, streamUrl, streamType, streamName, "", Constants.seriesType);
                break;
            case R.id.ll_watch_tailler:
                // Only a non-empty trailer value opens TrailerPlayerActivity, passed under the
                // you_tube_trailer extra; otherwise a toast is shown.
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    Intent intent = new Intent(this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);

                } else PlaylistDialogHelper.showToast(context, "No Trailler Available");
                break;
            case R.id.tv_series_name:
                break;
            //Tab click
            case R.id.ll_series:
                // Each tab button stores its tab number in Constants.maxRetries and restarts the
                // dashboard. The numbers are listed at updateTabIcons.
                openSeriesTab();
                break;
            case R.id.ll_playlist:
                openPlaylistTab();
                break;
            case R.id.ll_movie:
                openMoviesTab();
                break;
            case R.id.ll_favourites:
                openFavouritesTab();
                break;
            case R.id.ll_home:
                openHomeTab();
                break;

            case R.id.ll_heart_favourite:
                // A successful add falls through to the selected-heart line after this block,
                // while a failed add returns with the heart cleared. A successful delete returns
                // with the heart cleared, while a failed delete keeps isFavourite true and also
                // falls through to the selected heart. After every click the heart matches
                // isFavourite.
                if (!isFavourite) {
                    // Only a result above zero counts as saved. The empty string fills the slot
                    // between release date and rating.
                    long saverstatus = favouriteDao.addSeries(
                            seriesId,
                            seriesName,
                            cover,
                            plot,
                            cast,
                            director,
                            genre,
                            releaseDate,
                            "",
                            rating,
                            backDrop,
                            youtubeTrailer);

                    if (saverstatus > 0) {
                        isFavourite = true;
                        PlaylistDialogHelper.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        return;
                    }

                } else {
                    // Only a count above zero counts as removed.
                    int status = favouriteDao.deleteSeries(seriesId);
                    if (status > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        AdManager.getInstance().setItems(null);
                        PlaylistDialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        return;
                    } else {
                        isFavourite = true;
                        PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }

                }
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                break;

        }

    }

    /**
     * Tab number 2 marks Series. NEW_TASK together with CLEAR_TASK empties the current task before
     * the dashboard starts, and finish ends this screen as well, so back does not return here.
     */
    private void openSeriesTab() {
        Constants.maxRetries = 2;
        final Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        finish();
    }

    /**
     * Same flow as openSeriesTab, with tab number 4.
     */
    private void openPlaylistTab() {

        // Playlist selected
        Constants.maxRetries = 4;
        final Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        finish();

    }

    /**
     * Same flow as openSeriesTab, with tab number 1.
     */
    private void openMoviesTab() {
        // Movies selected
        Constants.maxRetries = 1;
        final Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        finish();

    }

    /**
     * Same flow as openSeriesTab, with tab number 3.
     */
    private void openFavouritesTab() {

        // Favourites selected
        Constants.maxRetries = 3;
        final Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        finish();

    }

    /**
     * Same flow as openSeriesTab, with tab number 5 for Home.
     */
    private void openHomeTab() {

        Constants.maxRetries = 5;
        final Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        finish();

    }

    /**
     * Binds the current fields, then obtains the episodes. The cache branch is taken only when the
     * last successful load was for this same series id and Constants.favoritesLoaded is still set.
     * For example, reopening series 42 right after it loaded reuses StreamCache, while opening
     * series 7 next calls loadEpisodes. Favourite state is read from the database on every call,
     * so it reflects changes made on other screens.
     */
    public void refreshUi() {
        // Update tab icons/text for the selected tab
        updateTabIcons();

        // Setup backdrop if available
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackDropPager();
        }

        bindSeriesDetails();

        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }

        Boolean fav = false;
        if (favouriteDao.isSeriesFavorite(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }

        // Both Constants values are set together in onVodsLoaded, and the flag is cleared by
        // onError and onWarning.
        if (Constants.loadCount == seriesId && Constants.favoritesLoaded && StreamCache.getInstance().getItems() != null) {

            populateSeasons(StreamCache.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            loadEpisodes();
        }
    }

    /**
     * Clears the cache flag, so the next refreshUi fetches again instead of reusing StreamCache.
     * It also hides the season row and closes the progress dialog opened by loadEpisodes.
     */
    @Override
    public void onError(String message) {
        Constants.favoritesLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistDialogHelper.showToast(context, message);
        PlaylistDialogHelper.dismissProgressDialog();
    }

    /**
     * Applies a season label such as "Season 3" by stripping the "Season " prefix, converting the
     * rest with parseIntOrZero, and keeping only the episodes whose season equals the result. When
     * isSelected is "yes", focus goes to the play button; any other value sends it back to the
     * season row.
     */
    public void selectSeason(String season, String isSelected) {
        // Closing the popup and moving focus are best effort; if they fail, the season is still
        // applied.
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
            // Episodes come from StreamCache, not from the list given to populateSeasons, so this
            // method works only on what that cache holds.
            allEpisodes = StreamCache.getInstance().getItems();

            int sCount = 0;
            season = season.replace("Season ", "");
            if (season != null && !season.isEmpty()) {
                season.trim();
            }
            sCount = PlaylistDialogHelper.parseIntOrZero(season);

            // With episodes in seasons 1, 1 and 2 and the label "Season 2", only the third episode
            // is kept.
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason() == sCount)
                    seasonEpisodes.add(allEpisodes.get(i));
            }
            populateEpisodes(seasonEpisodes);
        }
        if (isSelected != null && isSelected.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }

    }

    @Override
    public void onVodsLoaded(ArrayList<VodStream> items) {
        Constants.favoritesLoaded = true;
        Constants.loadCount = seriesId;
        populateSeasons(items);
    }

    /**
     * Shows the progress dialog and starts the request. populateSeasons, onError or onWarning
     * closes the dialog.
     */
    public void loadEpisodes() {
        PlaylistDialogHelper.showProgressDialog(this);
        CatalogApi api = new CatalogApi(context, this);
        api.loadSeriesDetails(seriesId, null);
    }

    @Override
    public void onWarning(String message) {
        PlaylistDialogHelper.showToast(context, message);
        Constants.favoritesLoaded = false;
        PlaylistDialogHelper.dismissProgressDialog();
        onBackPressed();
    }

    /**
     * Seasons 2, 1 and 2 give the set {1, 2}, which becomes the labels "Season 1" and "Season 2";
     * the first label is shown and applied with focus on play. A single label disables the
     * dropdown controls and hides the arrow. A null or empty list only hides the progress views
     * and closes the dialog.
     */
    public void populateSeasons(ArrayList<VodStream> items) {
        ll_progress.setVisibility(View.GONE);
        PlaylistDialogHelper.dismissProgressDialog();

        if (items != null && items.size() > 0) {
            ArrayList<Integer> mSeasonList = new ArrayList<>();
            // The HashSet drops duplicate season numbers, and copying them into a list lets them
            // be sorted in ascending order.
            HashSet<Integer> hs = new HashSet<>();

            for (int i = 0; i < items.size(); i++) {
                hs.add(items.get(i).getSeason());
            }

            hs.addAll(mSeasonList);
            mSeasonList.addAll(hs);
            Collections.sort(mSeasonList);

            seasonLabels = new ArrayList<>();
            for (int i = 0; i < mSeasonList.size(); i++) {
                seasonLabels.add("Season " + mSeasonList.get(i));

            }
            if (seasonLabels != null && mSeasonList.size() > 0) {
                tv_season_title.setText(seasonLabels.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);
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

            // Applying the first season here fills the episode list and play target without user
            // input.
            selectSeason(seasonLabels.get(0), "yes");
        }

    }

    /**
     * Restyles the bottom tab bar from Constants.maxRetries, which the open*Tab methods use as the
     * tab number: 1 Movies, 2 Series, 3 Favourites, 4 Playlist, 5 Home. Tabs 1 to 4 fall through
     * to the shared home-unselected styling at the end. Home returns early after selecting its own
     * icon, and any other value changes nothing.
     */
    public void updateTabIcons() {

        if (Constants.maxRetries == 1) {
            //Movie tab
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2) {
            //Series Tab
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));

        } else if (Constants.maxRetries == 3) {
            //Favourite selected
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.maxRetries == 4) {
            // Playlist selected
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (Constants.maxRetries == 5) {
            // Home selected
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

        // Common home styling
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

    }


    /**
     * Fills the episode list for one season and makes its first entry the play target: the play
     * button then opens that episode's getVodId value, typed by its container extension. The list
     * is also stored in VodStreamCache. A null or empty list keeps the previous adapter and play
     * target, but focus still moves to play.
     */
    public void populateEpisodes(ArrayList<VodStream> items) {


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (items != null && items.size() > 0) {
            VodStreamCache.getInstance().setItems(items);
            EpisodeAdapter2 mAdapter = new EpisodeAdapter2(items, context);
            streamUrl = items.get(0).getVodId();
            streamType = items.get(0).getContainerExtension();
            streamName = items.get(0).getTitle();

            AlphaInAnimationAdapter adapter;
            String anim = AppPrefs.getMovieCatAnimation(context);
            if (anim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                SlideInLeftAnimationAdapter slideInLeftAnimatorAdapter = new SlideInLeftAnimationAdapter(mAdapter);
                slideInLeftAnimatorAdapter.setDuration(1000);
                slideInLeftAnimatorAdapter.setFirstOnly(false);
                adapter = new AlphaInAnimationAdapter(slideInLeftAnimatorAdapter);
                recyclerView.setAdapter(adapter);
            } else if (anim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                SlideInRightAnimationAdapter slideInRightAnimatorAdapter = new SlideInRightAnimationAdapter(mAdapter);
                slideInRightAnimatorAdapter.setDuration(1000);
                slideInRightAnimatorAdapter.setFirstOnly(false);
                adapter = new AlphaInAnimationAdapter(slideInRightAnimatorAdapter);
                recyclerView.setAdapter(adapter);
            } else {
                ScaleInAnimationAdapter scaleInAnimatorAdapter = new ScaleInAnimationAdapter(mAdapter);
                scaleInAnimatorAdapter.setDuration(1000);
                scaleInAnimatorAdapter.setFirstOnly(false);
                adapter = new AlphaInAnimationAdapter(scaleInAnimatorAdapter);
                recyclerView.setAdapter(adapter);
            }
            mAdapter.notifyDataSetChanged();

        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean shouldTakeAction = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();

            if (shouldTakeAction) return this.onKeyDown(keyCode, event);
            else return this.onKeyUp(keyCode, event);

        }
        return super.dispatchKeyEvent(event);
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
        // The full-screen flag is set before the content view is created, so the window starts
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_new_series_detail);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout, and refreshUi below depends on them.
        ButterKnife.bind(this);

        // context is this activity itself; the database helpers, dialogs and popup use it.
        this.context = this;
        seriesRepo = new SeriesPlaylistDatabase(this);
        movieRepo = new SeriesDatabase(this);
        favouriteDao = new SeriesFavoriteDatabase(context);

        Intent intent = getIntent();
        //String action
        intentAction = intent.getAction();
        //int data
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
        backDrop = intent.getStringExtra("back_drop");
        youtubeTrailer = intent.getStringExtra("youtube_trailer");

        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        refreshUi();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, event);
        }
        if (optionsMenu != null) {
            ll_movie.setFocusable(true);
        }
        ll_movie.requestFocus();
        ll_movie.requestFocusFromTouch();
        return true;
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
