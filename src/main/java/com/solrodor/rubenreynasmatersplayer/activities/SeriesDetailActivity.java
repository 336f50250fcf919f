/*
 * Shows one series' details screen. onCreate reads the series fields from the launching Intent,
 * populateDetails fills the labels and cover, and updateViews builds the backdrop slider, sets the
 * favourite icon from the favourites store and fills the related-series grid. setSeriesDetails
 * writes new values and runs the same two steps, so the screen can be switched to another series
 * in place. The favourite flag, the expanded-panel flag and the slide timer are shared between
 * these steps and the click handler. The click handler toggles the detail panel, adds or removes
 * the favourite, opens the playlist popup, or starts EpisodeActivity or SessonCatActivity with the
 * series id.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;
import com.solrodor.rubenreynasmatersplayer.adapters.ImagePagerAdapter;
import com.solrodor.rubenreynasmatersplayer.adapters.SeriesDetailAdapter;
import com.solrodor.rubenreynasmatersplayer.database.FavoriteSeriesDatabase;
import com.solrodor.rubenreynasmatersplayer.database.SeriesDatabaseHelper;
import com.solrodor.rubenreynasmatersplayer.database.SeriesPlaylistDatabase;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.transformers.CubePageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    Context context;
    int seriesId;
    String seriesName;
    String plot;
    String genre;
    String cover;
    String cast;
    String director;
    String rating;
    String categoryId;
    String releaseDate;
    String backDrop;
    String youtubeTrailer;
    /**
     * Tracks whether ll_movie_detail is showing. A tap on the name flips it, and a back press
     * clears it.
     */
    Boolean movieDetailsExpanded = false;
    /**
     * Null until updateViews reads the favourites store. onclick unboxes it to choose between
     * adding and removing, so updateViews must run before any favourite click; onCreate makes sure
     * it does.
     */
    Boolean isFavourite;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Holds one entry per comma-separated part of backDrop, so "a.jpg,b.jpg" gives two pages.
     */
    ArrayList<String> backdropUrls;
    static int slideCount;
    static int lastSlideIndex;
    private SeriesPlaylistDatabase dbHelper;
    private ArrayList<SeriesStream> relatedSeries;
    /**
     * Index the current series had in the related list before it was removed. If the series is not
     * found, the field keeps its earlier value.
     */
    private int seriesPosition;
    /**
     * Action of the launching Intent. "playlist" leaves the related list empty, "favlist" lists
     * favourites, and null or any other value lists the category.
     */
    private String intentAction;
    private SeriesDatabaseHelper seriesRepository;
    private FavoriteSeriesDatabase favouritesStore;
    private ImagePagerAdapter backdropAdapter;
    /**
     * At most one slide timer runs: setupBackdropSlider cancels the old timer before it schedules
     * a new one, and onDestroy cancels the last.
     */
    private Timer swipeTimer;

    /**
     * Builds the backdrop pager from the comma-separated backDrop string and starts
     * auto-scrolling. An exception stops the setup here without reaching the caller, so
     * updateViews still goes on to the favourite icon and the related list.
     */
    private void setupBackdropSlider() {
        try {
            ViewPager.PageTransformer transformer = new CubePageTransformer();
            backdropUrls = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backdropAdapter = new ImagePagerAdapter(SeriesDetailActivity.this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, transformer);
            backdropAdapter.notifyDataSetChanged();
            backdropAdapter = new ImagePagerAdapter(SeriesDetailActivity.this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            backdropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backdropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(SeriesDetailActivity.this));
            // The Handler binds to the looper of the thread that runs this method. That is the UI
            // thread when the method is reached from onCreate or from setSeriesDetails called on
            // the UI thread.
            final Handler handler = new Handler();
            final SeriesDetailAutoScrollTask Update = new SeriesDetailAutoScrollTask(SeriesDetailActivity.this);
            // Periodically hands the slide runnable to the UI-thread handler
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // The first slide step runs 500 ms after setup and then every 3000 ms; an earlier
            // timer is cancelled above, and the current one is cancelled in onDestroy.
            swipeTimer.schedule(new SeriesDetailTimerTask(SeriesDetailActivity.this, handler, Update), 500L, 3000L);
        } catch (Exception exception) {
        }
    }

    /**
     * Fills the grid with series from the same category or from the favourites, leaves out the
     * current series, and switches between the grid and the empty message.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // Both checks are negated. When the action is "playlist", neither query runs and
        // relatedSeries stays the empty list created above, so the empty message shows.
        if (intentAction == null || !intentAction.equalsIgnoreCase("playlist")) {
            if (intentAction == null || !intentAction.equalsIgnoreCase("favlist")) {
                relatedSeries = this.seriesRepository.getStreamsByCategory(categoryId);
            } else {
                relatedSeries = favouritesStore.getFavoriteSeries();
            }
        }
        // The series shown on this screen is not listed among its related series
        for (int i = 0; i < relatedSeries.size(); i++) {
            if (relatedSeries.get(i).getSeriesId() == seriesId) {
                seriesPosition = i;
                // Removing inside the loop is safe because break ends the loop right after. Only
                // the first series with a matching id is removed.
                relatedSeries.remove(relatedSeries.get(i));
                break;
            }
        }
        if (relatedSeries != null && relatedSeries.size() > 0) {
            // The grid gets one more column than the helper returns, so 3 becomes a 4-span grid.
            int spans = PlaylistHelper.getColumnCount(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, spans + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            SeriesDetailAdapter mAdapter = new SeriesDetailAdapter(this.context, relatedSeries, SeriesDetailActivity.this, intentAction);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Each text field falls back to the n_a string when its value is null or empty. For example,
     * rating "7.5" shows as "7.5/10", and a null rating shows as n_a.
     */
    private void populateDetails() {
        if (director != null && !director.equalsIgnoreCase("")) {
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }
        if (releaseDate != null && !releaseDate.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDate);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }
        if (genre != null && !genre.equalsIgnoreCase("")) {
            tv_genre.setText(genre);
        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
        }
        if (cast != null && !cast.equalsIgnoreCase("")) {
            tv_cast.setText(cast);
        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
        }

        if (plot != null && !plot.equalsIgnoreCase("")) {
            tv_plot.setText(plot);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }
        if (cover != null && !cover.equalsIgnoreCase("")) {
            // Picasso shows the placeholder while the image loads and again if the load fails, so
            // the image view is not left blank.
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            // With no cover URL, the placeholder is set as the view's background, not as its
            // image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The panel is revealed and the loading bar hidden only after every field above is set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Reads seriesId, backDrop and categoryId and queries favouritesStore and seriesRepository.
     * onCreate creates both stores before its first call.
     */
    public void updateViews() {
        // The slider is built only when backDrop has text, so a missing backdrop leaves the pager
        // without an adapter.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackdropSlider();
        }
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }
        Boolean isFavourite = false;
        if (favouritesStore.isFavoriteSeries(seriesId)) {
            // Sets the field that onclick reads to choose between adding and removing.
            this.isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            this.isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        loadRelatedSeries();
    }

    /**
     * Replaces every detail field at once and refreshes the text fields, slider, favourite icon
     * and related list.
     */
    public void setSeriesDetails(int seriesId, String seriesName, String plot, String genre, String cover, String cast, String director, String rating, String categoryId, String releaseDate, String backDrop, String youtubeTrailer) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.genre = genre;
        this.cover = cover;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.categoryId = categoryId;
        this.releaseDate = releaseDate;
        this.backDrop = backDrop;
        this.youtubeTrailer = youtubeTrailer;

        // Both steps must follow the field writes above, because updateViews looks up the
        // favourite for the new seriesId and the related list for the new categoryId.
        populateDetails();
        updateViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flags are cleared after the framework has begun finishing the activity.
        movieDetailsExpanded = false;
        isFavourite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set on the window before setContentView, so the first layout
        // already uses it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so the inflated views pick it up.
        PlaylistHelper.applyTheme(this);
        setContentView(R.layout.activity_series_detail);
        this.context = this;
        // Binding must follow setContentView because it looks up the views in the content just
        // set. It fills every bound field and wires the click handlers.
        ButterKnife.bind(this);
        seriesRepository = new SeriesDatabaseHelper(this);
        dbHelper = new SeriesPlaylistDatabase(this);
        // All three stores exist before updateViews, which queries favouritesStore and
        // seriesRepository.
        favouritesStore = new FavoriteSeriesDatabase(context);
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // A missing extra gives an id of 0.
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
        populateDetails();
        updateViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // java.util.Timer runs its tasks on its own thread. Cancelling it stops further slide
        // tasks from posting to this activity after it is destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the generated binding for each wired view. It dispatches on the id of the clicked
     * view.
     */
    @OnClick
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // Each tap flips the panel: shown with an up arrow, or hidden with a down arrow.
                if (movieDetailsExpanded == false) {
                    movieDetailsExpanded = true;

                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_favourite:
                // Adding and removal both go through the favourites store; both refresh the
                // shared playlist cache on success.
                if (!isFavourite) {
                    long cursorValue = favouritesStore.addFavoriteSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    // A result above 0 counts as a successful add.
                    if (cursorValue > 0) {
                        isFavourite = true;
                        PlaylistSync playlistSync = PlaylistSync.getInstance();
                        playlistSync.setItems(null);
                        PlaylistHelper.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // This break skips the unselected icon below, so the heart stays filled.
                        break;
                    } else {
                        // On a failed add the flag stays false, and execution falls through to set
                        // the empty heart.
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    int cursorValue = favouritesStore.removeFavoriteSeries(seriesId);
                    // A result above 0 counts as a removal. Otherwise the filled heart and the
                    // unfavorite label are restored, and the break skips the empty-heart line
                    // below.
                    if (cursorValue > 0) {
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        PlaylistSync playlistSync = PlaylistSync.getInstance();
                        playlistSync.setItems(null);
                    } else {
                        isFavourite = true;
                        PlaylistHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }
                }
                // Reached only after a failed add or a successful removal. The two break paths
                // above keep the filled heart.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            case R.id.tv_playlist:
                // Hands the popup every detail field, with the type "series".
                PlaylistHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
            case R.id.tv_episode:
                Intent i = new Intent(SeriesDetailActivity.this, EpisodeActivity.class);
                // The child screens get only the series id, under the same "series_id" key that
                // onCreate reads.
                i.putExtra("series_id", seriesId);
                startActivity(i);
                break;
            case R.id.tv_session:
                Intent intent = new Intent(SeriesDetailActivity.this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
        }
    }
}
