/*
 * Shows one series' details: onCreate copies the launching intent's extras into plain fields,
 * populateDetails writes them into the bound views, and refreshViews starts the backdrop
 * slideshow, reads the favourite state from favouriteDb and fills the related-series grid.
 * setSeriesDetails repeats those two steps for another series, so every displayed value comes from
 * these fields. Clicks on the title, favourite, playlist, episode and session views go through
 * onclick. swipeTimer is shared: setupBackdropSlideshow replaces it and onDestroy cancels it.
 */
package com.telrirex.miraitivismartersplayer.activities;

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
import com.telrirex.miraitivismartersplayer.adapters.ImagePagerAdapter;
import com.telrirex.miraitivismartersplayer.adapters.RelatedSeriesAdapter;
import com.telrirex.miraitivismartersplayer.database.SeriesDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;
import com.telrirex.miraitivismartersplayer.database.SeriesPlaylistDatabase;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.view.CubePageTransformer;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

/**
 * View fields are filled by ButterKnife.bind in onCreate, so none of them can be used before that
 * call.
 */
public class SeriesDetailActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;
    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;


    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    Context context;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them.
     */
    static int sessionCounter = 0;
    static int lastPosition = 0;
    private Timer swipeTimer;
    String seriesName;
    int seriesId;
    /**
     * True while ll_movie_detail is visible; title clicks flip it, and back press resets it.
     */
    Boolean detailExpanded = false;
    /**
     * Has no starting value; onCreate calls refreshViews, which sets it from favouriteDb before
     * any click can read it.
     */
    Boolean isFavourite;
    /**
     * The intent's action picks where the related list comes from: "playlist" gives an empty list,
     * "favlist" gives the favourites, and anything else, including null, gives the series in
     * categoryId.
     */
    private String action;
    String plot;
    String genre;
    String coverUrl;
    String cast;
    String director;
    String rating;
    String categoryId;
    String releaseDate;
    /**
     * Holds one or more image URLs separated by commas, which become the slideshow pages.
     */
    String backdropUrl;
    private SeriesDatabase seriesDb;
    private SeriesPlaylistDatabase seriesStore;
    private SeriesFavoriteDatabase favouriteDb;
    private ArrayList<SeriesItem> relatedSeries;
    /**
     * Index the current series had in the related list before it was removed.
     */
    private int relatedIndex;
    private ImagePagerAdapter backdropAdapter;
    ArrayList<String> backdropUrls;
    String youtubeTrailer;

    @OnClick({R.id.tv_movie_name, R.id.tv_episode, R.id.tv_playlist, R.id.tv_favourite, R.id.tv_session,
            R.id.tv_youtube_trailer})
    public void onclick(View view) {
        // Only the views listed in the annotation reach this method, and each case handles one
        // view id.
        switch (view.getId()) {
            case R.id.tv_movie_name:
                // Each click toggles the state. The first click shows the panel with an up arrow,
                // and the next hides it with a down arrow.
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
            case R.id.tv_playlist:
                // Passes every current field of this series and the type string "series", so the
                // popup needs no lookup of its own.
                PlaylistDialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", coverUrl,
                        "", plot, genre, cast, director, rating, categoryId, releaseDate, backdropUrl, youtubeTrailer);
                break;
            case R.id.tv_favourite:
                if (!isFavourite) {
                    // Adding and removing both go through favouriteDb. The
                    // result must be greater than 0 for the UI to flip to the favourited state.
                    if (favouriteDb.addSeries(seriesId, seriesName, coverUrl, plot, cast, director, genre, releaseDate, "", rating, backdropUrl, youtubeTrailer) > 0) {
                        isFavourite = true;
                        // AdManager's shared instance gets its items set to null after each
                        // successful add, and the removal branch does the same.
                        AdManager.getInstance().setItems(null);
                        PlaylistDialogHelper.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                    } else {
                        isFavourite = false;
                        PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                    }
                } else {
                    // A result above 0 counts as removed. Otherwise the state stays favourite and
                    // the heart stays selected.
                    if (favouriteDb.deleteSeries(seriesId) > 0) {
                        isFavourite = false;
                        PlaylistDialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        AdManager.getInstance().setItems(null);
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                    } else {
                        isFavourite = true;
                        PlaylistDialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                    }
                }
                break;
            case R.id.tv_episode:
                // Only the id is passed, under the "series_id" extra. The session screen gets the
                // same extra.
                Intent episodeIntent = new Intent(this, com.telrirex.miraitivismartersplayer.activities.EpisodeActivity.class);
                episodeIntent.putExtra("series_id", seriesId);
                startActivity(episodeIntent);
                break;
            case R.id.tv_session:
                Intent sessonCatActivity = new Intent(this, com.telrirex.miraitivismartersplayer.activities.SessonCatActivity.class);
                sessonCatActivity.putExtra("series_id", seriesId);
                startActivity(sessonCatActivity);
                break;
        }
    }

    /**
     * Splits backdropUrl into pages for the ViewPager, sets the page count on the indicator, and
     * schedules auto-scroll. Any exception is caught and ignored, so the rest of the screen still
     * loads without a slideshow.
     */
    private void setupBackdropSlideshow() {
        try {
            CubePageTransformer cubeTransformer = new CubePageTransformer();
            // String.split drops trailing empty parts, so "a.jpg,b.jpg," gives two pages. A
            // leading comma, as in ",a.jpg", gives an empty first entry.
            backdropUrls = new ArrayList<String>(
                    Arrays.asList(backdropUrl.split(",")));
            backdropAdapter = new ImagePagerAdapter(this,
                    backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, cubeTransformer);
            backdropAdapter.notifyDataSetChanged();
            backdropAdapter = new ImagePagerAdapter(this,
                    backdropUrls);

            viewPager.setAdapter(backdropAdapter);

            backdropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(
                    backdropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(this));
            // The Handler is created on the thread that runs this method, which is the main
            // thread, and is passed to the timer task together with the runnable.
            final Handler handler = new Handler();
            final Runnable Update = new AutoScrollRunnable(this);

            // The timer starts after 500 ms and fires every 3000 ms. Each call to this method
            // cancels the earlier Timer, and the current one is cancelled in onDestroy.
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // Timer tasks run on the Timer's own thread, not on the main thread.
            swipeTimer.schedule(new AutoScrollTimerTask(this, handler, Update), 500, 3000);
        } catch (Exception ex) {

        }
    }


    /**
     * Rebuilds the related grid from scratch on each call, choosing the source by action and
     * leaving out the current series.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {
            // In playlist mode the related list stays empty
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            relatedSeries = favouriteDb.getAllSeries();
        } else {
            relatedSeries = seriesDb.getPreviewStreams(categoryId);
        }

        // Drop the current series from the related list
        for (int j = 0; j < relatedSeries.size(); j++) {
            if (relatedSeries.get(j).getSeriesId() == seriesId) {
                relatedIndex = j;
                relatedSeries.remove(relatedSeries.get(j));
                break;
            }
        }
        if (relatedSeries != null && relatedSeries.size() > 0) {

            int spanCount = PlaylistDialogHelper.getSpanCount(context);

            // Uses one more column than the helper returns; for example, a span count of 3 gives a
            // 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount + 1));

            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            RelatedSeriesAdapter movieAdapter = new RelatedSeriesAdapter(context, relatedSeries,
                    this, action);
            recyclerView.setAdapter(movieAdapter);
            movieAdapter.notifyDataSetChanged();

        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }

        progress_relatedVideos.setVisibility(View.GONE);

    }

    /**
     * Each text field falls back to the n_a string when its value is null or empty. The rating
     * gets "/10" added, so "7.5" shows as "7.5/10".
     */
    private void populateDetails() {

        tv_director.setText(director != null && !director.equalsIgnoreCase("") ?
                director : getResources().getString(R.string.n_a));
        tv_rating.setText(rating != null && !rating.equalsIgnoreCase("") ?
                rating + "/10" : getResources().getString(R.string.n_a));
        tv_release_date.setText(releaseDate != null && !releaseDate.equalsIgnoreCase("") ?
                releaseDate : getResources().getString(R.string.n_a));
        tv_genre.setText(genre != null && !genre.equalsIgnoreCase("") ? genre : getResources().getString(R.string.n_a));
        tv_cast.setText(cast != null && !cast.equalsIgnoreCase("") ? cast : getResources().getString(R.string.n_a));
        tv_plot.setText(plot != null && !plot.equalsIgnoreCase("") ? plot : getResources().getString(R.string.n_a));

        if (coverUrl != null && !coverUrl.equalsIgnoreCase("")) {
            // The placeholder is shown while the image loads and also replaces it if loading
            // fails.
            Picasso.with(context).load(coverUrl).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);

        } else {


            // With no cover URL, the placeholder is set as the background rather than as the image
            // content.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }

        // The details only appear once every field has been set, and the progress bar is hidden at
        // the same moment.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    public void refreshViews() {
        // The slideshow is built only for a non-empty backdrop string, so an earlier slideshow and
        // its timer stay as they are otherwise.
        if (backdropUrl != null && !backdropUrl.isEmpty() && !backdropUrl.equalsIgnoreCase("")) {
            setupBackdropSlideshow();
        }
        // A null or empty name leaves the previous title text in place.
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }

        // The favourite state is read again from the database on each call, so it matches the
        // stored favourites rather than the last click.
        if (favouriteDb.isSeriesFavorite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        loadRelatedSeries();

    }

    /**
     * This replaces every displayed field for another series and refreshes the views.
     * populateDetails is called again, so the text fields show the new values.
     */
    public void setSeriesDetails(int stream_id, String name, String plot, String genre, String coverUrl, String cast, String director, String rating, String categoryId, String releaseDate, String backdropUrl, String youtubeTrailer) {
        // action is not changed here, so the related list keeps its source and drops this new
        // series when it reloads.
        this.seriesId = stream_id;
        this.seriesName = name;
        this.plot = plot;
        this.genre = genre;
        this.coverUrl = coverUrl;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.categoryId = categoryId;
        this.releaseDate = releaseDate;
        this.backdropUrl = backdropUrl;
        this.youtubeTrailer = youtubeTrailer;

        populateDetails();
        refreshViews();
    }

    @Override
    public void onBackPressed() {
        // Both flags are reset after the default back handling has run.
        super.onBackPressed();
        detailExpanded = false;
        isFavourite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window
        // starts without a status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the layout is inflated with it.
        PlaylistDialogHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        // Binding must follow setContentView, because the views it looks up only exist after
        // inflation.
        ButterKnife.bind(this);
        seriesDb = new SeriesDatabase(this);
        seriesStore = new SeriesPlaylistDatabase(this);
        favouriteDb = new SeriesFavoriteDatabase(context);
        Intent i = getIntent();
        action = i.getAction();
        // A missing "series_id" extra gives 0. Any missing string extra stays null and shows as
        // n_a.
        seriesId = i.getIntExtra("series_id", 0);
        seriesName = i.getStringExtra("seriesname");

        plot = i.getStringExtra("plot");
        genre = i.getStringExtra("genre");
        coverUrl = i.getStringExtra("cover");
        cast = i.getStringExtra("cast");
        director = i.getStringExtra("director");
        rating = i.getStringExtra("rating");
        categoryId = i.getStringExtra("catid");
        releaseDate = i.getStringExtra("release_date");
        backdropUrl = i.getStringExtra("back_drop");
        youtubeTrailer = i.getStringExtra("youtube_trailer");

        // populateDetails and refreshViews both need every field, and refreshViews also needs
        // favouriteDb, so all of them must be set before these two calls.
        populateDetails();

        refreshViews();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so its task stops firing after the activity is gone. Nulling it marks
        // that no timer is running.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

}
