/*
 * Shows the detail screen for one series. onCreate reads the series fields from the launching
 * intent, bindDetails writes them into the text and image views, and updateView starts the
 * backdrop pager, sets the title and heart icon from favoriteDb, and fills the related-series
 * grid. setSeriesInfo overwrites the same fields and repeats both steps, so the screen can switch
 * to another series in place. The intent action picks where related items come from, and one click
 * handler toggles the detail panel, opens the episode list, edits favourites and opens the
 * playlist popup. The backdrop timer is shared state that setupBackdrops replaces and onDestroy
 * cancels.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.adapters.ImagePagerAdapter;
import com.braritix.fhdmoviesprosmartersplayer.adapters.RelatedSeriesAdapter;
import com.braritix.fhdmoviesprosmartersplayer.database.PlaylistSeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesDb;
import com.braritix.fhdmoviesprosmartersplayer.database.SeriesFavoriteDatabase;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.animations.Transformations.CubePageTransformer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class SeriesDetailActivity extends AppCompatActivity {

    String m3u="";
    Context context;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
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
    @BindView(R.id.tv_favourite)

    TextView tv_favourite;
    private PlaylistSeriesDb playlistDb;
    private SeriesFavoriteDatabase favoriteDb;

    String movieName = "";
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
    /**
     * Whether ll_movie_detail is currently shown; the title click flips it and swaps the arrow
     * icon with it.
     */
    Boolean detailExpanded = false;
    Boolean isFavorite = false;
    Boolean fullScreen = false;
    static int intX, intY;
    static int currentPage, pageCount;
    int i = 0;
    int seriesId = 0;
    String myexternaladd = "";
    String myextension = "mp4";
    String myexternalserver = "";
    private SeriesDb seriesDb;
    /**
     * Items shown in the related grid; rebuilt on every loadRelatedSeries call, with the current
     * series taken out.
     */
    private ArrayList<SeriesItem> seriesItems;
    /**
     * Intent action read in onCreate. "playlist" and "favlist" (any case) change the related-items
     * source, while any other value, or null, uses the category preview.
     */
    private String action = "";
    /**
     * Position the current series had in the loaded list before loadRelatedSeries removed it;
     * keeps its previous value when the series is not in the list.
     */
    private int currentIndex = 0;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    private ImagePagerAdapter adapter;
    ArrayList<String> url;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    /**
     * Drives the backdrop auto-advance; null until setupBackdrops first gets as far as scheduling,
     * and again after onDestroy.
     */
    private Timer backdropTimer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window
        // starts without the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        AppUtils.applyThemeFromPreference(SeriesDetailActivity.this);
        setContentView(R.layout.activity_series_detail);
        context = SeriesDetailActivity.this;
        // Binding must come before bindDetails and updateView, which write to the bound view
        // fields.
        ButterKnife.bind(this);
        seriesDb = new SeriesDb(this);
        playlistDb = new PlaylistSeriesDb(this);

        favoriteDb = new SeriesFavoriteDatabase(context);
        Intent i = getIntent();
        action = i.getAction();
        // A missing series_id extra gives 0, which is then used for the favourite lookup and for
        // dropping the current series from the related list.
        seriesId = Integer.parseInt(i.getIntExtra("series_id", 0) + "");
        // String extras are null when absent; bindDetails and updateView treat null like an empty
        // value for the fields they show.
        movieName = i.getStringExtra("seriesname");
        plot = i.getStringExtra("plot");
        genre = i.getStringExtra("genre");
        cover = i.getStringExtra("cover");
        cast = i.getStringExtra("cast");
        director = i.getStringExtra("director");
        rating = i.getStringExtra("rating");
        categoryId = i.getStringExtra("catid");
        releaseDate = i.getStringExtra("release_date");
        backDrop = i.getStringExtra("back_drop");
        youtubeTrailer = i.getStringExtra("youtube_trailer");
        bindDetails();

        updateView();


    }

    /**
     * Each text field shows its value, or the n_a string when the value is null or empty. The
     * rating gets a "/10" suffix, so "7.5" shows as "7.5/10". A cover URL is loaded by Picasso,
     * which uses the placeholder while loading and on error; with no cover, the placeholder is set
     * as the background. At the end the filled detail block is shown and the loading spinner
     * hidden.
     */
    private void bindDetails() {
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
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }


        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }


    /**
     * Refreshes what depends on the current id and backdrop list. The pager is set up only when
     * backDrop is non-empty. The title is set only when a name is present, so otherwise the
     * previous text stays. The heart icon comes from favoriteDb, and the related grid is rebuilt.
     * setSeriesInfo calls this after bindDetails.
     */
    public void updateView() {
        if (backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackdrops();
        }
        if (movieName != null && !movieName.equalsIgnoreCase("")) {
            tv_movie_name.setText(movieName);
        }
        // isFavorite is reset from the database here, so any earlier click result gives way to the
        // stored state.
        isFavorite = false;
        if (favoriteDb.isFavorite(seriesId)) {
            isFavorite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);

        } else {
            isFavorite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        loadRelatedSeries();

    }


    /**
     * Replaces every displayed field at once and redraws, including the detail texts, the
     * favourite state and related list, without re-reading the intent.
     */
    public void setSeriesInfo(int series_id, String series_name, String plot, String genre, String cover, String cast, String director, String rating, String categoryId, String release_date, String back_drop, String youtube_trailer) {
        this.seriesId=series_id;
        this.movieName=series_name;
        this.plot=plot;
        this.genre=genre;
        this.cover=cover;
        this.cast=cast;
        this.director=director;
        this.rating=rating;
        this.categoryId=categoryId;
        this.releaseDate=release_date;
        this.backDrop=back_drop;
        this.youtubeTrailer=youtube_trailer;
        bindDetails();
        updateView();
    }


    /**
     * A title tap toggles the detail panel, and tv_episode and tv_session both open
     * SessonCatActivity with the series id. tv_favourite adds or removes the stored favourite, and
     * tv_playlist opens the playlist popup.
     */
    @OnClick({R.id.tv_movie_name, R.id.tv_episode, R.id.tv_session, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_youtube_trailer})
    public void onclick(View view) {
        Intent i = null;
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
            case R.id.tv_episode:
                i = new Intent(this, SessonCatActivity.class);
                i.putExtra("series_id", seriesId);
                startActivity(i);
                break;
            case R.id.tv_session:
                i = new Intent(this, SessonCatActivity.class);
                i.putExtra("series_id", seriesId);
                startActivity(i);
                break;
            case R.id.tv_favourite:
                if (!isFavorite) {
                    // Adding, the check in updateView and removal all use favoriteDb; isFavorite
                    // only tracks what this screen did since the last updateView.
                    long insertResult = favoriteDb.addFavorite(seriesId, movieName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);

                    // A positive insert result counts as success. The early return keeps the
                    // selected heart, while a failure falls through to the unselected heart set
                    // after the if.
                    if (insertResult > 0) {
                        isFavorite = true;
                        AnalyticsManager.getInstance().setFavorites(null);
                        AppUtils.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        return;
                    } else {
                        isFavorite = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // A positive count means a row was removed. Success falls through to the
                    // unselected heart below; failure restores the selected heart and returns
                    // early.
                    int removeResult = favoriteDb.removeFavorite(seriesId);

                    if (removeResult > 0) {
                        isFavorite = false;
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        AnalyticsManager.getInstance().setFavorites(null);
                    } else {
                        isFavorite = true;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                }
                // Reached only after a failed add or a successful remove, so the heart is shown
                // unselected in both cases.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            case R.id.tv_playlist:
                // The popup gets type "series" and every detail field this screen holds, in this
                // argument order.
                AppUtils.showPlaylistPopup(context, seriesId, movieName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The flags are cleared after super.onBackPressed has handled the back press.
        detailExpanded = false;
        isFavorite = false;

    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no more page changes are posted once the activity is
        // being destroyed.
        if (backdropTimer != null) {
            backdropTimer.cancel();
            backdropTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the related grid from one of three sources chosen by action: nothing for "playlist",
     * all favourites for "favlist", and the preview for categoryId otherwise. The current series
     * is then removed so it does not list itself. A non-empty result gets a grid with one more
     * column than AppUtils.getColumnCount returns (3 becomes 4) and a new RelatedSeriesAdapter. An
     * empty result hides the header and the grid and shows the not-found text.
     */
    private void loadRelatedSeries() {
        seriesItems = new ArrayList<>();

        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action != null && action.equalsIgnoreCase("playlist")) {
            // Playlist: the related list stays empty
        } else if (action != null && action.equalsIgnoreCase("favlist")) {
            seriesItems = favoriteDb.getFavorites();
        } else {
            seriesItems = seriesDb.getStreamPreview(categoryId);
        }
        // Only the first match is removed, and the break ends the loop right after the remove, so
        // the shifted indices are never walked.
        for (int i = 0; i < seriesItems.size(); i++) {
            if (seriesItems.get(i).getSeriesId() == seriesId) {
                currentIndex = i;
                seriesItems.remove(seriesItems.get(i));
                break;
            }

        }
        if (seriesItems != null && seriesItems.size() > 0) {
            int columnCount = AppUtils.getColumnCount(context);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(SeriesDetailActivity.this, columnCount + 1);
            recyclerView.setLayoutManager(mLayoutManager);
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            RelatedSeriesAdapter adapterLive = new RelatedSeriesAdapter(context, seriesItems, this, action);
            recyclerView.setAdapter(adapterLive);
            adapterLive.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Splits backDrop on commas into page URLs ("a.jpg,b.jpg" gives two pages) and puts them in
     * the ViewPager with a cube transition. It passes the page count to the indicator and starts
     * the auto-advance timer. Any exception during setup is caught and dropped, so updateView
     * still goes on to the heart icon and the related list.
     */
    private void setupBackdrops() {
        try {

            CubePageTransformer cubeTrans = new CubePageTransformer();
            // Entries are used as split, without trimming; split drops trailing empty strings, so
            // "a.jpg," gives one page.
            url=new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            adapter = new ImagePagerAdapter(this, url);
            viewPager.setAdapter(adapter);
            viewPager.setPageTransformer(true, cubeTrans);
            adapter.notifyDataSetChanged();
            adapter = new ImagePagerAdapter(this, url);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();


            pageIndicatorView.a(url.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The value passed on is the position modulo the page count, e.g. position 4
                    // with 3 pages gives 1.
                    pageIndicatorView.b((position % url.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Auto-advance the backdrop pager on the main thread
            final android.os.Handler handler = new android.os.Handler();
            final Runnable Update = new Runnable() {
                public void run() {

                    // Moves one page forward and wraps to the first, e.g. page 2 of 3 goes to (2 +
                    // 1) % 3 = 0.
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % url.size());
                }
            };
            // A new Timer is started on every call after cancelling the previous one; the
            // remaining one is cancelled when the activity is destroyed.
            if (backdropTimer != null) {
                backdropTimer.cancel();
            }
            backdropTimer = new Timer();
            // The task runs on the Timer's own thread, so it only posts Update to the handler,
            // which runs it on the thread that created the handler. The first tick comes after
            // DELAY_MS, then one every PERIOD_MS.
            backdropTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);

        } catch (Exception ex) {

        }
    }
}
