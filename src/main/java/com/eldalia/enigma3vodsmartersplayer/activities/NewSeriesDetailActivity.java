/*
 * Shows the detail screen of one series. The metadata from the launching Intent is bound to
 * labels, the comma-separated backdrop string feeds an image pager, and the episode list is
 * fetched through VodApi or reused from CategoryListCache. Loaded episodes pass through
 * showSeasons, which derives the sorted season titles, then selectSeason, which keeps one season's
 * episodes, then showEpisodes, which fills the list and remembers the first episode for the play
 * button. Static fields in ApiConstants (loadCount, favLoaded, retryCount) are shared with other
 * screens: they record which series' episodes are cached and which dashboard tab is highlighted.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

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
import com.eldalia.enigma3vodsmartersplayer.adapters.EpisodeAdapter2;
import com.eldalia.enigma3vodsmartersplayer.adapters.ImagePagerAdapter;
import com.eldalia.enigma3vodsmartersplayer.adapters.SeasonAdapter;
import com.eldalia.enigma3vodsmartersplayer.api.callback.VodCallback;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.StreamListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.VodApi;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.RotatePageTransformer;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.VodItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Acts as the VodCallback for its own VodApi request, so a load ends in one of the three callback
 * methods below. Success goes on to showSeasons, while either failure clears
 * ApiConstants.favLoaded and dismisses the progress dialog.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements VodCallback {
    static int previousTab;
    private static int currentTab;
    PopupWindow seasonPopup;
    Menu optionsMenu;
    /**
     * Holds the "Season N" labels that showSeasons builds in ascending season order. Index 0 is
     * the season shown first, and the same list backs the SeasonAdapter in the popup.
     */
    ArrayList<String> seasonTitles;
    /**
     * Receives the full episode list read from CategoryListCache in selectSeason and is reassigned
     * on every selection.
     */
    ArrayList<VodItem> allEpisodes;
    final long shortDelayMs = 500;
    final long longDelayMs = 3000;
    Boolean isLoading = false;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    Boolean isFavourite = false;
    Boolean isSeasonLoaded = false;
    int retryCount = 0;
    /**
     * Stays 0 when the Intent has no "series_id" extra. It is the key for the favourites database,
     * the VodApi request and the cache check against ApiConstants.loadCount.
     */
    int seriesId = 0;
    /**
     * onCreate overwrites most of these from Intent extras, and getStringExtra yields null for a
     * missing extra, which is why the binding code tests every value for both null and empty.
     */
    String streamUrl = "", videoFormat = "mp4", title = "", seriesName = "", plot = "", genre = "", cover = "", cast = "", director = "", rating = "", categoryId = "", releaseDate = "",
            backDrop = "", youtubeTrailer = "";

    /**
     * Cleared and refilled on each season selection rather than recreated, then handed to
     * showEpisodes.
     */
    ArrayList<VodItem> seasonEpisodes = new ArrayList<VodItem>();
    private Context appContext;
    private SeriesDatabaseHelper preferenceStore;
    private PlaylistSeriesDb sessionStore;
    private SeriesFavouritesDatabase favouritesDatabase;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;


    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;


    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    /**
     * showEpisodes fills these from the first episode of the displayed season, and the play click
     * passes them to startPlayerOrDetailsById. They stay empty until a non-empty season has been
     * shown.
     */
    String firstEpisodeImage = "";
    String firstEpisodeSubtitle = "";
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;
    /**
     * The backdrop pager adapter and its URL list are both rebuilt by setupBackdropPager on each
     * refresh that has a backdrop string.
     */
    ImagePagerAdapter backdropAdapter;
    ArrayList<String> backdropUrls;
    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    String streamId = "", seasonNumber = "", episodeTitle = "", firstEpisodeUrl = "";

    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;


    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    private int pendingTabIndex = 0;

    /**
     * Holds the action of the launching Intent, read in onCreate.
     */
    private String intentAction = "";

    public NewSeriesDetailActivity() {

    }

    /**
     * One handler serves every listed view and branches on the view id. Several ids share a
     * branch: the season label, the arrow and the season rows all open the same popup, and the
     * play icon, video layout and pager all start the first episode.
     */
    @OnClick({R.id.iv_back, R.id.iv_down, R.id.ll_season_focus, R.id.ll_season_title, R.id.tv_season_title,
            R.id.iv_play, R.id.rl_videolayout, R.id.viewPager, R.id.ll_add_playlist, R.id.ll_favourites,
            R.id.ll_heart_favourite, R.id.ll_home, R.id.ll_movie, R.id.ll_playlist, R.id.ll_series,
            R.id.ll_watch_tailler, R.id.tv_series_name})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_playlist:
                // Passes the series metadata with the type "series", so the playlist popup can
                // store the entry without fetching it again.
                PlaylistDialogs.showPlaylistPopup(appContext, seriesId, seriesName,
                        "series", cover, "",  plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
            case R.id.ll_heart_favourite: {
                // When the series is not yet a favourite, addFavourite returns an insert id, and a
                // positive id counts as success. For example, id 5 sets isFavourite, changes the
                // label to "unfavorite" and falls through to the selected-heart line after the if.
                // An id of 0 or -1 keeps the series unfavourited, shows the error and breaks
                // before that line.
                if (!isFavourite) {
                    long insertId = favouritesDatabase.addFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if (insertId > 0) {
                        isFavourite = true;
                        PlaylistDialogs.showToast(appContext, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showToast(appContext, appContext.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        break;
                    }
                } else {
                    // A positive result from removeFavourite counts as a successful removal. Each
                    // branch of this else ends in break, so it never reaches the selected-heart
                    // line below.
                    int removedId = favouritesDatabase.removeFavourite(seriesId);
                    if (removedId > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        DataStores.DataStore.getInstance().setItems(null);
                        PlaylistDialogs.showToast(appContext, appContext.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                        break;
                    } else {
                        isFavourite = true;
                        PlaylistDialogs.showToast(appContext, appContext.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                        break;
                    }
                }
                // Reached only after a successful add, because every other path through this case
                // breaks earlier.
                iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                break;
            }
            case R.id.tv_season_title:
            case R.id.iv_down: {
                // Focus is cleared from the season row before the popup opens so the popup's own
                // views can take it.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            }
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
            // The series name is bound to this handler, but a tap on it does nothing.
            case R.id.tv_series_name:
                break;
            case R.id.ll_season_title:
            case R.id.ll_season_focus:
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:
                // Uses the first-episode fields that showEpisodes sets. Before any episode list is
                // shown, they are still empty strings.
                PlaylistDialogs.startPlayerOrDetailsById(appContext, firstEpisodeImage, firstEpisodeUrl, firstEpisodeSubtitle, "", ApiConstants.typeSeries);
                break;
            // Each tab button sets ApiConstants.retryCount to its own value and restarts the
            // dashboard, as the open*Tab methods below show.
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
            case R.id.ll_watch_tailler: {
                // A null or empty trailer id shows a toast instead of starting
                // TrailerPlayerActivity. A present id is passed under the "you_tube_trailer"
                // extra.
                if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
                    Intent intent = new Intent(NewSeriesDetailActivity.this, TrailerPlayerActivity.class);
                    intent.putExtra("you_tube_trailer", youtubeTrailer);
                    startActivity(intent);
                } else
                    PlaylistDialogs.showToast(appContext, "No Trailler Available");
                break;
            }

        }
    }


    /******* View pager part: backdrop images *******/
    private void setupBackdropPager() {
        // Splits backDrop on commas into one page per URL, so "a.jpg,b.jpg" gives two pages. Any
        // exception during setup is caught and ignored, so refreshScreen still goes on to
        // bindDetails.
        try {
            RotatePageTransformer rotatePageTransformer = new RotatePageTransformer();
            // String.split drops trailing empty strings, so "a,b," still gives two entries.
            // Wrapping the result in a new ArrayList makes it resizable.
            backdropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));
            backdropAdapter = new ImagePagerAdapter(NewSeriesDetailActivity.this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            // The first argument asks ViewPager to draw pages in reverse order while the rotate
            // transformer runs.
            viewPager.setPageTransformer(true, rotatePageTransformer);
            viewPager.setOnPageChangeListener(new PageChangeListener(NewSeriesDetailActivity.this));
        } catch (Exception ex) {

        }
    }

    /**
     * Builds a full-screen, focusable popup that lists seasonTitles. SeasonAdapter receives the
     * title currently shown so it can mark it, and the adapter is wrapped in an animation chosen
     * by the movie-category animation setting. Dismissal happens in selectSeason, through the
     * cancel listener, or in onBackPressed.
     */
    private void showSeasonPopup() {
        LinearLayout viewGroup = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) appContext
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View inflatedLayout = layoutInflater.inflate(R.layout.show_season_alert_pop, viewGroup);

        // Creating the PopupWindow
        seasonPopup = new PopupWindow(appContext);
        seasonPopup.setContentView(inflatedLayout);
        seasonPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        // A focusable popup takes key events, so D-pad navigation and the back key act on it while
        // it is showing.
        seasonPopup.setFocusable(true);
        RecyclerView recyclerView = (RecyclerView) inflatedLayout.findViewById(R.id.recyclerView);
        ImageView btn_cancel = (ImageView) inflatedLayout.findViewById(R.id.btn_cancel);

        btn_cancel.setFocusable(true);
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        recyclerView.setFocusable(true);
        recyclerView.requestFocus();
        recyclerView.setFocusableInTouchMode(true);
        btn_cancel.setOnClickListener(new CancelClickListener(NewSeriesDetailActivity.this));
        // Reads the title currently shown so the adapter knows which season is selected. It stays
        // empty if the label is not bound.
        String seasonSelected = "";
        if (tv_season_title != null) {
            seasonSelected = tv_season_title.getText().toString();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SeasonAdapter seasonAdapter = new SeasonAdapter(seasonTitles, appContext, NewSeriesDetailActivity.this, seasonSelected);
        seasonPopup.showAtLocation(inflatedLayout, Gravity.CENTER, 0, 0);
        jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
        // The setting is compared without regard to case. "SlideInLeftAnimatorAdapter" slides
        // items in from the left, "SlideInRightAnimatorAdapter" from the right, and any other
        // value scales them in. Each choice is then wrapped in an alpha fade, runs for 1000 ms,
        // and with setFirstOnly(false) animates items every time they are bound, not just the
        // first time.
        String movAnim = PlayerSettings.getMovieCatAnimation(appContext);
        if (movAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftItemAnimator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(seasonAdapter);
            slideInLeftItemAnimator.setDuration(1000);
            slideInLeftItemAnimator.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftItemAnimator);
        } else if (movAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInLeftItemAnimator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(seasonAdapter);
            slideInLeftItemAnimator.setDuration(1000);
            slideInLeftItemAnimator.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftItemAnimator);
        } else {
            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInBottomAnimator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(seasonAdapter);
            scaleInBottomAnimator.setDuration(1000);
            scaleInBottomAnimator.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInBottomAnimator);
        }
        recyclerView.setAdapter(animatorAdapterWrapper);
    }

    /**
     * For each metadata field, a non-empty value fills its label and shows its row. A null or
     * empty value writes the N/A text and hides the row with GONE.
     */
    private void bindDetails() {
        /********* If director is empty  or null put Director : N/A *****/
        if (director != null && !director.equalsIgnoreCase("")) {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        }

        // Unlike the other rows, the rating row is hidden here but never made visible, so with a
        // rating present it keeps the visibility set in the layout.
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "8" is shown as " 8/10", with a leading space after the row's own
            // caption.
            tv_rating.setText(" " + rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            ll_rating.setVisibility(View.GONE);
        }

        /********* If release date is empty  or null put Release date : N/A *****/
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText((releaseDate));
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

        // The option row's weight sum follows the trailer button. With the trailer visible the
        // children share a sum of 6; without it the sum drops to 4 so the remaining buttons fill
        // the row.
        if (youtubeTrailer != null && !youtubeTrailer.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }


        /********* If plot is empty  or null put plot : N/A *****/
        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);

            // Long plots are cut to 150 characters with a clickable "view more"
            String detailText = plot;
            // A 200-character plot becomes its first 150 characters plus "...", which is 153
            // characters, followed by "view more". Both spans then cover indices 153 to 162, the
            // nine characters of "view more".
            if (detailText.length() <= 150) {
                tv_plot.setText(detailText);
            } else {
                // The plot view is made focusable only when it holds the "view more" text, so
                // D-pad users can reach it.
                tv_plot.setFocusable(true);
                detailText = detailText.substring(0, 150) + "...";
                String show = "view more";
                SpannableString spannableString = new SpannableString(detailText + show);

                // The listener receives the full plot and the spannable, not just the shortened
                // text.
                PlotSpanListener spanWatchMore = new PlotSpanListener(NewSeriesDetailActivity.this, plot, spannableString);
                TypedValue tv = new TypedValue();
                // Resolves the theme's accent color so the "view more" text is colored to match
                // the theme.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, tv, true);
                int accentColorColor = tv.data;
                spannableString.setSpan(spanWatchMore, detailText.length(), detailText.length() + show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(accentColorColor), detailText.length(), detailText.length() + show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(spannableString);
                // LinkMovementMethod lets the TextView pass taps on to spans inside its text.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // With no plot the view is made unfocusable, so D-pad navigation skips the hidden row.
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }
    }

    /**
     * Sets retryCount to 2, which updateTabColors shows as the series tab. NEW_TASK together with
     * CLEAR_TASK replaces the whole task with the dashboard, and finish ends this screen as well.
     */
    private void openSeriesTab() {
        ApiConstants.retryCount = 2;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Works like openSeriesTab, but with the value 4, which updateTabColors shows as the playlist
     * tab.
     */
    private void openPlaylistTab() {
        ApiConstants.retryCount = 4;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Works like openSeriesTab, but with the value 1, which updateTabColors shows as the movies
     * tab.
     */
    private void openMoviesTab() {
        ApiConstants.retryCount = 1;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Works like openSeriesTab, but with the value 3, which updateTabColors shows as the
     * favourites tab.
     */
    private void openFavouritesTab() {
        ApiConstants.retryCount = 3;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Works like openSeriesTab, but with the value 5, which updateTabColors shows as the home tab.
     */
    private void openHomeTab() {
        ApiConstants.retryCount = 5;
        Intent intent = new Intent(NewSeriesDetailActivity.this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the whole screen from the fields filled in onCreate. It sets the tab colors, the
     * backdrop pager (only when a backdrop string exists), the details and the favourite heart,
     * then either reuses cached episodes or requests them.
     */
    public void refreshScreen() {
        updateTabColors();

        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackdropPager();
        }
        bindDetails();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        // The favourite state is read from the database on every refresh, so the heart and
        // isFavourite match the stored row.
        if (favouritesDatabase.isFavourite(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        // Reuse the cached episodes when they were loaded for this series
        if (ApiConstants.loadCount == seriesId && ApiConstants.favLoaded && CategoryListCache.getInstance().getItems() != null) {
            showSeasons(CategoryListCache.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            loadSeasons();
        }
    }

    /**
     * Clears favLoaded so the next refresh requests the episodes again, and hides the season
     * selector because no seasons are known.
     */
    @Override
    public void onVodsError(String error) {
        ApiConstants.favLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistDialogs.showToast(appContext, error);
        PlaylistDialogs.dismissProgress();
    }

    /**
     * Dismisses the popup if it is open, shows the chosen title, and keeps the cached episodes
     * whose season equals the number in that title. For example, "Season 3" becomes "3", is parsed
     * to 3, and keeps only season-3 episodes. The second argument "yes" puts focus on the play
     * icon; any other value puts it on the season row.
     */
    @SuppressWarnings("unused")
    public void selectSeason(String selectedTitle, String startFirst) {
        // Errors while dismissing the popup or moving focus are ignored, so the label and the list
        // are still updated.
        try {
            if (seasonPopup != null && seasonPopup.isShowing()) {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        } catch (Exception ex) {

        }
        tv_season_title.setText(selectedTitle);
        if (selectedTitle != null && !selectedTitle.isEmpty()) {
            allEpisodes = new ArrayList<>();
            // Episodes come from CategoryListCache, not from the list passed to showSeasons, so
            // the cache must hold this series' episodes whenever a season is selected.
            allEpisodes = CategoryListCache.getInstance().getItems();
            // Now get the integer part

            String seasonNumber = selectedTitle.replace("Season ", "");
            if (seasonNumber != null && !seasonNumber.isEmpty()) {
                seasonNumber.trim();
            }
            int seriestNumberInt = PlaylistDialogs.parseIntOrZero(seasonNumber);
            // Clearing first stops the previous season's episodes from staying in the list.
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason() == seriestNumberInt) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            showEpisodes(seasonEpisodes);
        }
        if (startFirst != null && startFirst.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }
    }

    /**
     * Records this seriesId in loadCount and sets favLoaded, which is the pair refreshScreen
     * checks before reusing cached episodes.
     */
    @Override
    public void onVodItemsLoaded(ArrayList<VodItem> response) {
        ApiConstants.favLoaded = true;
        ApiConstants.loadCount = seriesId;
        showSeasons(response);
    }

    /**
     * Shows the progress dialog and starts the request with this activity as callback. The dialog
     * is dismissed in showSeasons or in either failure callback.
     */
    public void loadSeasons() {
        PlaylistDialogs.showProgress(NewSeriesDetailActivity.this);
        VodApi vodAPi = new VodApi(appContext, this);
        vodAPi.loadSeriesInfo(seriesId, null);
    }

    /**
     * After showing the status message, the screen is left through onBackPressed, which first
     * closes the season popup if it is open.
     */
    @Override
    public void onVodsStatus(String message) {
        PlaylistDialogs.showToast(appContext, message);
        ApiConstants.favLoaded = false;
        PlaylistDialogs.dismissProgress();
        onBackPressed();
    }

    /**
     * Collects the distinct season numbers with a HashSet, sorts them in ascending order and turns
     * each into "Season N". For example, episodes in seasons 2, 1, 2 and 3 give "Season 1",
     * "Season 2" and "Season 3". A null or empty list only hides the progress views and leaves the
     * labels and the list unchanged.
     */
    public void showSeasons(ArrayList<VodItem> myLis) {
        ll_progress.setVisibility(View.GONE);
        PlaylistDialogs.dismissProgress();
        if (myLis != null && myLis.size() > 0) {
            ArrayList<Integer> seasons = new ArrayList();
            HashSet hs = new HashSet();
            for (int i = 0; i < myLis.size(); i++) {
                hs.add(myLis.get(i).getSeason());
            }
            hs.addAll(seasons);
            seasons.addAll(hs);
            Collections.sort(seasons);
            seasonTitles = new ArrayList<>();
            for (int i = 0; i < seasons.size(); i++) {
                seasonTitles.add("Season " + seasons.get(i));
            }
            // Show the first season as the selected one
            if (seasonTitles != null && seasons.size() > 0) {
                tv_season_title.setText(seasonTitles.get(0));
            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            // With one season the picker is disabled and the arrow is made INVISIBLE, which keeps
            // its space. With more than one, both are enabled and shown.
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
            /****** Now populate first season ********/
            selectSeason(seasonTitles.get(0), "yes");

        }
    }

    /**
     * Highlights one bottom tab based on ApiConstants.retryCount: 1 is movies, 2 series, 3
     * favourites, 4 playlist and 5 home, and the other tabs are greyed. Any other value leaves the
     * icons and colors as the layout set them.
     */
    public void updateTabColors() {
        if (ApiConstants.retryCount == 1) {
            iv_movie.setImageResource(R.drawable.ic_movies);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 2) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_selected);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));

        } else if (ApiConstants.retryCount == 3) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_white_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (ApiConstants.retryCount == 4) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);

            iv_playlist.setImageResource(R.drawable.ic_play_playlist_selected);
            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));

            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorGrey));


        } else if (ApiConstants.retryCount == 5) {
            iv_movie.setImageResource(R.drawable.ic_movies_unselected);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_grey_unselected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);
            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            iv_home.setImageResource(R.drawable.ic_home_selected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));

        }
    }

    /**
     * Shows the given episodes with the same animation choice the season popup uses, and stores
     * them in StreamListCache. A null or empty list leaves the adapter and the first-episode
     * fields as they were, but focus still moves to play.
     */
    public void showEpisodes(ArrayList<VodItem> mylist) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (mylist != null && mylist.size() > 0) {
            // Keep the episodes of the selected season in the shared cache
            StreamListCache.getInstance().setItems(mylist);

            EpisodeAdapter2 episodeAdapter = new EpisodeAdapter2(mylist, appContext);
            // The first episode's values become what the play button starts: getVodId goes into
            // firstEpisodeImage, getContainerExtension into firstEpisodeUrl and getTitle into
            // firstEpisodeSubtitle.
            firstEpisodeImage = mylist.get(0).getVodId();
            firstEpisodeUrl = mylist.get(0).getContainerExtension();
            firstEpisodeSubtitle = mylist.get(0).getTitle();
            jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
            String movAnim = PlayerSettings.getMovieCatAnimation(appContext);
            if (movAnim.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter slideInLeftItemAnimator = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(episodeAdapter);
                slideInLeftItemAnimator.setDuration(1000);
                slideInLeftItemAnimator.setFirstOnly(false);
                 animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftItemAnimator);

            } else if (movAnim.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter slideInLeftItemAnimator = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(episodeAdapter);
                slideInLeftItemAnimator.setDuration(1000);
                slideInLeftItemAnimator.setFirstOnly(false);
                 animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(slideInLeftItemAnimator);

            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter scaleInBottomAnimator = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(episodeAdapter);
                scaleInBottomAnimator.setDuration(1000);
                scaleInBottomAnimator.setFirstOnly(false);
                 animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(scaleInBottomAnimator);

            }
            recyclerView.setAdapter(animatorAdapterWrapper);
            episodeAdapter.notifyDataSetChanged();

        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
    }

    /**
     * The MENU key is handled before normal dispatch. Focus jumps to the movies tab, key-down
     * events go to onKeyDown and every other action goes to onKeyUp. All other keys follow the
     * default path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        boolean isActionDown = action == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            ll_movie.requestFocus();
            ll_movie.requestFocusFromTouch();
            if (isActionDown) {
                return onKeyDown(keyCode, event);
            }
            return onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The first back press closes an open season popup; only a back press with no popup showing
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
     * The fullscreen flag is set before super.onCreate and the theme before setContentView, so
     * both apply when the layout is inflated. ButterKnife.bind must follow setContentView because
     * it looks up views in the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        ButterKnife.bind(this);
        appContext = this;
        // All three stores are created before refreshScreen, which reads the favourites database.
        preferenceStore = new SeriesDatabaseHelper(this);
        sessionStore = new PlaylistSeriesDb(this);
        favouritesDatabase = new SeriesFavouritesDatabase(appContext);
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // A missing "series_id" extra gives 0. A missing string extra gives null, which the
        // binding code treats the same as empty.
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
        // Must stay last in onCreate, because it relies on the Intent fields and the favourites
        // database being set.
        refreshScreen();

    }

    /**
     * Consumes the MENU key release by moving focus to the movies tab. Only optionsMenu being
     * non-null makes the tab focusable here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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

    /**
     * Runs after onCreate, so initial focus lands on the back button rather than the play icon. If
     * episodes are shown after this, showEpisodes moves focus back to play.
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
