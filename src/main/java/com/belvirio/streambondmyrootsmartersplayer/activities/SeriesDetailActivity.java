/*
 * Shows the details of one series passed in through intent extras. The user can toggle a
 * favourite, add the series to a playlist, or open its seasons and episodes, and related series
 * are listed below. onCreate copies the extras into fields. bindDetailTexts then fills the text
 * views and cover, and refreshViews starts the backdrop slideshow, sets the heart icon from the
 * favourites store and fills the related grid. setSeriesDetails swaps in another series by
 * overwriting the same fields and running both steps again. isFavourite is shared by refreshViews
 * and the favourite click, and swipeTimer holds the slideshow timer until onDestroy cancels it.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.adapters.ImagePagerAdapter;
import com.belvirio.streambondmyrootsmartersplayer.adapters.RelatedSeriesAdapter;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.database.PlaylistSeriesDb;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesDatabaseHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.SeriesFavouritesDbHelper;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.ui.effects.CubePageTransformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    /**
     * Set to this in onCreate and used wherever a Context is needed, such as the Picasso load, the
     * toasts and the stores.
     */
    Context context;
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
    /**
     * Id of the shown series, 0 when the series_id extra is missing; it keys the favourite
     * lookups, the removal from the related list and the season and episode screens.
     */
    int seriesId;
    String seriesName;
    String plot;
    String categoryId;
    String genre;
    String cover;
    String cast;
    String director;
    String rating;
    String releaseDate;
    String youtubeTrailer;
    /**
     * True while favouriteStore holds this series; refreshViews sets it from the store, and the
     * favourite click changes it only after the store reports success.
     */
    Boolean isFavourite = false;
    /**
     * Whether ll_movie_detail is expanded; each title click flips it together with the arrow icon.
     */
    Boolean isMovieDetailVisible = false;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Series shown in the related grid, with the current series taken out.
     */
    private ArrayList<SeriesDetail> relatedItems;
    private SeriesDatabaseHelper seriesStore;
    private PlaylistSeriesDb localStore;
    private SeriesFavouritesDbHelper favouriteStore;
    /**
     * Position the current series had in the related list just before it was removed.
     */
    private int currentIndex;
    /**
     * Comma-separated backdrop image URLs; null or empty means no slideshow is started.
     */
    String backDrop;
    private ImagePagerAdapter backDropAdapter;
    /**
     * Intent action: "favlist" takes related series from the favourites, "playlist" leaves the
     * related list empty, and anything else, including null, loads the series of categoryId.
     */
    private String action;

    ArrayList<String> backDropUrls;
    /**
     * Drives the slideshow; replaced on each startBackDropSlideshow call and cancelled in
     * onDestroy.
     */
    private Timer swipeTimer;
    static int unusedIntOne;
    static int unusedIntTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is made fullscreen before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlayerHelper.applyTheme(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; every BindView field is null until this call.
        ButterKnife.bind(this);
        seriesStore = new SeriesDatabaseHelper(this);
        localStore = new PlaylistSeriesDb(this);
        favouriteStore = new SeriesFavouritesDbHelper(context);
        Intent intent = getIntent();
        action = intent.getAction();
        // Missing string extras stay null, which bindDetailTexts and refreshViews treat the same
        // as empty.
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
        // Texts are bound first, then refreshViews handles the slideshow, favourite state and
        // related list.
        bindDetailTexts();
        refreshViews();
    }

    /**
     * Fills each detail view from its field and shows the n_a string when the field is null or
     * empty. For example rating "7.5" shows as "7.5/10", while a null rating shows n_a. It ends by
     * revealing the detail block and hiding the progress bar.
     */
    private void bindDetailTexts() {
        if (this.director != null && !this.director.equalsIgnoreCase("")) {
            tv_director.setText(this.director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            tv_rating.setText(rating + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }
        if (this.releaseDate != null && !this.releaseDate.equalsIgnoreCase("")) {
            this.tv_release_date.setText(this.releaseDate);
        } else {
            this.tv_release_date.setText(getResources().getString(R.string.n_a));
        }
        if (this.genre != null && !this.genre.equalsIgnoreCase("")) {
            this.tv_genre.setText(this.genre);
        } else {
            this.tv_genre.setText(getResources().getString(R.string.n_a));
        }
        if (cast != null && !cast.equalsIgnoreCase("")) {
            this.tv_cast.setText(this.cast);
        } else {
            this.tv_cast.setText(getResources().getString(R.string.n_a));
        }

        if (this.plot != null && !this.plot.equalsIgnoreCase("")) {
            this.tv_plot.setText(this.plot);
        } else {
            this.tv_plot.setText(getResources().getString(R.string.n_a));
        }
        // With a cover URL, Picasso shows the placeholder while loading and again if the load
        // fails; with none, the placeholder is set as the view background.
        if (cover != null && !cover.equalsIgnoreCase("")) {
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            this.iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further scheduled slideshow ticks once the activity is being destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Single handler for the bound clickable views, chosen by view id.
     */
    @OnClick({R.id.tv_movie_name, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_session, R.id.tv_episode, R.id.tv_youtube_trailer})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            // The season and episode screens each receive only the series id.
            case R.id.tv_session:
                intent = new Intent(this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_episode:
                intent = new Intent(this, EpisodeActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_movie_name:
                // Expands or collapses the detail panel and flips the arrow between up and down.
                if (!isMovieDetailVisible) {
                    isMovieDetailVisible = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    isMovieDetailVisible = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_favourite:
                // Adding, removing and the isFavourite check in refreshViews all go through
                // favouriteStore.
                if (!isFavourite) {
                    // A positive id means the row was stored. Success returns early to keep the
                    // selected heart, and failure falls through to the unselected heart at the end
                    // of this case.
                    long id = favouriteStore.addFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if (id > 0) {
                        isFavourite = true;
                        // The cached favourite list is set to null after each successful add or
                        // remove, so it does not keep the earlier list.
                        FavoriteMoviesCache.getInstance().setFavouriteList(null);
                        PlayerHelper.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        return;
                    } else {
                        isFavourite = false;
                        PlayerHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // A positive count means a row was removed. Success falls through to the
                    // unselected heart, and failure returns early with the selected heart kept.
                    int value = favouriteStore.removeBySeriesId(seriesId);
                    if (value > 0) {
                        isFavourite = false;
                        PlayerHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteMoviesCache.getInstance().setFavouriteList(null);
                    } else {
                        isFavourite = true;
                        PlayerHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }

                }
                // Reached only when the series ends up not a favourite, that is after a failed add
                // or a successful remove.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            case R.id.tv_playlist:
                // Hands all series fields to the shared playlist popup with the type "series".
                PlayerHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director
                        , rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Both flags are reset after the default back handling has run.
        isMovieDetailVisible = false;
        isFavourite = false;
    }

    /**
     * Redraws what depends on the current fields: the slideshow only when backDrop has text, the
     * title only when seriesName has text, the heart from favouriteStore, and last the related
     * list. An empty name leaves the title view's earlier text in place.
     */
    public void refreshViews() {
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            startBackDropSlideshow();
        }
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }
        // The store, not the intent, decides the heart state.
        if (favouriteStore.isFavourite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        // Loading Related Movies
        loadRelatedVideos();
    }

    /**
     * Picks the related source from action, drops the current series from it, then shows either
     * the grid or the no-related text.
     */
    private void loadRelatedVideos() {
        relatedItems = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        // With action "playlist" neither store is read and the list stays empty, so the no-related
        // text is shown.
        if (action == null || !action.equalsIgnoreCase("playlist")) {
            if (action != null && action.equalsIgnoreCase("favlist")) {
                relatedItems = favouriteStore.getAll();
            } else {
                relatedItems = seriesStore.getHomeStreamsByCategory(categoryId);
            }
        }

        // Only the first entry with a matching id is removed, and the loop breaks right after, so
        // the shifted indices are never read.
        for (int i = 0; i < relatedItems.size(); i++) {
            if (relatedItems.get(i).getSeriesId() == seriesId) {
                currentIndex = i;
                relatedItems.remove(relatedItems.get(i));
                break;
            }
        }

        if (relatedItems != null && relatedItems.size() > 0) {
            int columns = PlayerHelper.getGridColumnCount(context);
            // Uses one column more than the helper returns; a count of 3 gives a 4-column grid.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, columns + 1);
            recyclerView.setLayoutManager(layoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter receives this activity and the action along with the list.
            RelatedSeriesAdapter movieAdapter = new RelatedSeriesAdapter(context, relatedItems, this, action);
            recyclerView.setAdapter(movieAdapter);
            movieAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        // The spinner is hidden on both paths.
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * This replaces all detail fields and redraws the screen without a new activity. It re-runs
     * bindDetailTexts, so the director, cast, plot and the other detail texts show the new
     * series' values.
     */
    public void setSeriesDetails(int seriesId, String seriesName, String plot, String genre, String cover, String cast
            , String director, String rating, String categoryId, String release_date, String back_drop, String youtube_trailer) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.plot = plot;
        this.genre = genre;
        this.cover = cover;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.categoryId = categoryId;
        this.releaseDate = release_date;
        this.backDrop = back_drop;
        this.youtubeTrailer = youtube_trailer;
        bindDetailTexts();
        // refreshViews then rebuilds the slideshow, the heart state and the related list for the
        // new id, so the new series is the one left out of the grid.
        refreshViews();
    }

    /**
     * Splits backDrop on commas into one pager page per URL and starts the auto-advance timer. For
     * "a.jpg,b.jpg" the pager gets two pages and backDropUrls.size() is 2. Any exception during
     * setup is caught here, so refreshViews still goes on to the title, heart and related list.
     */
    private void startBackDropSlideshow() {
        try {
            final int DELAY_TIME = 500;
            final int PERIOD_TIME = 3000;

            CubePageTransformer transformer = new CubePageTransformer();
            // String.split keeps an empty entry between two commas, so "a,,b" gives three URLs,
            // though trailing empty entries are dropped.
            backDropUrls = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backDropAdapter = new ImagePagerAdapter(this, this.backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            viewPager.setPageTransformer(true, transformer);
            backDropAdapter.notifyDataSetChanged();

            backDropAdapter = new ImagePagerAdapter(this, backDropUrls);
            viewPager.setAdapter(backDropAdapter);
            backDropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backDropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(this));
            // The Handler is tied to the looper of the thread running this method, so the timer
            // thread's ticks can be posted back to it.
            final Handler handler = new Handler();
            final Runnable Update = new SeriesDetailAutoScrollRunnable(this);
            // periodically advances the backdrop pager on the main thread
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // The first tick comes after 500 ms and then every 3000 ms. Any earlier timer is
            // cancelled above, and the current one is cancelled in onDestroy.
            swipeTimer.schedule(new SeriesDetailAutoScrollTask(this, handler, Update), DELAY_TIME, PERIOD_TIME);
        } catch (Exception ex) {
        }
    }

}
