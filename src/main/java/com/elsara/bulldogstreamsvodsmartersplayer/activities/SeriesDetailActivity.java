/*
 * Shows the details of one series whose data arrives as launching Intent extras. onCreate copies
 * the extras into fields. populateDetails then fills the text views and cover image, and
 * updateViews sets up the auto-sliding backdrop pager, the favourite icon and the related-series
 * grid. setSeriesDetails runs the same two steps when another series replaces the current one. The
 * isFavourite flag is kept in step with SeriesFavouritesDatabase by the click handler, which also
 * opens EpisodeActivity, SessonCatActivity and the add-to-playlist dialog. The slide Timer belongs
 * to the activity: it is replaced on each backdrop setup and cancelled in onDestroy.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.adapters.ImagePagerAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.adapters.SeriesAdapter;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.view.animation.CubePageTransformer;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesPlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import com.squareup.picasso.Picasso;

public class SeriesDetailActivity extends AppCompatActivity {
    static int lastOffset;
    static int lastPosition;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_plot)
    TextView tv_plot;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_download)
    TextView tv_download;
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
    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    /**
     * Tracks whether ll_movie_detail is shown, so that taps on tv_movie_name toggle it.
     */
    Boolean detailsVisible = false;
    Context context;
    /**
     * Holds one entry per comma-separated item of backDrop and feeds the backdrop pager and its
     * indicator.
     */
    ArrayList<String> backdrops;
    private Timer slideTimer;
    /**
     * Set by updateViews from the favourites database and flipped by the favourite click only when
     * the database call succeeds.
     */
    Boolean isFavourite;
    String seriesName;
    int seriesId;
    String plot;
    String genre;
    String cast;
    String director;
    String rating;
    String categoryId;
    String releaseDate;
    /**
     * Holds the series shown in the related grid, with the current series taken out.
     */
    private ArrayList<SeriesInfo> relatedSeries;
    private int relatedIndex;
    /**
     * A comma-separated string, split into pages by setupBackdrops.
     */
    String backDrop;
    String youtubeTrailer;
    String cover;
    private SeriesDatabase seriesDatabase;
    private ImagePagerAdapter backdropAdapter;
    private SeriesFavouritesDatabase favouriteDatabase;
    private SeriesPlaylistDatabase movieDatabase;
    /**
     * The launching Intent's action, which picks where loadRelatedSeries takes its list from.
     */
    private String action;

    /**
     * Builds the backdrop pager from backDrop and starts a timer that drives the slides. Any
     * exception here is swallowed, so a backdrop failure never stops the rest of updateViews.
     */
    private void setupBackdrops() {
        try {
            CubePageTransformer cubePageTransformer = new CubePageTransformer();

            // For example, "a.jpg,b.jpg" gives two pages; a string with no comma gives a single
            // page.
            backdrops = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backdropAdapter =
                    new ImagePagerAdapter(SeriesDetailActivity.this, backdrops);

            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, cubePageTransformer);
            backdropAdapter.notifyDataSetChanged();

            backdropAdapter = new ImagePagerAdapter(SeriesDetailActivity.this, backdrops);
            viewPager.setAdapter(backdropAdapter);
            backdropAdapter.notifyDataSetChanged();

            pageIndicatorView.a(backdrops.size());
            pageIndicatorView.b(1);

            viewPager.setOnPageChangeListener(new PageChangeListener(this));

            // The Handler binds to the calling thread's looper, which is the UI thread when this
            // runs from onCreate or setSeriesDetails.
            Handler handler = new Handler();

            // Posts the slide runnable on the UI thread at a fixed rate
            BackdropSlideRunnable slideRunnable = new BackdropSlideRunnable(this);
            // Any earlier timer is cancelled, and the current one is cancelled in onDestroy.
            if (slideTimer != null) {
                slideTimer.cancel();
            }
            Timer timer = new Timer();
            slideTimer = timer;
            SlideTimerTask slideTimerTask = new SlideTimerTask(this, handler, slideRunnable);

            // The first run comes after 500 ms, then one every 3000 ms until the timer is
            // cancelled.
            timer.schedule(slideTimerTask, 500, 3000);
        }catch (Exception ex){ }
    }

    /**
     * Fills the related grid. The action "favlist" lists all favourites, and other actions list
     * series from the same categoryId through getPreviewStreams.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);

        if(action != null && action.equalsIgnoreCase("playlist")) {
        } else {
            if(action != null && action.equalsIgnoreCase("favlist")) {
                relatedSeries = favouriteDatabase.getFavourites();
            } else {
                relatedSeries = seriesDatabase.getPreviewStreams(categoryId);
            }
        }
        // Takes the current series out so it is not listed as related to itself. Only the first
        // match is removed, and the break matters because removal shifts later indices. For
        // example, ids [5, 9, 12] with seriesId 9 give relatedIndex 1 and the list [5, 12].
        for (int k = 0; k < relatedSeries.size(); k++) {
            if (relatedSeries.get(k).getSeriesId() == seriesId) {
                relatedIndex = k;
                relatedSeries.remove(relatedSeries.get(k));
                break;
            }
        }
        if (relatedSeries != null && relatedSeries.size() > 0) {
            // The grid uses one more column than the helper computes, so a result of 3 gives 4
            // columns.
            int mColumns = PlaylistHelper.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, mColumns + 1));

            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter also receives the activity and the action, which carries the list's
            // origin on to its item handling.
            SeriesAdapter relatedchannelAdapter = new SeriesAdapter(context, relatedSeries, this, action);
            recyclerView.setAdapter(relatedchannelAdapter);
            relatedchannelAdapter.notifyDataSetChanged();
        } else {
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }

        // Hides the spinner in both branches; the loading above runs synchronously on the calling
        // thread.
        progress_relatedVideos.setVisibility(View.GONE);
    }


    /**
     * Fills the detail texts and cover. Any null or empty value shows the n_a string instead.
     */
    private void populateDetails() {

        tv_director.setText((director != null && !director.equalsIgnoreCase("")) ?
                director : getResources().getString(R.string.n_a));

        // A rating of "7.5" is shown as "7.5/10". An empty rating shows n_a with no suffix.
        tv_rating.setText((rating != null && !rating.equalsIgnoreCase("")) ?
                rating + "/10" : getResources().getString(R.string.n_a));

        tv_release_date.setText((releaseDate != null && !releaseDate.equalsIgnoreCase("")) ?
                releaseDate : getResources().getString(R.string.n_a));

        tv_genre.setText((genre != null && !genre.equalsIgnoreCase("")) ?
                genre : getResources().getString(R.string.n_a));

        tv_cast.setText((cast != null && !cast.equalsIgnoreCase("")) ? cast : getResources().getString(R.string.n_a));
        tv_plot.setText((plot != null && !plot.equalsIgnoreCase("")) ? plot : getResources().getString(R.string.n_a));

        // Picasso loads the cover asynchronously and shows the same drawable as placeholder and on
        // error. With no cover URL, that drawable is set as the view's background instead.
        if (cover != null && !cover.equalsIgnoreCase("")) {
            Picasso.with(context).load(cover).placeholder(android.support.v7.mediarouter.R.drawable.mr_button_dark)
                    .error(android.support.v7.mediarouter.R.drawable.mr_button_dark).into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources()
                    .getDrawable(android.support.v7.mediarouter.R.drawable.mr_button_dark));
        }
        // Reveals the filled panel and hides the progress bar only after every field is set.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Refreshes the backdrop, title, favourite state and related list from the current fields. It
     * relies on favouriteDatabase and seriesDatabase already being created.
     */
    public void updateViews() {

        if(backDrop != null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("")) {
            setupBackdrops();
        }

        // When the name is null or empty, the title keeps whatever text it had.
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }

        isFavourite = false;

        // Looks up the favourite state by seriesId each time, so it also reflects changes made on
        // other screens.
        if(favouriteDatabase.isSeriesFavourite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_white_selected, 0, 0);
        }

        loadRelatedSeries();
    }

    /**
     * Replaces every shown field and refreshes through populateDetails and updateViews, so plot,
     * genre, cast and the other detail texts show the new series.
     */
    public void setSeriesDetails(int seriesId, String seriesName, String plot, String genre, String cover, String cast,
                                 String director, String rating, String categoryId, String releaseDate, String backDrop, String youtubeTrailer) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.plot =plot;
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
        updateViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the toggle and favourite flags after the default back handling.
        detailsVisible = false;
        isFavourite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flags are set before the content view is created. The theme is applied
        // before setContentView so the layout inflates with it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PlaylistHelper.applyThemeFromPreference(this);
        setContentView(R.layout.activity_series_detail);

        context = this;

        // Binding must follow setContentView, because it looks the fields' views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The databases are opened before updateViews, which queries them at the end of onCreate.
        seriesDatabase = new SeriesDatabase(this);
        movieDatabase = new SeriesPlaylistDatabase(this);
        favouriteDatabase = new SeriesFavouritesDatabase(context);

        final Intent intent = getIntent();

        action = intent.getAction();
        // When the extra is missing, seriesId is 0.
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

        // The texts are filled first; updateViews then adds the backdrops, favourite state and
        // related list.
        populateDetails();
        updateViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the slide task from posting to the pager after the activity is gone.
        // Clearing the field prevents a second cancel.
        if (slideTimer != null) {
            slideTimer.cancel();
            slideTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Handles taps on the bound text views, choosing the action by view id.
     */
    @OnClick({R.id.tv_movie_name, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_episode, R.id.tv_session,
            R.id.tv_youtube_trailer})
    public void onclick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Toggles the detail panel and swaps the title's end drawable to match its state.
            case R.id.tv_movie_name:
                if (!detailsVisible) {
                    detailsVisible = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_user_info, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);
                } else {
                    detailsVisible = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_download, 0);
                    ll_movie_detail.setVisibility(View.GONE);
                }
                break;

            case R.id.tv_favourite:
                // Adding, removing and the state check all use favouriteDatabase. A result above 0
                // counts as success.
                if (isFavourite == false) {
                    long rowId = favouriteDatabase.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    // On success it tells DataRefresher that data changed. It returns early so the
                    // shared icon update after the branches does not overwrite the icon set here.
                    if (rowId > 0) {
                        isFavourite = true;
                        DataRefresher.getInstance().notifyDataChanged(null);
                        PlaylistHelper.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                        return;
                    } else {
                        // A failed add falls through to the shared icon update below.
                        isFavourite = false;
                        PlaylistHelper.showToast(context,
                                context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }

                } else {
                    int removedCount = favouriteDatabase.removeBySeriesId(seriesId);
                    // A successful removal falls through to the shared icon update below.
                    if (removedCount > 0) {
                        isFavourite = false;
                        PlaylistHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        DataRefresher.getInstance().notifyDataChanged(null);
                    } else {
                        isFavourite = true;
                        PlaylistHelper.showToast(context,
                                context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                }
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_white_selected, 0, 0);
                break;
            case R.id.tv_playlist:
                // Passes "series" as the item type together with the series fields, so the dialog
                // can store the entry.
                PlaylistHelper.showAddToPlaylistDialog(context, seriesId, seriesName, "series", cover, "", plot, genre, cast
                        , director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;

            case R.id.tv_episode:
                // Passes the series id under the key "series_id".
                intent = new Intent(this, EpisodeActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_session:
                intent = new Intent(this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
        }
    }
}
