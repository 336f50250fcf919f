/*
 * Shows the details of one series, with its values taken from the launching intent's extras, and
 * lets the user favourite it, add it to a playlist, open its episode or season screens and browse
 * related series. onCreate reads the extras into fields, then calls populateDetails to fill the
 * text and cover views and refreshView to start the backdrop slider, set the title and favourite
 * state, and load the related list. setSeriesData replaces the same fields and repeats those two
 * calls. The favourite state lives in SeriesFavouritesDatabase and is mirrored in isFavourite,
 * which refreshView must set before onclick reads it. A Timer posts backdrop page changes to a
 * main-thread Handler until onDestroy cancels it.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.eldalia.enigma3vodsmartersplayer.adapters.ImagePagerAdapter;
import com.eldalia.enigma3vodsmartersplayer.adapters.SeriesAdapter;
import com.eldalia.enigma3vodsmartersplayer.database.PlaylistSeriesDb;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesDatabaseHelper;
import com.eldalia.enigma3vodsmartersplayer.database.SeriesFavouritesDatabase;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.ui.effects.RotatePageTransformer;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.FavoritesRemovalNotifier;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class SeriesDetailActivity extends AppCompatActivity {

    /**
     * Used to look up the favourite, to drop this series from its related list, and as the
     * "series_id" extra for the episode and season screens; it is 0 when the launching intent
     * lacks that extra.
     */
    int seriesId;
    String seriesName;
    String plot;
    String genre;
    String coverUrl;
    String cast;
    String director;
    String rating;
    String categoryId;
    String releaseDate;
    String backDrop;
    /**
     * Set by the title click to track whether the detail panel is open, so the arrow icon and the
     * panel visibility stay in step; onBackPressed resets it.
     */
    Boolean movieDetailExpanded = false;
    /**
     * Holds the position at which this series was found in the related list before it was removed.
     */
    private int selectedIndex;
    /**
     * Stays null until refreshView sets it from the database; onclick unboxes it, so a favourite
     * click must come after refreshView.
     */
    Boolean isFavourite;
    static int sharedCounterOne = 0;
    static int sharedCounterTwo = 0;
    /**
     * Supplies the related series for a category when the screen was not opened from favourites or
     * a playlist.
     */
    private SeriesDatabaseHelper categoryRepository;
    private PlaylistSeriesDb seriesDbHelper;
    private SeriesFavouritesDatabase favouriteDatabase;
    /**
     * The launching intent's action selects the source of the related list: "playlist" loads none,
     * "favlist" loads all favourites, and anything else, null included, loads the category
     * previews. It is also handed to SeriesAdapter.
     */
    private String action;
    String youtubeTrailer;
    /**
     * The backdrop string split on commas; its size is where the auto-advance wraps back to the
     * first page.
     */
    ArrayList<String> backDropUrls;
    /**
     * Only one timer runs at a time: setupBackDropSlider cancels any earlier one before replacing
     * it, and onDestroy cancels the last one.
     */
    private Timer swipeTimer;
    private ImagePagerAdapter backDropAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    private ArrayList<SeriesItem> relatedSeries;
    /**
     * Set to this in onCreate before populateDetails runs, because Picasso and the toasts use it.
     */
    Context context;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the background timer from posting page changes to a destroyed activity;
        // the field is set to null so a later check sees no timer.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id; the clicks reach this method through the generated
     * binding class.
     */
    @OnClick(
    {R.id.tv_movie_name, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_episode,
    R.id.tv_session, R.id.tv_youtube_trailer})
    public void onclick(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.tv_movie_name:
                // The flag, the arrow drawable and the panel visibility always change together, so
                // the up arrow shows only while the panel is open.
                if (!movieDetailExpanded)
                {
                    movieDetailExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                }
                else
                {
                    movieDetailExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            // The favourite state is added, read and removed through favouriteDatabase, so the
            // toggle stays in step with the stored data.
            case R.id.tv_favourite:
                // Decides between adding and removing using the cached flag, not a fresh database
                // read.
                if (!isFavourite)
                {
                    long rowIndex = favouriteDatabase.addFavourite(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    // addFavourite returns a row index; only a value above zero counts as success,
                    // so zero or a negative result leaves the series unfavourited.
                    if (rowIndex > 0)
                    {
                        isFavourite = true;
                        // The shared notifier is told after each successful change to the stored
                        // favourites, here and after a successful removal.
                        FavoritesRemovalNotifier.getInstance().notifyChanged(null);
                        PlaylistDialogs.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // The return skips the unselected-heart drawable set after the if/else, so
                        // the selected heart chosen here is kept.
                        return;
                    }
                    else
                    {
                        // A failed add falls through to the unselected-heart drawable below,
                        // leaving the screen unfavourited.
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                }
                else
                {
                    // removeFavourite's result counts as success only when it is above zero; zero
                    // or less keeps the series marked as a favourite.
                    int retValue = favouriteDatabase.removeFavourite(seriesId);
                    if (retValue > 0)
                    {
                        isFavourite = false;
                        PlaylistDialogs.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoritesRemovalNotifier.getInstance().notifyChanged(null);
                    }
                    else
                    {
                        isFavourite = true;
                        PlaylistDialogs.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        // The return keeps the selected heart; without it the unselected drawable
                        // below would overwrite it after a failed removal.
                        return;
                    }
                }
                // Reached only after a failed add or a successful removal, both of which leave the
                // series unfavourited.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            case R.id.tv_playlist:
                // Passes the content type as "series" and an empty string in the fifth position,
                // along with every detail field.
                PlaylistDialogs.showPlaylistPopup(context, seriesId, seriesName, "series", coverUrl, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
            case R.id.tv_episode:
                // The episode and season screens receive only the series id, under the same
                // "series_id" key this activity reads.
                intent = new Intent(SeriesDetailActivity.this, EpisodeActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_session:
                intent = new Intent(SeriesDetailActivity.this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The fullscreen flag is set on the window before the content view is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Called before setContentView, so any theme it sets reaches the inflated layout.
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_series_detail);

        context = this;
        // Binding must follow setContentView; until it runs, every @BindView field is null.
        ButterKnife.bind(this);
        categoryRepository = new SeriesDatabaseHelper(this);
        seriesDbHelper = new PlaylistSeriesDb(this);
        favouriteDatabase = new SeriesFavouritesDatabase(context);
        Intent intent = getIntent();
        action = intent.getAction();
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
        backDrop = intent.getStringExtra("back_drop");
        youtubeTrailer = intent.getStringExtra("youtube_trailer");
        // populateDetails runs first so that the text views are filled before refreshView loads
        // the slider and the related list.
        populateDetails();
        refreshView();
    }

    private void populateDetails()
    {
        // Each value that is null or empty is shown as the n_a string; rating gets a "/10" suffix,
        // so "7.5" is shown as "7.5/10".
        tv_director.setText((director != null && !director.equalsIgnoreCase("")) ? director : getResources().getString(R.string.n_a));
        tv_rating.setText((rating != null && !rating.equalsIgnoreCase("")) ? rating + "/10" : getResources().getString(R.string.n_a));
        tv_release_date.setText((releaseDate != null && !releaseDate.equalsIgnoreCase("")) ? releaseDate : getResources().getString(R.string.n_a));
        tv_genre.setText((genre != null && !genre.equalsIgnoreCase("")) ? genre : getResources().getString(R.string.n_a));
        tv_cast.setText((cast != null && !cast.equalsIgnoreCase("")) ? cast : getResources().getString(R.string.n_a));
        tv_plot.setText((plot != null && !plot.equalsIgnoreCase("")) ? plot : getResources().getString(R.string.n_a));
        // With a URL, Picasso shows movie_placeholder while the image loads and again if loading
        // fails; without one, the same placeholder is set as the background.
        if ((coverUrl != null && !coverUrl.equalsIgnoreCase("")))
        {
            Picasso.with(context).load(coverUrl).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        }
        else
        {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The inner detail panel appears and the progress bar hides once every field has been set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    public void refreshView()
    {
        // The slider is built only when a backdrop string is present, so a series without one
        // keeps whatever the pager showed before.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase(""))
        {
            setupBackDropSlider();
        }
        // A null or empty name leaves the title view's current text unchanged.
        if (seriesName != null && !seriesName.equalsIgnoreCase(""))
        {
            tv_movie_name.setText(seriesName);
        }
        Boolean favorite = false;
        // The database is read on every refresh, so isFavourite and the heart icon follow the
        // stored state, including after setSeriesData changes the id.
        if (favouriteDatabase.isFavourite(seriesId))
        {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        }
        else
        {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        loadRelatedSeries();
    }

    private void loadRelatedSeries()
    {
        // A fresh list is made on each call; with the "playlist" action it stays empty, which
        // leads to the no-related-series message.
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action == null || !action.equalsIgnoreCase("playlist"))
        {
            if (action != null && action.equalsIgnoreCase("favlist"))
            {
                relatedSeries = favouriteDatabase.getAll();
            }
            else
            {
                relatedSeries = categoryRepository.getPreviewStreams(categoryId);
            }
        }

        // The series shown on this screen is left out of its related list
        for (int i = 0; i < relatedSeries.size(); i++)
        {
            // Only the first match is removed, and the break stops the loop right after the
            // removal so the shifted indexes are never walked.
            if (relatedSeries.get(i).getSeriesId() == seriesId)
            {
                selectedIndex = i;
                relatedSeries.remove(relatedSeries.get(i));
                break;
            }
        }
        if (relatedSeries != null && relatedSeries.size() > 0)
        {
            int listSpan = PlaylistDialogs.calculateSpanCount(context);
            // The grid gets one more column than calculateSpanCount returns; for example, a result
            // of 3 gives a 4-column grid.
            GridLayoutManager layoutManager = new GridLayoutManager(this, listSpan + 1);
            recyclerView.setLayoutManager(layoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter receives this activity and the action along with the filtered list.
            SeriesAdapter adapter = new SeriesAdapter(context, relatedSeries, SeriesDetailActivity.this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
        else
        {
            // An empty list hides the heading and the grid and shows the no-related-series message
            // instead.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // Loading runs synchronously on this thread, so the spinner hides as soon as either branch
        // finishes.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    private void setupBackDropSlider()
    {
        // Any exception while building the slider is swallowed, so a failure can leave the pager
        // partly set up and no timer running.
        try
        {
            RotatePageTransformer rotatePageTransformer = new RotatePageTransformer();
            // The split does not trim its parts: "a.jpg,b.jpg" gives two pages, while "a.jpg,
            // b.jpg" gives a second URL that starts with a space.
            backDropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true, rotatePageTransformer);
            backDropAdapter.notifyDataSetChanged();
            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            backDropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backDropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                public void onPageScrollStateChanged(int state) {}

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(final int position) {
                }
            });

            // A Handler made with no arguments is bound to the looper of the thread that creates
            // it, here the main thread, so every posted Runnable runs on the UI thread.
            final Handler handler = new Handler();

            // Moves to the next backdrop, wrapping around to the first one
            final Runnable Update = new Runnable() {
                public void run() {
                    // With three URLs and page 2 showing, the next page would be 3, which equals
                    // the size, so it wraps to 0.
                    int currentPage = viewPager.getCurrentItem();
                    currentPage++;
                    if (currentPage == backDropUrls.size()) {
                        currentPage = 0;
                    }
                    viewPager.setCurrentItem(currentPage, true);
                }
            };
            // The timer starts after 500 ms and fires every 3000 ms; run is posted to the
            // main-thread Handler because ViewPager must be changed on the UI thread. Any earlier
            // timer is cancelled first, and the current one is cancelled in onDestroy.
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // TimerTask.run executes on the Timer's own background thread, which is why it only
            // posts the update rather than touching the pager itself.
            swipeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(Update);
                }
            }, 500, 3000);
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Replaces every shown field and redraws through populateDetails and refreshView, which also
     * reloads the related list and backdrop slider.
     */
    public void setSeriesData(int seriesId, String seriesName, String plot, String genre, String coverUrl, String cast, String director, String rating, String catid, String released_date, String back_drop, String youtube_trailer)
    {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.genre = genre;
        this.coverUrl = coverUrl;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.categoryId = catid;
        this.releaseDate = released_date;
        this.backDrop = back_drop;
        this.youtubeTrailer = youtube_trailer;
        // Redraws in the same order as onCreate: the detail fields first, then the slider, the
        // favourite state and the related list.
        populateDetails();
        refreshView();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The flags are reset after the superclass handles the back press.
        movieDetailExpanded = false;
        isFavourite = false;
    }
}
