/*
 * Shows one series' details on a full-screen page. Every value comes from the launching Intent's
 * extras or from a later setSeriesDetails call. The fields hold the current series, and
 * populateDetails writes them into the text views and the cover image. populateScreen then starts
 * the backdrop slideshow, sets the favourite icon from the favourites store and builds the
 * related-series grid. The views are bound by ButterKnife, so onCreate binds them and creates the
 * stores before either populate method runs. Taps go to onclick, which opens the episode or season
 * screen, toggles the detail panel, shows the playlist popup, or adds or removes the favourite.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
import com.garvilor.dsvodsmatersplayer.adapters.ImagePagerAdapter;
import com.garvilor.dsvodsmatersplayer.adapters.RelatedSeriesAdapter;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.database.FavoriteSeriesDatabase;
import com.garvilor.dsvodsmatersplayer.database.PlaylistSeriesHelper;
import com.garvilor.dsvodsmatersplayer.database.SeriesHelper;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.ui.effects.RotateYPageTransformer;
import com.braritix.fhdmoviesprosmartersplayer.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

public class SeriesDetailActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity; startBackdropSlideshow
     * sets pageCount to the number of backdrop images.
     */
    static int currentPage;
    static int pageCount;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;
    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_genre)
    TextView tv_genre;
    @BindView(R.id.tv_cast)
    TextView tv_cast;
    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;
    @BindView(R.id.tv_director)
    TextView tv_director;
    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;
    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;


    @BindView(R.id.tv_playlist)
    TextView tv_playlist;
    @BindView(R.id.tv_favourite)
    TextView tv_favourite;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    /**
     * Read from the series_id extra, defaulting to 0 when it is absent; it keys the favourite
     * lookup, the removal of this series from the related list and the extras sent to the episode
     * and season screens.
     */
    int seriesId;
    String categoryId;
    ArrayList<String> backdropUrls;
    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;
    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_download)
    TextView tv_download;
    /**
     * True while the details panel under the name is open; onclick flips it and onBackPressed
     * resets it.
     */
    Boolean detailsExpanded = false;
    private ArrayList<SeriesDetail> relatedSeries;
    private SeriesHelper seriesRepository;
    private PlaylistSeriesHelper seriesDb;
    @BindView(R.id.tv_episode)
    TextView tv_episode;
    private FavoriteSeriesDatabase favouriteStore;
    /**
     * Position this series held in the related list before loadRelatedSeries removed it; it keeps
     * its old value when no entry matches.
     */
    private int selfIndex;
    /**
     * The Intent action, which picks where related series come from: "favlist" reads the
     * favourites store, "playlist" loads nothing, and anything else, including null, queries by
     * categoryId; both comparisons ignore case.
     */
    private String action;
    String seriesName, plot, genre, cover, cast, director, rating, releaseDate, backdrop, trailerUrl;

    Context context;
    /**
     * Set by populateScreen from the favourites store and flipped by onclick; onclick unboxes it,
     * so it must be set before the first favourite tap.
     */
    Boolean isFavourite;
    private ImagePagerAdapter backdropAdapter;
    /**
     * At most one timer is live, because each slideshow start cancels the previous one.
     */
    private Timer swipeTimer;

    /**
     * Builds the backdrop pager from the comma-separated backdrop string and starts auto-scrolling
     * it. Any exception during setup is caught and dropped, so a bad backdrop value does not end
     * the activity.
     */
    private void startBackdropSlideshow() {

        try {

            RotateYPageTransformer rotateDownTransformer = new RotateYPageTransformer();
            // A backdrop of "a.jpg,b.jpg,c.jpg" gives three pages, and one without a comma gives a
            // single page; the ArrayList copy is needed because Arrays.asList returns a fixed-size
            // list.
            backdropUrls = new ArrayList<>(Arrays.asList(backdrop.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, rotateDownTransformer);
            backdropAdapter.notifyDataSetChanged();
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            backdropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backdropUrls.size());
            // Matches the number of pages just set up, e.g. 3 for the example above.
            pageCount = backdropUrls.size();
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new SeriesDetailPageChangeListener(SeriesDetailActivity.this));
            // Created on the calling thread, so posts from the timer task run there; calls from
            // onCreate put it on the UI thread.
            final Handler handler = new Handler();
            final Runnable update = new SeriesDetailAutoScrollRunnable(SeriesDetailActivity.this);
            if (swipeTimer != null) {
                swipeTimer.cancel();
            }
            swipeTimer = new Timer();
            // First auto-scroll tick after 500 ms, then every 3000 ms. The Timer runs on its own
            // thread, so the task is given a Handler to post the page change back to the UI
            // thread. Each call cancels the previous Timer, and onDestroy cancels the last one.
            swipeTimer.schedule(new SeriesDetailAutoScrollTask(SeriesDetailActivity.this, handler, update), 500, 3000);

        } catch (Exception e) {


        }

    }


    /**
     * Fills the related-series grid, choosing the source by action and leaving out the series
     * shown on this page. Loading runs synchronously, so the spinner shown at the start is hidden
     * again before the method returns.
     */
    private void loadRelatedSeries() {
        relatedSeries = new ArrayList<>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action == null || !action.equalsIgnoreCase("playlist")) {
            if (action != null && action.equalsIgnoreCase("favlist")) {
                relatedSeries = favouriteStore.getAllSeries();
            } else {
                relatedSeries = seriesRepository.getHomeStreamsByCategory(categoryId);
            }

        }

        // Removes only the first entry with this seriesId; the break ends the loop because removal
        // shifts later indices. Example: ids [5, 7, 9] with seriesId 7 give selfIndex 1 and a list
        // of [5, 9].
        for (int i = 0; i < relatedSeries.size(); i++) {
            if (relatedSeries.get(i).getSeriesId() == seriesId) {
                selfIndex = i;
                relatedSeries.remove(relatedSeries.get(i));
                break;

            }
        }

        // An empty list, as with the playlist action, hides the title and the grid and shows the
        // no-related message.
        if (relatedSeries != null && relatedSeries.size() > 0) {
            int columnCount = DialogHelper.getColumnCount(context);
            // One column more than the helper returns, e.g. 3 becomes a 4-column grid.
            recyclerView.setLayoutManager(new GridLayoutManager(SeriesDetailActivity.this, columnCount + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter receives this activity and the action alongside the list.
            RelatedSeriesAdapter seriesAdapter = new RelatedSeriesAdapter(context, relatedSeries, SeriesDetailActivity.this, action);
            recyclerView.setAdapter(seriesAdapter);
            seriesAdapter.notifyDataSetChanged();
        } else {

            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);


        }

        progress_relatedVideos.setVisibility(View.GONE);

    }

    /**
     * Shared tap handler; the ids listed here are the views whose click listeners the binding
     * class attaches.
     */
    @OnClick({R.id.tv_episode, R.id.tv_session,
            R.id.tv_movie_name, R.id.tv_favourite, R.id.tv_playlist, R.id.tv_youtube_trailer})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.tv_episode:
                Intent episodesIntent = new Intent(SeriesDetailActivity.this, EpisodeActivity.class);
                episodesIntent.putExtra("series_id", seriesId);
                startActivity(episodesIntent);

                break;
            case R.id.tv_session:
                Intent intent = new Intent(SeriesDetailActivity.this, SessonCatActivity.class);
                intent.putExtra("series_id", seriesId);
                startActivity(intent);
                break;
            case R.id.tv_movie_name:
                // Each tap flips the panel: when closed it opens with an up arrow, and when open
                // it closes with a down arrow.
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);
                    ll_movie_detail.setVisibility(View.VISIBLE);

                } else {
                    detailsExpanded = false;
                    tv_movie_name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
                    ll_movie_detail.setVisibility(View.GONE);

                }
                break;

            case R.id.tv_playlist:
                // Passes the current fields to the popup with the type "series", so values changed
                // by setSeriesDetails are used.
                DialogHelper.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backdrop, trailerUrl);
                break;
            case R.id.tv_favourite:

                // Both branches show a toast, and on success or failure each leaves the label and
                // icon matching the store's state.
                if (!isFavourite) {

                    // Adding and removing both go through favouriteStore. A positive return value
                    // counts as success in both cases.
                    long rowId = favouriteStore.addSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailerUrl);
                    if (rowId > 0) {//show toast and change title
                        isFavourite = true;
                        // Clears the shared favourites cache after a successful add, as the remove
                        // branch does.
                        FavoriteSeriesCache.getInstance().setItems(null);

                        DialogHelper.showToast(context, "Add  To Favorite");

                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        // Returning here keeps the selected heart set just above instead of
                        // reaching the unselected icon after the if.
                        return;
                    } else {
                        // A failed add falls through to the unselected heart set below.
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                    }



                } else {
                    //remove from database
                    int rows = favouriteStore.removeSeries(seriesId);
                    // A successful removal falls through to the unselected heart after the branch.
                    if (rows > 0) {
                        isFavourite = false;
                        DialogHelper.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteSeriesCache.getInstance().setItems(null);

                    } else {
                        isFavourite = true;
                        //Show error
                        DialogHelper.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        // Returns so the selected heart set just above is not replaced.
                        return;
                    }



                }
                // Change icon
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;
            default:


        }

    }

    /**
     * Resets both flags after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        detailsExpanded = false;
        isFavourite = false;
    }

    /**
     * Order matters: the fullscreen flag is set before setContentView, ButterKnife.bind runs after
     * the layout exists, and the stores are created before populateScreen queries the favourites
     * store.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        DialogHelper.applyThemeStyle(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        ButterKnife.bind(this);
        seriesRepository = new SeriesHelper(this);
        seriesDb = new PlaylistSeriesHelper(this);
        favouriteStore = new FavoriteSeriesDatabase(context);
        Intent intent = getIntent();

        action = intent.getAction();
        seriesId = intent.getIntExtra("series_id", 0);
        // Each value below may be null when its extra is missing; populateDetails then shows N/A
        // for null or empty text.
        seriesName = intent.getStringExtra("seriesname");
        plot = intent.getStringExtra("plot");
        genre = intent.getStringExtra("genre");
        cover = intent.getStringExtra("cover");

        cast = intent.getStringExtra("cast");
        director = intent.getStringExtra("director");
        rating = intent.getStringExtra("rating");
        categoryId = intent.getStringExtra("catid");

        releaseDate = intent.getStringExtra("release_date");
        backdrop = intent.getStringExtra("back_drop");
        trailerUrl = intent.getStringExtra("youtube_trailer");

        // Details first, then the slideshow, the favourite state and the related list.
        populateDetails();
        populateScreen();


    }

    /**
     * Fills the detail texts and the cover from the current fields.
     */
    private void populateDetails() {
        String directorVal = director;
        // The same rule repeats for each text below: null or empty text shows the N/A string.
        if (directorVal != null && !directorVal.equalsIgnoreCase("")) {
            tv_director.setText(directorVal);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }

        String ratingVal = rating;
        if (ratingVal != null && !ratingVal.equalsIgnoreCase("")) {
            // A rating of "7.5" is shown as "7.5/10".
            tv_rating.setText(ratingVal + "/10");
        } else {
            tv_rating.setText(getResources().getString(R.string.n_a));
        }

        String releaseDateVal = releaseDate;
        if (releaseDateVal != null && !releaseDateVal.equalsIgnoreCase("")) {
            tv_release_date.setText(releaseDateVal);
        } else {
            tv_release_date.setText(getResources().getString(R.string.n_a));
        }

        String genreVal = genre;
        if (genreVal != null && !genreVal.equalsIgnoreCase("")) {
            tv_genre.setText(genreVal);
        } else {
            tv_genre.setText(getResources().getString(R.string.n_a));
        }


        String myCast = cast;
        if (myCast != null && !myCast.equalsIgnoreCase("")) {
            tv_cast.setText(myCast);
        } else {
            tv_cast.setText(getResources().getString(R.string.n_a));
        }

        String myDescription = plot;
        if (myDescription != null && !myDescription.equalsIgnoreCase("")) {
            tv_plot.setText(myDescription);
        } else {
            tv_plot.setText(getResources().getString(R.string.n_a));
        }


        if (cover != null && !cover.equalsIgnoreCase("")) {
            // Picasso shows the placeholder while loading and the same image if the load fails.
            Picasso.with(context).load(cover)
                    .placeholder(R.drawable.movie_sub_cat_background)
                    .error(R.drawable.movie_sub_cat_background)
                    .into(iv_videoimage);
        } else {
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_sub_cat_background));
        }

        // Reveals the details and hides the loading bar once all fields are written.
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void  onResume() {
        super.onResume();


    }

    /**
     * Stops the slideshow timer before the activity goes away, so no further scroll ticks are
     * scheduled.
     */
    @Override
    protected void onDestroy() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Refreshes the screen from the current fields. This runs again on every setSeriesDetails
     * call, and each run replaces the slideshow timer when a backdrop is present.
     */
    public void populateScreen() {
        // The slideshow starts only for a non-null, non-empty backdrop; otherwise any running
        // timer is left as it is.
        if (backdrop != null && !backdrop.isEmpty() && !backdrop.equalsIgnoreCase("")) {
            startBackdropSlideshow();
        }
        // A null or empty name leaves the title text unchanged.
        if (seriesName != null && !seriesName.equalsIgnoreCase("")) {
            tv_movie_name.setText(seriesName);
        }
        Boolean isFavorite = false;

        // Reads the saved state that onclick's favourite branch relies on.
        if (favouriteStore.isSeriesFavorite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }


        // Rebuilt on each call, using the current categoryId and action.
        loadRelatedSeries();
    }

    /**
     * Replaces the shown series with the given values and redraws both parts of the screen; action
     * keeps the value it got from the Intent. It touches views, so it must run on the UI thread.
     */
    public void setSeriesDetails(int id, String name, String desc, String genre, String cover,
                                 String cast, String director, String rating, String categoryId,
                                 String releaseDate, String backDrop, String trailerUrl) {
        this.seriesId = id;
        seriesName = name;
        plot = desc;
        this.genre = genre;
        this.cover = cover;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.categoryId = categoryId;
        this.releaseDate = releaseDate;
        this.backdrop = backDrop;
        this.trailerUrl = trailerUrl;
        populateDetails();
        populateScreen();

    }


}
