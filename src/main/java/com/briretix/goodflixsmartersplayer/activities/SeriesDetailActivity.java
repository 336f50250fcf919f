/*
 * Shows one series taken from the launching Intent's extras: it fills the detail texts and cover,
 * runs a timed backdrop slider and lists related series in a grid. onCreate reads the extras and
 * then calls populateDetails and updateViews, and setSeriesData repeats that order to swap the
 * shown series in place. updateViews starts the slider, reads the favourite state from
 * favouritesDb and reloads the related list, whose source depends on the Intent action. onclick
 * toggles the detail panel, adds or removes the favourite, opens the playlist popup and starts the
 * season or episode screens with "series_id". slideTimer is shared by setupBackDropSlider and
 * onDestroy.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.adapters.ImagePagerAdapter;
import com.briretix.goodflixsmartersplayer.adapters.RelatedSeriesAdapter;
import com.briretix.goodflixsmartersplayer.database.PlaylistSeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesDatabase;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.widget.RotatePageTransformer;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name, tv_plot, tv_cast, tv_director, tv_genre, tv_release_date, tv_rating, tv_no_Detail_found, tv_download, tv_favourite,
            tv_related_movies, tv_no_related_movies_found, tv_playlist, tv_session, tv_episode, tv_youtube_trailer;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail, ll_inner_movie_detail, ll_relatedVideos;
    Context context;
    /**
     * Tracks whether ll_movie_detail is shown; each click on the name flips it and swaps the arrow
     * icon.
     */
    Boolean detailExpanded = false;
    /**
     * Null until updateViews sets it from favouritesDb; onclick unboxes it, so updateViews must
     * run before a favourite click.
     */
    Boolean isFavourite;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    static int requestCode = 0;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    String cast, plot, rating, director, releaseDate, seriesName, backDrop, youtubeTrailer, genre, cover, categoryId;
    ArrayList<String> backDropUrls;
    private ImagePagerAdapter backDropAdapter;

    static int retryCount = 0;
    /**
     * Index the shown series had in the related list before it was removed there; only written by
     * loadRelatedSeries.
     */
    private int currentIndex;
    private SeriesDatabase movieDatabase;
    private PlaylistSeriesDatabase dbHelper;
    private ArrayList<SeriesInfo> relatedVideos;
    private String action;
    private SeriesFavoriteDatabase favouritesDb;
    int seriesId;
    /**
     * Held so a later slider setup and onDestroy can cancel the running timer.
     */
    private Timer slideTimer;

    private void setupBackDropSlider() {
        try {
            RotatePageTransformer pageTransformer = new RotatePageTransformer();
            // Each comma-separated part becomes one page, e.g. "a.jpg,b.jpg" gives two pages,
            // while a string with no comma gives one.
            backDropUrls = new ArrayList<>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true, pageTransformer);
            backDropAdapter.notifyDataSetChanged();
            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            backDropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backDropUrls.size());
            pageIndicatorView.b(1);
            // The listener and the auto-slide runnable both receive this activity.
            viewPager.setOnPageChangeListener(new SeriesPageChangeListener(this));
            // The Handler binds to the calling thread's looper and is passed with the runnable to
            // the timer task.
            Handler handler = new Handler();
            SlideRunnable autoSlideTask = new SlideRunnable(this);
            if (slideTimer != null) {
                slideTimer.cancel();
            }
            Timer timer = new Timer();
            slideTimer = timer;
            // First slide after 500 ms, then every 3000 ms; a new Timer starts on every call and
            // the previous one is cancelled, so timers do not stack.
            timer.schedule(new SlideTimerTask(this, handler, autoSlideTask), 500, 3000);
        } catch (Exception e) {

        }
    }

    private void loadRelatedSeries() {
        // Starts empty so the "playlist" branch leaves nothing to list and the loop below runs
        // zero times.
        relatedVideos = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // A null action, as with a plain launch, falls through to the category lookup.
        if (action != null && action.equalsIgnoreCase("playlist")) {
            // No related series are loaded for playlists.
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            relatedVideos = favouritesDb.getSeries();
        } else {
            relatedVideos = movieDatabase.getStreamsPreview(categoryId);
        }


        // Drops the shown series from its own related list; the break means at most one match is
        // removed, e.g. ids [5, 9, 12] with seriesId 9 give currentIndex 1 and [5, 12].
        for (int i = 0; i < relatedVideos.size(); i++) {
            if (relatedVideos.get(i).getSeriesId() == seriesId) {
                this.currentIndex = i;
                relatedVideos.remove(relatedVideos.get(i));
                break;
            }
        }
        if (relatedVideos != null && relatedVideos.size() > 0) {
            final int columns = PlaylistDialogs.calculateGridColumns(context);
            // One column more than calculateGridColumns returns, e.g. 3 becomes a 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedSeriesAdapter adapter = new RelatedSeriesAdapter(context, relatedVideos, SeriesDetailActivity.this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The empty case hides the header and grid and shows the no-results text instead.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // The list is read synchronously on the calling thread, so the spinner is hidden before
        // control returns.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    //##############methode to Set Movie Detail ##################//
    private void populateDetails() {
        // Each field falls back to the n_a string when it is null or empty.
        if (director != null && !director.equalsIgnoreCase("")) {
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as "7.5/10".
            tv_rating.setText((rating + "/" + 10));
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
        if (cover != null && !(cover.equalsIgnoreCase(""))) {
            // Picasso shows the placeholder while loading and also if the load fails.
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The inner detail block is shown and the progress bar hidden only after every field is
        // set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    // Updates the UI with the current series data.
    public void updateViews() {


        // A null or empty backdrop skips the slider and leaves any earlier slider as it was.
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackDropSlider();
        }

        // An empty or null name keeps whatever text the view had before.
        if ((seriesName != null && !(seriesName.equalsIgnoreCase("")))) {
            tv_movie_name.setText(seriesName);
        }

        boolean isFavorite = false;
        // The heart icon and the isFavourite flag follow the database each time, including after
        // setSeriesData switches series.
        isFavorite = favouritesDb.isSeriesFavorite(seriesId);
        if (isFavorite) {
            this.isFavourite = true;
            this.tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            this.isFavourite = false;
            this.tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        // Runs on every update, so a new categoryId from setSeriesData brings a new related list.
        loadRelatedSeries();

    }

    @OnClick({R.id.tv_movie_name, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_session, R.id.tv_episode, R.id.tv_youtube_trailer})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_movie_name:
                if (!detailExpanded) {
                    detailExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_favourite:
                // addSeries is passed an empty string in one position and the current detail
                // fields in the others.
                if (!isFavourite) {
                    // Adding, removal and the state check all use favouritesDb; a positive id
                    // counts as success.
                    long id = favouritesDb.addSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if (id > 0) {
                        isFavourite = true;
                        // The shared cached list in AppCache is cleared after each successful add
                        // or remove.
                        AppCache.getInstance().setCachedList(null);
                        PlaylistDialogs.showMessage(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // The return skips the unselected icon set after the branch; only a failed
                        // add or a successful remove reaches it.
                        return;
                    } else {
                        isFavourite = false;
                        PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {

                    // A count above zero counts as removed; otherwise the state and icon stay as
                    // favourite.
                    int delete = favouritesDb.removeSeries(seriesId);
                    if (delete > 0) {
                        isFavourite = false;
                        PlaylistDialogs.showMessage(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        AppCache.getInstance().setCachedList(null);
                    } else {
                        isFavourite = true;
                        PlaylistDialogs.showMessage(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                }
                // Reached after a failed add or a successful remove, and both leave the heart
                // unselected.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;

            case R.id.tv_playlist:
                PlaylistDialogs.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);

                break;
            case R.id.tv_session:
                // The season and episode screens both get the id under the "series_id" key.
                intent = new Intent(this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_episode:
                intent = new Intent(this, EpisodeActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;

        }
    }

    /**
     * Replaces the shown series in place, e.g. from a related item, and refreshes via
     * populateDetails and updateViews.
     */
    public void setSeriesData(int seriesId, String movieName, String plot, String genre, String cover, String movieCast, String director, String rating, String categoryId, String releaseDate, String backDrop, String youtubeTrailer) {
        // action and the database helpers stay unchanged, so related series keep coming from the
        // same source.
        this.seriesId = seriesId;
        this.seriesName = movieName;
        this.plot = plot;
        this.genre = genre;
        this.cover = cover;
        this.cast = movieCast;
        this.director = director;
        this.rating = rating;
        this.categoryId = categoryId;
        this.releaseDate = releaseDate;
        this.backDrop = backDrop;
        this.youtubeTrailer = youtubeTrailer;
        populateDetails();
        updateViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reset after super.onBackPressed, which normally finishes the activity.
        detailExpanded = false;
        isFavourite = false;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fullscreen flags are set before super.onCreate and before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistDialogs.applyTheme(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        // Binding must follow setContentView so the views exist, and must precede populateDetails,
        // which writes to them.
        ButterKnife.bind(this);
        movieDatabase = new SeriesDatabase(this);
        dbHelper = new PlaylistSeriesDatabase(this);
        favouritesDb = new SeriesFavoriteDatabase(context);
        Intent intent = getIntent();
        // The action chooses the related-series source in loadRelatedSeries.
        action = intent.getAction();
        // A missing "series_id" extra gives 0.
        seriesId = intent.getIntExtra("series_id",0);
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
        // Cancelling stops the slide task from firing after the activity is destroyed; nulling
        // lets a repeat check skip it.
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        super.onDestroy();
    }
}
