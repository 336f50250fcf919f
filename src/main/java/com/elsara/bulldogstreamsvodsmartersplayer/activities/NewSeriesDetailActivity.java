/*
 * Shows one series passed in through intent extras: its metadata, a backdrop image pager, a season
 * picker, the episodes of the chosen season, and actions for play, trailer, favourites, playlist
 * and dashboard navigation. onCreate reads the extras and calls loadSeriesDetail, which binds the
 * views and the favourite state, then either reuses episodes held in StreamListStore or asks
 * ContentRepository for them, with the result coming back through onLoaded, onEmpty or onError.
 * populateSeasons turns the episode list into sorted "Season N" titles and calls selectSeason,
 * which filters the stored episodes by season number and hands them to showEpisodes; showEpisodes
 * records the first episode that the play controls open. Static fields in Constants are shared
 * with other screens: maxRetries picks the highlighted navigation tab, while pendingCount and
 * favLoaded mark whose episodes are already loaded.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.EpisodeAdapter3;
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.ImagePagerAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SeasonAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.ContentRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.VodListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.CubePageTransformer;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesPlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.api.callback.PlaylistCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.SlideInRightAnimationAdapter;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Receives episode-loading results through the PlaylistCallback methods onLoaded, onEmpty and
 * onError; fetchSeriesEpisodes passes this activity to ContentRepository as that callback.
 */
public class NewSeriesDetailActivity extends AppCompatActivity implements PlaylistCallback
{

    @BindView(R.id.ll_watch_tailler)
    LinearLayout ll_watch_tailler;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.tv_favourites)
    TextView tv_favourites;
    @BindView(R.id.ll_favourites)
    LinearLayout ll_favourites;
    @BindView(R.id.nested_other_data)
    NestedScrollView nested_other_data;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.iv_favourite)
    ImageView iv_favourite;
    @BindView(R.id.ll_season_title)
    LinearLayout ll_season_title;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.tv_series_name)
    TextView tv_series_name;
    @BindView(R.id.ll_season_focus)
    LinearLayout ll_season_focus;
    @BindView(R.id.tv_season_title)
    TextView tv_season_title;


    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.ll_other_data)
    LinearLayout ll_other_data;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.iv_home)
    ImageView iv_home;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.rl_new_series_outer)
    RelativeLayout rl_new_series_outer;

    /**
     * Read from the "director" extra in onCreate, so it is null when the extra is missing;
     * bindSeriesDetails checks for that.
     */
    String director = "";
    /**
     * Holds the episodes of the currently selected season; selectSeason clears and refills this
     * same list each time instead of creating a new one, then passes it to showEpisodes.
     */
    ArrayList<VodItem> episodes = new ArrayList<>();
    @BindView(R.id.ll_genre)
    LinearLayout ll_genre;
    @BindView(R.id.ll_release_date)
    LinearLayout ll_release_date;
    @BindView(R.id.ll_cast)
    LinearLayout ll_cast;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.ll_rating)
    LinearLayout ll_rating;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.ll_director)
    LinearLayout ll_director;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    String categoryId = "";

    private SeriesPlaylistDatabase dashboardNavigator;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    Menu menu;

    @BindView(R.id.ll_movie)
    LinearLayout ll_movie;

    @BindView(R.id.ll_series)
    LinearLayout ll_series;

    @BindView(R.id.ll_playlist)
    LinearLayout ll_playlist;

    @BindView(R.id.ll_add_playlist)
    LinearLayout ll_add_playlist;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_movie)
    TextView tv_movie;

    @BindView(R.id.tv_series)
    TextView tv_series;

    @BindView(R.id.iv_movie)
    ImageView iv_movie;

    @BindView(R.id.iv_series)
    ImageView iv_series;

    @BindView(R.id.iv_playlist)
    ImageView iv_playlist;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;

    @BindView(R.id.ll_option_fav_pl_wt)
    LinearLayout ll_option_fav_pl_wt;

    @BindView(R.id.ll_plot)
    LinearLayout ll_plot;

    /**
     * Created in onCreate; the field name is kept as it stands.
     */
    private SeriesDatabase playlistNavigator;
    /**
     * Backs the favourite heart: loadSeriesDetail queries it for the initial state, and
     * addToFavourites and removeFromFavourites write to it by seriesId.
     */
    private SeriesFavouritesDatabase favouritesDb;

    final long shortDelay = 500;
    final long longDelay = 3000;
    Boolean hasSeasonData = false;
    @BindView(R.id.iv_favourite_heart)
    ImageView iv_favourite_heart;

    /**
     * Bound to R.id.ll_heart_favourite; a click on it toggles the favourite through onclick.
     */
    @BindView(R.id.ll_heart_favourite)
    LinearLayout ll_heart_favouritel;


    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Reassigned in selectSeason to the list held by StreamListStore, which is the source that
     * season filtering reads.
     */
    ArrayList<VodItem> allEpisodes;
    /**
     * "Season N" strings in ascending season order, rebuilt by populateSeasons; index 0 is the
     * first season shown, and the list feeds the SeasonAdapter in the popup.
     */
    ArrayList<String> seasonTitles;
    String defaultTitle = "";
    /**
     * Decides whether a heart click adds or removes; set from the database in loadSeriesDetail and
     * updated after each database call succeeds or fails.
     */
    Boolean isFavourite = false;
    Boolean isFetching = false;
    int pendingCount = 0;
    private Context context;
    /**
     * From the "series_id" extra, defaulting to 0; it keys the favourites database, the repository
     * request and the Constants.pendingCount comparison that decides whether episodes are reused.
     */
    int seriesId = 0;
    String containerExtension = "mp4";
    private int lastTabIndex=0;
    String streamType = "";
    static int currentSeriesCount;
    private static int seriesCount;
    String seriesName = "";
    String plot = "";
    String genre = "";
    String coverUrl = "";
    String cast = "";
    String rating ="";
    String releaseDate = "";
    String backdropList = "";
    String trailerUrl = "";

    /**
     * Filled by showEpisodes from the first episode of the shown season: firstEpisodeId gets the
     * stream id, firstEpisodeSource the container extension and firstEpisodeContainer the title,
     * and the play handler passes them in that order. Until a season is shown they stay empty
     * strings.
     */
    String firstEpisodeId = "";
    String firstEpisodeContainer = "";
    String firstEpisodeTitle = "";
    String firstEpisodeImage = "";
    String firstEpisodeExtension = "";
    String firstEpisodeSource = "";

    private ImagePagerAdapter backdropAdapter;
    private String intentAction = "";
    private int selectedPosition = 0;
    /**
     * Built by setupBackdropPager from the comma-separated backdropList; each entry becomes one
     * pager page.
     */
    ArrayList<String> backdropUrls;

    /**
     * Created anew on each showSeasonPopup call; selectSeason and onBackPressed check it for null
     * before dismissing.
     */
    PopupWindow seasonPopup;

    private void setupBackdropPager()
    {
        // Any exception while building the pager is swallowed, so a bad backdrop list leaves the
        // pager empty without stopping the rest of the screen.
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();
            // Splitting "a.jpg,b.jpg" gives two URLs; String.split drops trailing empty strings,
            // so "a.jpg,b.jpg," also gives two, while "a.jpg,,b.jpg" keeps an empty middle entry.
            // The ArrayList copy makes the list resizable, unlike the fixed-size view from
            // Arrays.asList.
            backdropUrls = new ArrayList<>(Arrays.asList(backdropList.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            // The transformer is applied in reverse drawing order (true) as the pages scroll.
            viewPager.setPageTransformer(true, cubePageTransformer);
            viewPager.setOnPageChangeListener(new SeriesPageChangeListener(this));

        } catch (Exception ex) {
            // ignore
        }


    }
    /**
     * The fullscreen flag is set before super.onCreate and setContentView so the window starts
     * without the status bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Enable fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is inflated with the chosen theme.
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_new_series_detail);
        // Must follow setContentView, since the @BindView fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        context = this;
        playlistNavigator = new SeriesDatabase(this);
        dashboardNavigator = new SeriesPlaylistDatabase(this);
        favouritesDb = new SeriesFavouritesDatabase(context);
        Intent intent = getIntent();
        intentAction = intent.getAction();

        // getIntExtra falls back to 0 when the extra is absent; the string extras below are null
        // instead, which bindSeriesDetails and loadSeriesDetail test for.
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
        // Initial focus goes to play so a remote or D-pad user starts on the main action; onResume
        // later moves it to the back button.
        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();
         // Runs only after every extra is read, because it binds the views from these fields.
         loadSeriesDetail();
    }

    /**
     * Builds a full-screen popup listing seasonTitles, with the currently shown season title
     * passed to SeasonAdapter as its default value, and a cancel button handled by
     * SeriesPopupDismissListener. The adapter receives this activity as well.
     */
    private void showSeasonPopup()
    {


        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_outer);
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        // Java assertions are off by default on the Android runtime, so this line does not stop a
        // null inflater in a normal build.
        assert layoutInflater != null;
        // ll_outer only supplies the layout parameters; the inflated view is not attached to it,
        // so it can become the popup content.
        View customView = layoutInflater.inflate(R.layout.show_season_alert_pop,layout,false);

        // create the popup window
        seasonPopup = new PopupWindow(context);
        seasonPopup.setContentView(customView);

        // Set the desired dimensions (Full Screen in this case)
        seasonPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        seasonPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        seasonPopup.setTouchable(true);

        // A focusable popup receives key events itself, so D-pad and back keys act on its list
        // rather than on the screen behind it.
        seasonPopup.setFocusable(true);



        RecyclerView seasonRecyclerView = (RecyclerView) customView.findViewById(R.id.recyclerView);
        ImageView btn_cancel = (ImageView) customView.findViewById(R.id.btn_cancel);
        btn_cancel.setFocusable(true);
        // Focus is requested on the cancel button first and then on the list, so the list ends up
        // holding focus when the popup opens.
        btn_cancel.requestFocus();
        btn_cancel.requestFocusFromTouch();
        seasonRecyclerView.setFocusable(true);
        seasonRecyclerView.requestFocus();
        seasonRecyclerView.setFocusableInTouchMode(true);


        btn_cancel.setOnClickListener(new SeriesPopupDismissListener(this));

        // Set up RecyclerView
        String defaultValue = tv_season_title != null ? tv_season_title.getText().toString() : "";
        seasonRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        SeasonAdapter seasonAdapter = new SeasonAdapter(seasonTitles, context,this,defaultValue);


        // The popup is shown before the adapter is attached; the items appear once setAdapter runs
        // below.
        seasonPopup.showAtLocation(customView, Gravity.CENTER, 0, 0);


        // The animation preference is matched by name, ignoring case; any value other than the two
        // slide names falls through to the scale-in animation.
        String theme = AppPrefs.getMovieCatAnimation(context);
        if(theme.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
        {
            SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(seasonAdapter);
            animatorAdapter.setDuration(1000);
            // setFirstOnly(false) makes items animate every time they are bound, including while
            // scrolling, not only on first appearance; each choice is also wrapped in a fade-in
            // adapter, with the slide or scale lasting 1000 ms.
            animatorAdapter.setFirstOnly(false);
            seasonRecyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        }
        else if(theme.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
        {
            SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(seasonAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            seasonRecyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        }
        else
        {
            ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(seasonAdapter);
            animatorAdapter.setDuration(1000);
            animatorAdapter.setFirstOnly(false);
            seasonRecyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
        }



    }


    /**
     * Fills the metadata rows from the intent fields; for each, a null or empty value sets the
     * text to the n_a string and hides that row, otherwise the row is shown with the value.
     */
    private void bindSeriesDetails()
    {
        if (director != null && !director.equalsIgnoreCase("")) {
            ll_director.setVisibility(View.VISIBLE);
            tv_director.setText(director);

        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
            ll_director.setVisibility(View.GONE);
        }

        if (rating != null && !rating.equalsIgnoreCase("")) {

            // A rating of "7.5" is shown as " 7.5/10"; the leading space separates it from the row
            // label.
            tv_rating.setText(" " + rating + "/10");

        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
            // This hides ll_genre, but the genre check below always sets ll_genre's visibility
            // afterward, so this call never decides its final state; the rating row keeps its
            // layout visibility.
            ll_genre.setVisibility(View.GONE);
        }


        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            ll_release_date.setVisibility(View.VISIBLE);
            tv_release_date.setText(releaseDate);

        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
            // As with the rating fallback, the later genre check overrides this ll_genre change.
            ll_genre.setVisibility(View.GONE);
        }


        if (genre != null && !genre.equalsIgnoreCase("")) {
            ll_genre.setVisibility(View.VISIBLE);
            tv_genre.setText(" " + genre);

        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
            ll_genre.setVisibility(View.GONE);
        }

        if (cast != null && !cast.equalsIgnoreCase(""))
        {
            ll_cast.setVisibility(View.VISIBLE);
            tv_cast.setText(" " + cast);

        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
            ll_cast.setVisibility(View.GONE);
        }



        if(trailerUrl !=null && !trailerUrl.isEmpty())
        {
            ll_watch_tailler.setVisibility(View.VISIBLE);
            // The option row's weight sum is 6 with the trailer button shown and 4 without it, so
            // the remaining buttons share the width set by their layout weights.
            ll_option_fav_pl_wt.setWeightSum(6);
        }
        else
        {
            ll_watch_tailler.setVisibility(View.GONE);
            ll_option_fav_pl_wt.setWeightSum(4);
        }

        if (plot != null && !plot.equalsIgnoreCase(""))
        {
            ll_plot.setVisibility(View.VISIBLE);
            String fullPlot = plot;
            // Plots longer than 150 characters are cut; a plot of exactly 150 is shown whole.
            if (fullPlot.length() > 150)
            {
                tv_plot.setFocusable(true);
                // For a 200-character plot this keeps characters 0 to 149 plus "...", a
                // 153-character string; "view more" then occupies indices 153 to 162.
                final String mShortString = fullPlot.substring(0, 150) + "...";
                SpannableString mSpannableString = new SpannableString(mShortString + "view more");


                // The span receives the full plot and the spannable it is attached to.
                SeriesExpandableTextSpan mClickableSpan = new SeriesExpandableTextSpan(NewSeriesDetailActivity.this, fullPlot, mSpannableString);

                TypedValue typedValue = new TypedValue();
                // Resolves the theme's accent colour so the "view more" text matches the active
                // theme.
                getTheme().resolveAttribute(android.support.design.R.attr.colorAccent, typedValue, true);
                int color = typedValue.data;

                // SPAN_EXCLUSIVE_EXCLUSIVE limits both the click and colour spans to the "view
                // more" characters and keeps them from growing if text is inserted at either edge.
                mSpannableString.setSpan(mClickableSpan, mShortString.length(), mShortString.length() + "view more".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSpannableString.setSpan(new ForegroundColorSpan(color), mShortString.length(), mShortString.length() + "view more".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_plot.setText(mSpannableString);
                // LinkMovementMethod is needed for the TextView to deliver clicks to the clickable
                // span.
                tv_plot.setMovementMethod(LinkMovementMethod.getInstance());
            } else
            {
                tv_plot.setText(fullPlot);
            }

        } else
        {
            tv_plot.setText(getResources().getString(R.string.n_a));
            // With no plot there is nothing to expand, so the view is taken out of focus
            // navigation.
            tv_plot.setFocusable(false);
            ll_plot.setVisibility(View.GONE);

        }


    }


    /**
     * All five navigation methods open the same dashboard. They differ only in the tab value
     * stored in Constants.maxRetries, which the dashboard and updateNavigationTabs read.
     * FLAG_ACTIVITY_CLEAR_TASK is set with FLAG_ACTIVITY_NEW_TASK.
     */
    private void navigateToSeries()
    {
        // Series is tab 2; the other methods use 1 for movies, 3 for favourites, 4 for playlist
        // and 5 for home, matching the branches of updateNavigationTabs.
        Constants.maxRetries = 2;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToPlaylist()
    {
        Constants.maxRetries = 4;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToMovies()
    {
        Constants.maxRetries = 1;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToFavourites()
    {
        Constants.maxRetries = 3;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void navigateToHome()
    {
        Constants.maxRetries = 5;
        Intent intent = new Intent(this, NewDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Binds the tab highlight, backdrop and metadata first, then the favourite state, and only
     * then loads episodes, so the screen shows its static data while episodes are pending.
     */
    public void loadSeriesDetail()
    {
        updateNavigationTabs();

        // A null or empty backdrop list skips the pager entirely, leaving viewPager without an
        // adapter.
        if (backdropList != null && !backdropList.isEmpty() && !backdropList.equalsIgnoreCase(""))
        {
            setupBackdropPager();
        }

        bindSeriesDetails();


        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_series_name.setText(seriesName);
        }
        //Set series name


        /**
         * Check if series is favourite
         */
        Boolean isSeriesFavorite = false;
        // A favourite series shows ic_heart_unselected and a non-favourite shows
        // ic_heart_white_selected; addToFavourites and removeFromFavourites use the same pairing.
        if (favouritesDb.isSeriesFavourite(seriesId)) {
            isFavourite = true;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);

        } else {
            isFavourite = false;
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_white_selected);
        }
        // Episodes are reused only when the last successful load (recorded by onLoaded) was for
        // this same seriesId, favLoaded is still set and StreamListStore holds a list; onError and
        // onEmpty clear favLoaded, which forces a fresh fetch.
        if (Constants.pendingCount == seriesId && Constants.favLoaded && StreamListStore.getInstance().getItems() != null) {
            populateSeasons(StreamListStore.getInstance().getItems());
            iv_play.requestFocus();
            // Focus goes back to play after populateSeasons, because selectSeason and showEpisodes
            // move focus while running.
            iv_play.requestFocusFromTouch();
            return;
        }
        // Any other case goes to the network path, whose outcome arrives later through the
        // callback methods.
        fetchSeriesEpisodes();
    }


    /**
     * Clearing favLoaded makes the next visit refetch instead of trusting the cached list; the
     * season picker is hidden and the progress shown by fetchSeriesEpisodes is dismissed.
     */
    @Override
    public void onError(String message)
    {
        Constants.favLoaded = false;
        ll_season_focus.setVisibility(View.GONE);
        PlaylistHelper.showToast(context, message);

        PlaylistHelper.dismissProgress();
    }


    /**
     * title is expected as "Season N"; flag "yes" leaves focus on play afterward, any other value
     * returns focus to the season selector.
     */
    public void selectSeason(String title,String flag)
    {

        try {
            // The popup is closed before the list changes; any exception from dismissing or
            // refocusing is swallowed so the season still switches.
            if(seasonPopup != null && seasonPopup.isShowing())
            {
                seasonPopup.dismiss();
            }
            ll_season_focus.requestFocus();
        }
        catch (Exception ex)
        {

        }
        tv_season_title.setText(title);

        if (title != null && !title.isEmpty())
        {

            allEpisodes = new ArrayList<>();

            // Filtering reads StreamListStore, not the list given to populateSeasons, so the two
            // must hold the same episodes.
            allEpisodes = StreamListStore.getInstance().getItems();

            // "Season 3" becomes "3", which is parsed to 3, and the loop keeps episodes whose
            // getSeason() equals 3.
            String seaNo = title.replace("Season ", "");

            if(seaNo != null && !seaNo.isEmpty())
            {
                seaNo.trim();
            }
            int seasonNumber = PlaylistHelper.parseIntOrZero(seaNo);
            episodes.clear();

            for (int j = 0; j < allEpisodes.size(); j++)
            {
               if(allEpisodes.get(j).getSeason() == seasonNumber)
                {
                    episodes.add(allEpisodes.get(j));
                }
            }

            // If no episode matches, showEpisodes receives an empty list and leaves the previous
            // adapter and first-episode fields unchanged.
            showEpisodes(episodes);



        }
        if (flag != null && flag.equalsIgnoreCase("yes"))
        {
            iv_play.requestFocus();
            iv_play.requestFocusFromTouch();
            return;
        }

         ll_season_focus.requestFocus();
        ll_season_focus.requestFocusFromTouch();


    }




    /**
     * Records this seriesId and sets favLoaded so loadSeriesDetail can skip the network on the
     * next visit to the same series.
     */
    @Override
    public void onLoaded(ArrayList<VodItem> streamsModels)
    {
        Constants.favLoaded = true;
        Constants.pendingCount = seriesId;
        populateSeasons(streamsModels);
    }

    public void fetchSeriesEpisodes()
    {
        // Progress is shown here and dismissed by populateSeasons, onError or onEmpty, whichever
        // the repository outcome reaches.
        PlaylistHelper.showProgress(this);
        ContentRepository repo = new ContentRepository(context, this);
        repo.loadSeriesEpisodes(seriesId, null);

    }


    /**
     * With no episodes the screen closes itself; onBackPressed first dismisses the season popup if
     * it is showing, so a popup open at that moment consumes this call.
     */
    @Override
    public void onEmpty(String message)
    {
        PlaylistHelper.showToast(context, message);
        Constants.favLoaded = false;
        PlaylistHelper.dismissProgress();
        onBackPressed();
    }


    /**
     * Hides the progress before the empty check, so even an empty or null result clears the
     * spinner; in that case the detail container is left as it was.
     */
    public void populateSeasons(ArrayList<VodItem> allEpisodes)
    {
        ll_progress.setVisibility(View.GONE);
        PlaylistHelper.dismissProgress();
        if (allEpisodes == null || allEpisodes.size() <= 0) {
            return;
        }

        // Extract seasons and episodes
        ArrayList<Integer> seasonList = new ArrayList<>();
        // The set removes duplicate season numbers; episode seasons [2, 1, 2, 3] give {1, 2, 3},
        // which sort to "Season 1", "Season 2", "Season 3".
        HashSet<Integer> desinationSet = new HashSet<Integer>();


        for (int i = 0; i < allEpisodes.size(); i++) {
            desinationSet.add(allEpisodes.get(i).getSeason());
        }
        desinationSet.addAll(seasonList);
        seasonList.addAll(desinationSet);
        // sorting a list.
        Collections.sort(seasonList);

        seasonTitles = new ArrayList<>();
        for (int seasons = 0; seasons < seasonList.size(); seasons++) {

            seasonTitles.add("Season " + seasonList.get(seasons));
        }

        if (seasonTitles != null && seasonList.size() > 0)
        {
            // The lowest season number is shown first.
            tv_season_title.setText(seasonTitles.get(0));
        }
        else
        {
            tv_season_title.setText("No Season");
            tv_season_title.setClickable(false);

        }


        // The detail container is made visible only after seasons are known.
        nested_other_data.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);

        if (seasonTitles == null || seasonTitles.size() > 0)
        {

            // With one season there is nothing to choose, so the picker and arrow stop responding
            // to clicks; INVISIBLE keeps the arrow's space in the layout.
            if (seasonTitles != null && seasonTitles.size() == 1)
            {
                ll_season_focus.setClickable(false);
                iv_down.setClickable(false);
                ll_season_title.setClickable(false);
                iv_down.setVisibility(View.INVISIBLE);
            }
            else
            {
                if (seasonTitles == null || seasonTitles.size() <= 0)
                {
                    ll_season_focus.setVisibility(View.GONE);
                    return;

                }
                ll_season_focus.setClickable(true);
                iv_down.setClickable(true);
                ll_season_title.setClickable(true);
                iv_down.setVisibility(View.VISIBLE);
                ll_season_focus.setVisibility(View.VISIBLE);
            }

            // Opens the lowest season automatically, with "yes" so focus ends on play.
            selectSeason(seasonTitles.get(0),"yes");

        }
        else {
            ll_season_focus.setVisibility(View.GONE);
            return;
        }
    }


    /**
     * Highlights the navigation tab for Constants.maxRetries values 1 to 4, then resets home to
     * ic_information and grey text; value 5 highlights home and returns before that reset; any
     * other value returns without touching any view, leaving the layout defaults.
     */
    public void updateNavigationTabs()
    {
        if (Constants.maxRetries == 1)
        {
            iv_movie.setImageResource(R.drawable.ic_movies_nav);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 2)
        {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_series_unseleceted);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorWhite));
        }
        else if (Constants.maxRetries == 3)
        {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_home);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 4) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_play_playlist_unselected);

            tv_playlist.setTextColor(getResources().getColor(R.color.textColorPrimary));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));
        } else if (Constants.maxRetries == 5) {
            iv_movie.setImageResource(android.support.v7.mediarouter.R.drawable.ic_mr_button_connected_00_dark);
            iv_series.setImageResource(R.drawable.ic_setting);
            iv_favourite.setImageResource(R.drawable.ic_heart_selected);
            iv_playlist.setImageResource(R.drawable.ic_playlist);

            tv_playlist.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_favourites.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_movie.setTextColor(getResources().getColor(R.color.colorGrey));
            tv_series.setTextColor(getResources().getColor(R.color.colorGrey));


            iv_home.setImageResource(R.drawable.ic_home_unselected);
            tv_home.setTextColor(getResources().getColor(R.color.colorWhite));
            return;
        } else {
            return;
        }
        iv_home.setImageResource(R.drawable.ic_information);
        tv_home.setTextColor(getResources().getColor(R.color.colorGrey));
    }



    /**
     * Replaces the layout manager on every call; only a non-empty list changes the adapter, the
     * VodListStore contents and the first-episode fields.
     */
    public void showEpisodes(ArrayList<VodItem> episodes)
    {

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (episodes != null && episodes.size() > 0)
        {
            // Publishes the selected season's episodes to the shared VodListStore before the
            // adapter is built.
            VodListStore.getInstance().setItems(episodes);
            EpisodeAdapter3 episodeAdapter = new EpisodeAdapter3(episodes, context);

            firstEpisodeId = episodes.get(0).getStreamId();
            firstEpisodeSource = episodes.get(0).getContainerExtension();
            firstEpisodeContainer = episodes.get(0).getTitle();

            String theme = AppPrefs.getMovieCatAnimation(context);
            // Same animation choice as the season popup: two slide names matched ignoring case,
            // scale-in for anything else, each wrapped in a fade-in lasting 1000 ms per item.
            if(theme.equalsIgnoreCase("SlideInLeftAnimatorAdapter"))
            {
                SlideInLeftAnimationAdapter animatorAdapter = new SlideInLeftAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            }
            else if(theme.equalsIgnoreCase("SlideInRightAnimatorAdapter"))
            {
                SlideInRightAnimationAdapter animatorAdapter = new SlideInRightAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            }
            else
            {
                ScaleInAnimationAdapter animatorAdapter = new ScaleInAnimationAdapter(episodeAdapter);
                animatorAdapter.setDuration(1000);
                animatorAdapter.setFirstOnly(false);
                recyclerView.setAdapter(new AlphaInAnimationAdapter(animatorAdapter));
            }

            // Notifies the inner adapter after it has been attached through the animation
            // wrappers.
            episodeAdapter.notifyDataSetChanged();        }

        iv_play.requestFocus();
        iv_play.requestFocusFromTouch();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        int keyAction = event.getAction();
        boolean isKeyDown = (keyAction == KeyEvent.ACTION_DOWN);

        // The MENU key is never passed to super.dispatchKeyEvent: focus moves to the movies tab
        // and the event goes to onKeyDown or onKeyUp by its action; all other keys follow the
        // default dispatch.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MENU:
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return isKeyDown ?
                        onKeyDown(keyCode, event) :
                        onKeyUp(keyCode, event);

            default:
                return super.dispatchKeyEvent(event);
        }
    }
    @Override
    public void onBackPressed() {
        // Back closes an open season popup first and only leaves the screen when no popup is
        // showing.
        if (seasonPopup != null && seasonPopup.isShowing()) {
            seasonPopup.dismiss();
            return;
        }
        super.onBackPressed();
    }

    /**
     * ButterKnife wires every listed view id to this one handler, which switches on the clicked
     * id.
     */
    @OnClick({R.id.iv_play, R.id.rl_videolayout, R.id.viewPager, R.id.iv_back, R.id.ll_season_focus,
            R.id.ll_season_title, R.id.tv_season_title, R.id.iv_down, R.id.ll_watch_tailler, R.id.ll_movie,
            R.id.ll_playlist, R.id.ll_home, R.id.ll_series, R.id.ll_favourites, R.id.ll_add_playlist,
            R.id.ll_heart_favourite})
    public void onclick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_play:
            case R.id.rl_videolayout:
            case R.id.viewPager:

                // The play icon, video area and backdrop pager all open the first episode of the
                // shown season as a series stream; before any episodes are shown the three values
                // are empty strings.
                PlaylistHelper.openStreamByName(context, firstEpisodeId, firstEpisodeSource, firstEpisodeContainer, "", Constants.seriesType);
                break;
            case R.id.iv_back:
            {
                onBackPressed();
                break;
            }
            case R.id.ll_season_focus:
            case R.id.ll_season_title:
            case R.id.tv_season_title:
            case R.id.iv_down:
            {
                // Focus is cleared from the selector before the popup opens, since the popup takes
                // focus itself.
                ll_season_focus.clearFocus();
                showSeasonPopup();
                break;
            }
            case R.id.ll_watch_tailler:{

                // Same null/empty test that decides the trailer button's visibility in
                // bindSeriesDetails.
                if(trailerUrl !=null && !trailerUrl.isEmpty())
                {
                    Intent intent = new Intent(this, TrailerActivity.class);
                    intent.putExtra("you_tube_trailer", trailerUrl);
                    startActivity(intent);
                }

                else{
                    PlaylistHelper.showToast(context, "No Trailler Available");
                }
                break;
            }
            case R.id.ll_movie:{
                navigateToMovies();
                break;
            }
            case R.id.ll_playlist:{
                navigateToPlaylist();
                break;
            }
            case R.id.ll_home:{
                navigateToHome();
                break;
            }
            case R.id.ll_series:
            {
                navigateToSeries();
                break;
            }
            case R.id.ll_favourites:
            {
                navigateToFavourites();
                break;
            }

            case R.id.ll_add_playlist:
            {
                // Hands every metadata field to the dialog with type "series", so a playlist entry
                // can rebuild this screen's data.
                PlaylistHelper.showAddToPlaylistDialog(context,seriesId,seriesName,"series",coverUrl,"",
                        plot,genre,cast,director,rating,categoryId,releaseDate,backdropList,trailerUrl);
                    break;
            }
            case R.id.ll_heart_favourite:
            {
                // The in-memory isFavourite flag, not a fresh database query, picks add or remove.
                if (!isFavourite) {
                    addToFavourites();
                } else {
                    removeFromFavourites();

                }
                break;
            }
        }
    }


    private void addToFavourites()
    {

        // All the intent metadata is stored with the favourite; one field slot is passed as an
        // empty string.
        long insertedId = favouritesDb.addSeriesFavourite(seriesId,seriesName,coverUrl,plot,cast,director,genre,releaseDate,"",rating,backdropList,trailerUrl);

        // A positive returned id counts as success; zero or a negative id is treated as failure
        // and leaves the series shown as not a favourite.
        if (insertedId > 0)
        {
            isFavourite = true;
            PlaylistHelper.showToast(context, getResources().getString(R.string.add_to_fav));
            tv_favourite.setText(getResources().getString(R.string.unfavorite));

        } else {
            isFavourite = false;
            PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
            tv_favourite.setText(getResources().getString(R.string.favorite));
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_white_selected);
            return;
        }

        // Reached only on success, giving the favourite icon that loadSeriesDetail uses for a
        // favourite series.
        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
    }

    private void removeFromFavourites()
    {

        // A positive removed-row count counts as success; otherwise the series stays marked as a
        // favourite.
        if (favouritesDb.removeBySeriesId(seriesId) > 0)
        {
            isFavourite = false;
            // The cached favourite series are dropped, so their list no longer shows it.
            DataRefresher.getInstance().setItems(null);
            PlaylistHelper.showToast(context, context.getString(R.string.remove_from_fav));
            tv_favourite.setText(getResources().getString(R.string.favorite));
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_white_selected);
            return;

        } else {
            // On failure the flag stays true, so the next heart click tries removal again.
            isFavourite = true;

            PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
            iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
        }
        iv_favourite_heart.setImageResource(R.drawable.ic_heart_unselected);
    }

    @Override
    protected void onResume()
    {
        // Runs after onCreate, so on start this request comes after the play focus requests made
        // there, and on every return to the screen focus lands on the back button.
        super.onResume();
        if (iv_back != null)
        {
            iv_back.requestFocus();
            iv_back.requestFocusFromTouch();
        }
    }

    /**
     * The MENU key release is always consumed here, moving focus to the movies tab; other keys
     * follow the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MENU:
                if (menu != null)
                {
                    ll_movie.setFocusable(true);
                }
                ll_movie.requestFocus();
                ll_movie.requestFocusFromTouch();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
