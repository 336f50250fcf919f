/*
 * Shows one series' detail screen. Intent extras fill the text rows and the backdrop pager. The
 * episode list comes either from ChannelCache, when Constants.counter equals this series id and
 * Constants.favLoaded is set, or from ContentApi, which answers through the MovieCallback methods.
 * showSeasons turns the episodes into sorted "Season N" labels and picks the first one.
 * selectSeason filters the cached episodes by season number, and showEpisodes binds them and
 * remembers the first episode for the play action. A popup lists the seasons, the heart toggles a
 * row in SeriesFavouritesDbHelper, and the tab handlers write Constants.pageSize before restarting
 * NewDashboardActivity in a cleared task.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import android.text.style.ClickableSpan;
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
import com.zaltavio.fpmediaplayersmartersplayer.adapters.EpisodeAdapter3;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.ImagePagerAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.adapters.SeasonCategoryAdapter;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesDatabaseHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesPlaylistDb;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.zaltavio.fpmediaplayersmartersplayer.network.callback.MovieCallback;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.ContentApi;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.ui.effects.CubePageTransformer;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.ChannelCache;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.MovieCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Receives series results through MovieCallback: onMoviesLoaded on success, and onError or
 * onDetailsError on failure. Views are bound by ButterKnife in onCreate, so every bound field is
 * null until that call.
 */
public class NewSeriesDetailActivity extends AppCompatActivity
        implements MovieCallback {


    private static int sharedIndex;
    static int sharedCounter;
    /**
     * Comma-separated pieces of backdrop, built by setupBackdropPager and handed to the pager
     * adapter as one image per page.
     */
    ArrayList<String> backdropUrls;
    /**
     * Labels such as "Season 1" in ascending season order. showSeasons rebuilds this list, and
     * showSeasonPopup passes it to the season adapter.
     */
    ArrayList<String> seasonLabels;
    @BindView(R.id.iv_movie)
    ImageView iv_movie;
    @BindView(R.id.tv_movie)
    TextView tv_movie;
    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;
    Menu menu;
    PopupWindow seasonPopup;
    @BindView(R.id.iv_series)
    ImageView iv_series;
    @BindView(R.id.tv_series)
    TextView tv_series;
    @BindView(R.id.ll_series)
    LinearLayout ll_series;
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
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.tv_home)
    TextView tv_home;
    /**
     * Replaced on every selectSeason call by the list held in ChannelCache, so it reflects the
     * cache rather than the list passed to showSeasons.
     */
    ArrayList<Movie2> allEpisodes;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;
    final long shortDelay = 500;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_heart_favouritel)
    LinearLayout ll_heart_favouritel;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;
    final long longDelay = 3000;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    Boolean flagC = false;
    private ImagePagerAdapter adapter;
    private Context context;
    /**
     * Mirrors whether this series has a favourites row. It is set from the database in
     * setupSeriesDetails and changed by the heart click, which flips it only when the database
     * call reports success.
     */
    Boolean isFavourite = false;
    Boolean flagE = false;
    int selectedIndex = 0;
    int seriesId = 0;
    String streamUrl = "";
    String containerExtension = "mp4";
    String extraText = "";
    String seriesName = "";
    String plot = "";
    String genre = "";
    String coverUrl = "";
    String cast = "";
    String director = "";
    String rating = "";
    String categoryId = "";
    String releaseDate = "";
    String backdrop = "";
    String trailerUrl = "";
    /**
     * The same list object is cleared and refilled on each season change and then passed to
     * showEpisodes, so anything holding the reference sees the new season's episodes.
     */
    ArrayList<Movie2> seasonEpisodes = new ArrayList<>();
    /**
     * Id of the first episode in the selected season, taken from getId() in showEpisodes and
     * passed as the stream id when play is pressed.
     */
    String episodeUrl = "";
    String episodeExtra = "";
    String extraOne = "";
    String extraTwo = "";
    String extraThree = "";
    String episodeTitle = "";
    /**
     * These helpers are created in onCreate and must exist before setupSeriesDetails runs, because
     * that method queries favouritesDb.
     */
    private SeriesDatabaseHelper liveStreamDb;
    private SeriesFavouritesDbHelper favouritesDb;
    private SeriesPlaylistDb sessionStore;

    private int scrollPosition = 0;

    private String intentAction = "";

    /**
     * Builds the backdrop pager from the comma list in backdrop; for example "a.jpg,b.jpg" gives
     * two pages. Any exception is caught and ignored, so the remaining setup in setupSeriesDetails
     * still runs.
     */
    private void setupBackdropPager() {
        try {


            ViewPager.PageTransformer transformer = new CubePageTransformer();

            // String.split drops trailing empty pieces, and a value with no comma yields a
            // one-element list, so a single image still gives one page.
            backdropUrls = new ArrayList<String>(Arrays.asList(backdrop.split(",")));


            adapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(adapter);
            viewPager.setPageTransformer(true, transformer);
            // Page changes go to NewSeriesDetailPageChangeListener, which receives this activity.
            viewPager.setOnPageChangeListener(new NewSeriesDetailPageChangeListener(this));
        } catch (Exception e) {

        }

    }

    /**
     * Builds a full-screen, touchable and focusable popup listing seasonLabels. The popup is
     * stored in seasonPopup so that onBackPressed and selectSeason can dismiss it.
     */
    private void showSeasonPopup() {


        LinearLayout ll_outer = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert layoutInflater != null;
        View alertSeasonCategory = layoutInflater.inflate(R.layout.show_season_alert_pop, ll_outer);
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(alertSeasonCategory);
        seasonPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        seasonPopup.setTouchable(true);
        seasonPopup.setFocusable(true);
        RecyclerView listView = (RecyclerView) alertSeasonCategory.findViewById(R.id.recyclerView);
        ImageView imageView = (ImageView) alertSeasonCategory.findViewById(R.id.btn_cancel);
        imageView.setFocusable(true);
        // The cancel button asks for focus first and the list asks after it, so the list takes
        // focus whenever it can accept it.
        imageView.requestFocus();
        imageView.requestFocusFromTouch();
        listView.setFocusable(true);
        listView.requestFocus();
        listView.setFocusableInTouchMode(true);
        // The cancel button's click is handled by SeriesDetailSeasonDismissListener, which
        // receives this activity.
        imageView.setOnClickListener(new SeriesDetailSeasonDismissListener(this));
        // Falls back to an empty title when the season title view is missing; the adapter receives
        // the current title text.
        String _tv_title = "";
        if (tv_season_title != null) {
            _tv_title = tv_season_title.getText().toString();
        }

        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SeasonCategoryAdapter adapter = new SeasonCategoryAdapter(seasonLabels, context, this, _tv_title);
        // The popup is shown before the adapter is attached, so the list fills once setAdapter
        // runs below.
        seasonPopup.showAtLocation(alertSeasonCategory, Gravity.CENTER, 0, 0);

        jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
        // The animation name comes from settings. "SlideInLeftAnimatorAdapter" and
        // "SlideInRightAnimatorAdapter" pick slide-ins, and any other value gives scale-in. Each
        // choice is wrapped in an alpha-in adapter with a 1000 ms duration. setFirstOnly(false)
        // makes items animate every time they are bound, not only the first time.
        String animationName = SettingsPrefs.getMovieCatAnimation(context);
        if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
        } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
            jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
        } else {
            jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(adapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
        }

        listView.setAdapter(animatorAdapterWrapper);

    }

    /**
     * Fills the info rows from the intent fields. A non-empty value is shown in its row, and an
     * empty or null value sets the N/A string and hides that row. Values read from the intent may
     * be null, which is why each check tests for null first.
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
            // A rating of "7.5" is shown as " 7.5/10".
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

        // The trailer option is shown only when a trailer value exists, and the options row's
        // weight sum is 6 with it or 4 without it.
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            ll_option_fav_pl_wt.setWeightSum(6);
        } else {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            ll_plot.setVisibility(View.VISIBLE);
            String _orgi_plot = plot;
            // Plots longer than 150 characters are shortened. A 200-character plot becomes its
            // first 150 characters plus "..." (153 characters), then "view more" brings the text
            // to 162 characters. Plots of 150 characters or fewer are shown whole.
            if (plot.length() > 150) {
                tv_plot.setFocusable(true);
                String shortPlot = _orgi_plot.substring(0, 150) + "...";
                final SpannableString ss = new SpannableString(shortPlot + "view more");
                // The clickable span receives the full plot and the spannable, so a click can use
                // the full text in place of the shortened one.
                ClickableSpan clickableSpan = new SeriesDetailShowMoreSpan(this, _orgi_plot, ss);


                TypedValue typedValue = new TypedValue();
                // The theme's accent colour is resolved at run time, so the "view more" link
                // follows whichever colour theme PlaylistDialogs.applyColorTheme set.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent,typedValue,true);
                int colorSpecificAccent = typedValue.data;

                // 153..162 covers the "view more" suffix after the 150 characters and "..."
                ss.setSpan(clickableSpan, 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(colorSpecificAccent), 153, 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_plot.setText(ss);
                // LinkMovementMethod is required for a ClickableSpan inside a TextView to receive
                // taps.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_plot.setText(_orgi_plot);
            }

        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);
        }


    }

    /**
     * Each tab handler writes a page number to Constants.pageSize: series 2, playlists 4, movies
     * 1, favourites 3, home 5. updateNavigationState reads this value to pick the highlighted tab.
     */
    private void openSeries() {
        Constants.pageSize = 2;

        Intent intent = new Intent(this, NewDashboardActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard starts as
        // the only screen. finish() then closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openPlaylists() {
        Constants.pageSize = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openMovies() {
        Constants.pageSize = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openFavourites() {

        Constants.pageSize = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void openHome() {
        Constants.pageSize = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Order matters here. Tabs are highlighted first, the pager is built only when backdrop has
     * text, then the info rows are filled and play gets focus. Next the favourite state is read
     * from the database, and finally episodes come from the cache or from the network.
     */
    public void setupSeriesDetails() {
        updateNavigationState();
        if (backdrop != null && !backdrop.isEmpty() && !backdrop.equalsIgnoreCase("")) {
            setupBackdropPager();
        }
        bindSeriesInfo();
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();


        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        Boolean aBoolean = false;
        // The heart icon and isFavourite both follow this single lookup by seriesId.
        aBoolean = favouritesDb.isSeriesFavourite(seriesId);
        if (aBoolean) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        // Reuse the cached episodes when they were loaded for this series
        if (Constants.counter == seriesId && Constants.favLoaded && ChannelCache.getInstance().getItems() != null) {
            showSeasons(ChannelCache.getInstance().getItems());
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();

        } else {
            // Shows a progress bar and starts the request. The result arrives later through
            // onMoviesLoaded, onError or onDetailsError.
            loadSeriesInfo();
        }


    }


    /**
     * Clears favLoaded so the next open fetches again instead of reusing the cache. It also hides
     * the season selector and removes the progress bar.
     */
    @Override
    public void onError(String error) {

        Constants.favLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistDialogs.showToast(context, error);
        PlaylistDialogs.dismissProgressBar();

    }


    /**
     * Shows the episodes of one season label. When showToast is "yes", focus ends on the play
     * button; any other value, including null, leaves it on the season selector. The popup is
     * dismissed first, and any exception from that step is ignored.
     */
    public void selectSeason(String season, String showToast) {
        try {
            if (seasonPopup != null) {
                if (seasonPopup.isShowing()) {
                    seasonPopup.dismiss();
                }
            }
            ll_season_focus.requestFocus();

        } catch (Exception ignored) {

        }

        // The title is set even when season is null or empty, but filtering happens only for
        // non-empty labels.
        tv_season_title.setText(season);

        if (season != null && !season.isEmpty()) {
            allEpisodes = new ArrayList<>();
            allEpisodes = ChannelCache.getInstance().getItems();
            // A label such as "Season 3" becomes "3". parseIntOrZero turns it into 3, and only
            // episodes whose getSeason() is 3 are kept, in cache order.
            String temp = season.replace("Season ", "");
            if (temp != null && !temp.isEmpty()) {
                temp.trim();
            }
            int indexOfSeason = PlaylistDialogs.parseIntOrZero(temp);
            seasonEpisodes.clear();
            for (int i = 0; i < allEpisodes.size(); i++) {
                if (allEpisodes.get(i).getSeason() == indexOfSeason) {
                    seasonEpisodes.add(allEpisodes.get(i));
                }
            }
            showEpisodes(seasonEpisodes);

        }
        if (showToast != null && showToast.equalsIgnoreCase("yes")) {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
        } else {
            ll_season_focus.requestFocus();
            ll_season_focus.requestFocusFromTouch();
        }


    }

    /**
     * Records that the cache is valid for this seriesId. When setupSeriesDetails runs again for
     * the same id, it calls showSeasons with ChannelCache's items and skips the request.
     */
    @Override
    public void onMoviesLoaded(ArrayList<Movie2> episodes) {

        Constants.favLoaded = true;
        Constants.counter = seriesId;
        showSeasons(episodes);
    }

    public void loadSeriesInfo() {

        PlaylistDialogs.showProgressBar(this);
        // This activity is passed as the callback, so the results come back to the MovieCallback
        // methods above and below.
        ContentApi getRemoteServer2 = new ContentApi(context, this);
        getRemoteServer2.loadSeriesInfo(seriesId, null);
    }


    /**
     * Leaves the screen after showing the error. Going through onBackPressed means an open season
     * popup is dismissed first instead.
     */
    @Override
    public void onDetailsError(String error) {
        Constants.favLoaded = false;
        PlaylistDialogs.showToast(context, error);
        PlaylistDialogs.dismissProgressBar();
        onBackPressed();

    }


    /**
     * Builds the season list from the episodes and selects the first season. For example, episodes
     * in seasons 2, 1, 2 and 3 collapse in the HashSet to {1, 2, 3} and sort to "Season 1",
     * "Season 2", "Season 3", and "Season 1" is then selected. A null or empty list only hides the
     * progress indicators.
     */
    public void showSeasons(ArrayList<Movie2> episodes) {
        ll_progress.setVisibility(View.GONE);
        PlaylistDialogs.dismissProgressBar();
        ArrayList<Integer> seasons = new ArrayList<>();
        if (episodes != null && episodes.size() > 0) {
            Set<Integer> set = new HashSet<Integer>();
            for (int i = 0; i < episodes.size(); i++) {
                set.add(episodes.get(i).getSeason());
            }
            set.addAll(seasons);
            seasons.addAll(set);

            // HashSet order is not defined, so the sort is what makes the lowest season come
            // first.
            Collections.sort(seasons);
            seasonLabels = new ArrayList<>();
            for (int i = 0; i < seasons.size(); i++) {
                seasonLabels.add("Season " + seasons.get(i));
            }
            if (seasonLabels != null && seasons.size() > 0) {
                tv_season_title.setText(seasonLabels.get(0));


            } else {
                tv_season_title.setText("No Season");
                tv_season_title.setClickable(false);
            }
            nested_other_data.setVisibility(View.VISIBLE);
            ll_progress.setVisibility(View.GONE);

            // With only one season the picker cannot be opened: it is not clickable and the arrow
            // is invisible but still takes up space. With two or more seasons the picker is
            // clickable and visible.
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
            // The "yes" argument makes the first season's episodes load with focus on the play
            // button.
            selectSeason(seasonLabels.get(0), "yes");
        }


    }


    // Highlights the navigation tab that matches the current dashboard page
    public void updateNavigationState() {
        // Values 1 to 4 each highlight one tab's icon and text and fall through to reset the home
        // tab below. Value 5 highlights home and returns. Any other value leaves every tab as it
        // was.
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
        // Reached only for page values 1 to 4, so the home tab is shown as unselected whenever
        // another tab is active.
        iv_home.setImageResource(R.drawable.ic_home_unselected);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }


    /**
     * Binds one season's episodes to the list and stores them in MovieCache. The first episode's
     * id, title and container extension become the target of the play button. A null or empty list
     * leaves the old adapter and play target in place but still moves focus to play.
     */
    public void showEpisodes(ArrayList<Movie2> episodes) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        EpisodeAdapter3 dataAdapter;
        if (episodes != null && episodes.size() > 0) {
            // MovieCache receives the same list object that is shown in the list.
            MovieCache.getInstance().setItems(episodes);
            dataAdapter = new EpisodeAdapter3(episodes, context);

            episodeUrl = episodes.get(0).getId();
            episodeTitle = episodes.get(0).getTitle();
            episodeExtra = episodes.get(0).getContainerExtension();


            // Uses the same settings-driven animation choice as the season popup.
            jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter animatorAdapterWrapper;
            String animationName = SettingsPrefs.getMovieCatAnimation(context);
            if (animationName.equalsIgnoreCase("SlideInLeftAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter(dataAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
            } else if (animationName.equalsIgnoreCase("SlideInRightAnimatorAdapter")) {
                jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter(dataAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
            } else {
                jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter animatorAdapter = new jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter(dataAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                animatorAdapterWrapper = new jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter(animatorAdapter);
            }

            recyclerView.setAdapter(animatorAdapterWrapper);
            dataAdapter.notifyDataSetChanged();
        }
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

    }


    /**
     * The Menu key moves focus to the Movies tab and is routed straight to onKeyDown or onKeyUp,
     * depending on whether the event is a press or a release. Every other key goes through normal
     * dispatch.
     */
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
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * When the season popup is showing, Back only dismisses it; a second Back leaves the screen.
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
     * Set-up order: the fullscreen flag is set before super.onCreate, and the theme is applied
     * before setContentView. ButterKnife.bind must run before any bound view is touched, and
     * context must be assigned before favouritesDb is created from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyColorTheme(this);
        setContentView(R.layout.activity_new_series_detail);
        ButterKnife.bind(this);
        context = this;
        liveStreamDb = new SeriesDatabaseHelper(this);
        sessionStore = new SeriesPlaylistDb(this);
        favouritesDb = new SeriesFavouritesDbHelper(context);

        Intent intent = getIntent();
        intentAction = intent.getAction();
        // The series id defaults to 0 when the extra is missing. Missing string extras give null,
        // which bindSeriesInfo and setupSeriesDetails check for.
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
        backdrop = intent.getStringExtra("back_drop");
        trailerUrl = intent.getStringExtra("youtube_trailer");
        // This focus request is followed by more in setupSeriesDetails. onResume then runs after
        // onCreate and moves focus to the back button.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
        setupSeriesDetails();


    }


    /**
     * Consumes Menu key releases by moving focus to the Movies tab; menu is never assigned in this
     * class, so setFocusable runs only if something else sets it.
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
     * Runs on every return to this screen, so the back button holds focus after each resume.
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
     * Routes clicks on the bound views. The tab views restart the dashboard, and the season views
     * open the picker. Play, the pager and the video area all play the selected season's first
     * episode. The heart toggles the favourites row.
     */
    @OnClick({R.id.ll_movie, R.id.ll_series,  R.id.ll_playlist,  R.id.ll_favourites, R.id.ll_home, R.id.iv_play, R.id.rl_videolayout, R.id.ll_season_focus, R.id.iv_back, R.id.ll_season_title, R.id.tv_season_title, R.id.iv_down, R.id.viewPager, R.id.ll_heart_favourite, R.id.ll_add_playlist, R.id.tv_series_name, R.id.ll_watch_tailler})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.ll_movie:
                openMovies();
                break;
            case R.id.ll_series:
                openSeries();
                break;

            case R.id.ll_favourites:
                openFavourites();
                break;
            case R.id.ll_playlist:
                openPlaylists();
                break;
            case R.id.ll_home:
                openHome();
                break;
            // iv_down has no body of its own and falls through, so it opens the season popup just
            // like the title views.
            case R.id.iv_down:

            case R.id.ll_season_title:
            case R.id.tv_season_title:
            case R.id.ll_season_focus:
                // Focus is cleared from the selector before the popup opens so the popup's views
                // can take it.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            case R.id.tv_series_name:
                break;

            case R.id.iv_play:
            case R.id.viewPager:
            case R.id.rl_videolayout:

                // Passes the first episode's id, container extension and title from showEpisodes
                // with Constants.typeSeries. Until showEpisodes has run, all three are still empty
                // strings.
                PlaylistDialogs.openStreamOrDetails(context, episodeUrl, episodeExtra, episodeTitle, "", Constants.typeSeries);

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_add_playlist:
                // Passes every stored detail field with the type "series" and an empty string in
                // the slot after coverUrl.
                PlaylistDialogs.showAddToPlaylistDialog(context, seriesId, seriesName, "series", coverUrl, "", plot, genre, cast, director, rating, categoryId, releaseDate, backdrop, trailerUrl);
                break;
            case R.id.ll_watch_tailler:
                // Opens the trailer screen with the trailer value under the extra
                // "you_tube_trailer"; without a trailer it only shows a message.
                if (trailerUrl != null && !trailerUrl.isEmpty()) {


                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                } else {
                    PlaylistDialogs.showToast(context, "No Trailler Available");
                }
                break;
            case R.id.ll_heart_favourite:
                if (isFavourite) {
                    // deleteBySeriesId returns a count, and a value above zero counts as removed.
                    // Otherwise the series stays marked as a favourite and an error message is
                    // shown.
                    int index = favouritesDb.deleteBySeriesId(seriesId);
                    if (index > 0) {
                        isFavourite = false;
                        // The cached favourite series are dropped, so their list no longer shows it.
                        FavoriteSeriesStore.getInstance().setItems(null);
                        PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    } else {
                        isFavourite = true;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    }
                } else {

                    // A returned row index above zero counts as added. On zero or below, the heart
                    // and label return to the not-favourite state and an error message is shown.
                    long index = favouritesDb.addSeriesFavourite(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailerUrl);
                    if (index > 0) {
                        isFavourite = true;
                        PlaylistDialogs.showToast(context, getResources().getString(R.string.add_to_fav));
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_selected);
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
                    }
                }

        }
    }
}
