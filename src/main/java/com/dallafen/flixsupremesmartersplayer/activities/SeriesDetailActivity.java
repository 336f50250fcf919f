/*
 * Shows the details of one series taken from the launching Intent's extras: a text panel that
 * shows N/A where a value is missing, a cover image, a cube-transition backdrop slideshow advanced
 * by a Timer, a favourite toggle kept in step with the favourites database, and a grid of related
 * series. onCreate binds the views, opens the three database helpers, reads the extras and then
 * runs populateDetails followed by refreshView. setSeriesDetails runs that same pair again for
 * another series. The slide Timer is cancelled in onDestroy.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.adapters.ImageSliderAdapter;
import com.dallafen.flixsupremesmartersplayer.adapters.SeriesSubCategoryAdapter;
import com.dallafen.flixsupremesmartersplayer.database.SeriesDatabaseHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesFavouritesDbHelper;
import com.dallafen.flixsupremesmartersplayer.database.SeriesPlaylistDatabase;
import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.ui.widget.CubePageTransformer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class SeriesDetailActivity extends AppCompatActivity {
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download)
    TextView tv_download;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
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
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Series fields start from the Intent extras in onCreate and are replaced by setSeriesDetails.
     * The click handler, populateDetails and refreshView all read them, so they must be set before
     * those run.
     */
    int seriesId;
    String seriesName;
    String plot;
    String genre;
    String rating;
    String director;
    String cast;

    String categoryId;
    String cover;
    String releaseDate;
    String backDrop;
    String youtubeTrailer;

    private ImageSliderAdapter pagerAdapter;
    /**
     * pageIndex and pageCount are static, so one value of each is shared by every instance of this
     * activity rather than held per screen.
     */
    static int pageIndex;
    private Timer slideTimer;
    static int pageCount;
    /**
     * Filled by splitting backDrop on commas in startSlideshow. It stays null until a non-empty
     * backDrop has been shown.
     */
    ArrayList<String> backDrops;
    /**
     * Tracks whether ll_movie_detail is expanded. Clicking the title flips it together with the
     * arrow icon.
     */
    Boolean movieDetailsVisible = false;
    /**
     * Set from the database by refreshView and then flipped by each successful favourite click. It
     * is unboxed in onclick, so refreshView must have set it first.
     */
    Boolean isFavourite;
    private ArrayList<SeriesInfo> relatedSeries;
    private SeriesDatabaseHelper seriesRepository;
    private SeriesPlaylistDatabase seriesHelper;
    private SeriesFavouritesDbHelper favouritesRepository;
    Context context;

    /**
     * Intent action. loadRelatedSeries chooses the related-list source from it: playlist, favlist
     * or anything else.
     */
    private String action;
    /**
     * Position the current series had in the related list before it was removed. It is left
     * unchanged when the series is not in the list.
     */
    private int relatedIndex;


    /**
     * Each bound view reaches this handler, and the switch picks the action by view id. The
     * favourite branch writes to the database first, and only after seeing the result does it
     * change isFavourite, the label and the heart.
     */
    @OnClick({R.id.tv_favourite, R.id.tv_movie_name, R.id.tv_playlist, R.id.tv_episode, R.id.tv_session, R.id.tv_youtube_trailer})
    public void onclick(View view) {


        switch (view.getId()) {
            case R.id.tv_playlist:
                DialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
            case R.id.tv_favourite:
                // Adding: a row id above 0 counts as success, as with _id = 12. An id of 0 or
                // below leaves the item unfavourited.
                if (!isFavourite) {
                    long _id = favouritesRepository.insertSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);

                    if (_id > 0) {
                        isFavourite = true;
                        // A successful add and a successful remove both clear the items held by
                        // FavoriteRemovedBus.
                        FavoriteRemovedBus.getInstance().setItems(null);
                        DialogHelper.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // Breaks early so the unselected heart set after the if-else is not
                        // applied.
                        break;
                    } else {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // Deletes through the favourites helper, the same helper the add and the
                    // state check use, so the toggle stays consistent.
                    int row = favouritesRepository.deleteBySeriesId(seriesId);
                    // Removing: a positive count of deleted rows counts as success. A count of 0
                    // means no row matched seriesId, so the state stays favourited.
                    if (row > 0) {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteRemovedBus.getInstance().setItems(null);
                    } else {
                        isFavourite = true;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        break;
                    }

                }
                // Reached only after a failed add or a successful removal, the two paths that end
                // with the item not favourited. The other two paths break before this line.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            case R.id.tv_movie_name:

                if (!movieDetailsVisible) {
                    movieDetailsVisible = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsVisible = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_episode:
                // EpisodeActivity and SessonCatActivity both receive only the series id, under the
                // key series_id.
                Intent in = new Intent(this, EpisodeActivity.class);
                in.putExtra("series_id", seriesId);
                startActivity(in);
                break;
            case R.id.tv_session:
                Intent intent = new Intent(this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
        }

    }

    /**
     * Replaces all shown fields, rewrites the detail texts through populateDetails and calls
     * refreshView, which redraws the title, favourite icon, slideshow and related list.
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

        populateDetails();
        refreshView();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The two flags are reset afterwards on this same
        // instance.
        super.onBackPressed();
        movieDetailsVisible = false;

        isFavourite = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen window flag is set before super.onCreate and before any content view is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the inflated layout uses it.
        DialogHelper.applyTheme(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        // Views must be bound before populateDetails and refreshView touch them, and
        // favouritesRepository must exist before refreshView queries it.
        ButterKnife.bind(this);
        seriesRepository = new SeriesDatabaseHelper(this);
        seriesHelper = new SeriesPlaylistDatabase(this);
        this.favouritesRepository = new SeriesFavouritesDbHelper(context);
        Intent intent = getIntent();
        action = intent.getAction();
        // series_id defaults to 0 when the extra is absent. Absent String extras stay null and are
        // shown as N/A by populateDetails.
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
        refreshView();

    }


    /**
     * Each text field shows its value, or the n_a string when the value is null or empty;
     * equalsIgnoreCase("") only tests for emptiness.
     */
    private void populateDetails() {


        if (director != null && !director.equalsIgnoreCase("")) {
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as "7.5/10".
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
        // Picasso shows movie_placeholder while loading and again if loading fails. With no cover
        // value, the placeholder is set as the background instead.
        if (cover != null && !cover.equalsIgnoreCase("")) {
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        // The detail panel is revealed and the spinner hidden only after every field has been
        // filled.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer keeps its scheduled slide tasks from running after the activity is
        // destroyed.
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Called by both onCreate and setSeriesDetails. The slideshow starts only for a non-empty
     * backDrop, the title is left unchanged when seriesName is empty, the heart follows
     * isSeriesFavourite, and the related list is reloaded last.
     */
    public void refreshView() {
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            startSlideshow();
        }

        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }
        Boolean flag = false;
        if (favouritesRepository.isSeriesFavourite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }

        loadRelatedSeries();

    }
    /**
     * Each call cancels the previous slide Timer before scheduling a new one; the last one is
     * cancelled in onDestroy.
     */
    private void startSlideshow() {
        try {

            CubePageTransformer transformer_ = new CubePageTransformer();
            // backDrop is a comma-separated list: "a.jpg,b.jpg" yields two entries and so two
            // pages, while "a.jpg" alone yields one.
            backDrops = new ArrayList<String>(Arrays.asList(backDrop.split(",")));

            pagerAdapter = new ImageSliderAdapter(this, backDrops);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setPageTransformer(true, transformer_);
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter = new ImageSliderAdapter(this, backDrops);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backDrops.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(this));


            // The Handler binds to the looper of the thread calling startSlideshow, which is the
            // UI thread when the call comes from onCreate.
            final Handler handler = new Handler();
            final Runnable pageRunnable = new SeriesDetailAutoScroller(this);
            // runs the slide task after 500 ms and then every 3 seconds
            TimerTask timerTask = new SeriesDetailScrollTask(this, handler, pageRunnable);
            if (slideTimer != null) {
                slideTimer.cancel();
            }
            slideTimer = new Timer();
            slideTimer.schedule(timerTask, 500, 3000);
        } catch (Exception e) {

        }
    }


    /**
     * Fills the related grid from one of three sources chosen by action, then drops the current
     * series from it.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);


        if (this.action != null && this.action.equalsIgnoreCase("playlist")) {
            // the playlist view keeps the related list empty
        } else if (this.action == null || !this.action.equalsIgnoreCase("favlist")) {
            // Any action other than playlist or favlist, including null, loads the preview streams
            // of the current categoryId.
            relatedSeries = this.seriesRepository.getPreviewStreams(this.categoryId);
        } else {

            // The favlist action fills the grid from the stored favourites.
            relatedSeries = this.favouritesRepository.loadSeriesFavourites();
        }

        // Removes only the first entry with the same id, so the open series is not listed as
        // related to itself. relatedIndex records where that entry was.
        for (int i = 0; i < relatedSeries.size(); i++) {
            if (relatedSeries.get(i).getSeriesId() == seriesId) {
                relatedIndex = i;
                this.relatedSeries.remove(relatedSeries.get(i));
                break;
            }
        }

        // When nothing is left, the header and grid are hidden and the no-related text is shown.
        if (relatedSeries == null || relatedSeries.size() <= 0) {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        } else {
            // The grid uses one more column than getScreenColumns returns, so a result of 3 gives
            // a 4-column grid.
            int col = DialogHelper.getScreenColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, col + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            SeriesSubCategoryAdapter adapter = new SeriesSubCategoryAdapter(context, relatedSeries, SeriesDetailActivity.this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }

        // The spinner shown at the start is hidden in both outcomes.
        progress_relatedVideos.setVisibility(View.GONE);
    }


}
