/*
 * Shows the details of one series. onCreate reads the intent extras into fields. populateDetails
 * writes the text and cover views, and refreshViews builds the backdrop slider, sets the favourite
 * heart and fills the related-series grid. The intent action picks the related list: "favlist"
 * uses saved favourites, "playlist" leaves it empty, and anything else uses the series' category.
 * setSeriesDetails lets other code swap in another series and rerun both steps. onclick opens the
 * season or episode screens, toggles the detail panel, adds or removes the favourite, and opens
 * the playlist popup.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.adapters.ImagePagerAdapter;
import com.calvatec.flixpremieresmatersplayer.adapters.SeriesAdapter;
import com.calvatec.flixpremieresmatersplayer.database.SeriesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesFavouritesDatabaseHelper;
import com.calvatec.flixpremieresmatersplayer.database.SeriesPlaylistDatabase;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.view.effects.CubePageTransformer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class SeriesDetailActivity extends AppCompatActivity {

    @BindView(R.id.iv_videoimage)
    ImageView iv_videoimage;

    @BindView(R.id.rl_videolayout)
    RelativeLayout rl_videolayout;

    @BindView(R.id.ll_movie_detail)
    LinearLayout ll_movie_detail;

    @BindView(R.id.ll_inner_movie_detail)
    LinearLayout ll_inner_movie_detail;

    @BindView(R.id.tv_movie_name)
    TextView tv_movie_name;

    @BindView(R.id.tv_release_date)
    TextView tv_release_date;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @BindView(R.id.tv_genre)
    TextView tv_genre;

    @BindView(R.id.tv_cast)
    TextView tv_cast;

    @BindView(R.id.tv_director)
    TextView tv_director;

    @BindView(R.id.tv_plot)
    TextView tv_plot;

    @BindView(R.id.ll_relatedVideos)
    LinearLayout ll_relatedVideos;

    @BindView(R.id.tv_related_movies)
    TextView tv_related_movies;

    @BindView(R.id.tv_no_related_movies_found)
    TextView tv_no_related_movies_found;

    @BindView(R.id.tv_favourite)
    TextView tv_favourite;

    @BindView(R.id.tv_download)
    TextView tv_download;

    @BindView(R.id.tv_playlist)
    TextView tv_playlist;

    @BindView(R.id.tv_youtube_trailer)
    TextView tv_youtube_trailer;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.tv_no_Detail_found)
    TextView tv_no_Detail_found;

    @BindView(R.id.progress_relatedVideos)
    SpinKitView progress_relatedVideos;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_episode)
    TextView tv_episode;

    @BindView(R.id.tv_session)
    TextView tv_session;

    /**
     * Backdrop image URLs, one per slider page, made by splitting backDrop on commas.
     */
    ArrayList<String> backdropUrls;
    private ImagePagerAdapter backdropAdapter;
    /**
     * Whether the detail panel under the title is open; each title click flips it and
     * onBackPressed resets it.
     */
    Boolean detailsExpanded = false;
    /**
     * Mirrors whether seriesId is stored as a favourite; refreshViews sets it from the database,
     * each add or remove attempt updates it, and the favourite click reads it to choose between
     * adding and deleting.
     */
    Boolean isFavourite;
    private SeriesDatabaseHelper movieRepository;
    private SeriesPlaylistDatabase seriesRepository;
    static int requestFlags, requestCount;
    private SeriesFavouritesDatabaseHelper favouriteRepository;
    int seriesId;
    String seriesName, plot, genre, cover, cast, director, rating;
    /**
     * backDrop holds comma-separated image URLs and is only sliced into pages when it is non-null
     * and non-empty.
     */
    String categoryId, releaseDate, backDrop, youtubeTrailer;
    private ArrayList<SeriesItem> relatedItems;
    /**
     * Intent action that selects the source of the related list; it may be null, which is handled
     * as the category case.
     */
    private String action;
    /**
     * Index at which the current series sat in the related list before it was removed from it.
     */
    private int currentIndex;
    /**
     * Drives the backdrop auto-slide; each slider rebuild replaces it and onDestroy cancels it.
     */
    private Timer slideTimer;
    Context context;

    /**
     * Splits backDrop on commas into pages, so "a.jpg,b.jpg" gives two pages, then sets the
     * adapter, the cube transition, the page indicator and the auto-advance. Any exception inside
     * is caught and dropped, leaving the slider as far as it got.
     */
    private void setupBackdropSlider() {
        try {
            CubePageTransformer transformer = new CubePageTransformer();
            backdropUrls = new ArrayList<String>(Arrays.asList(backDrop.split(",")));
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            viewPager.setPageTransformer(true, transformer);

            backdropAdapter.notifyDataSetChanged();
            backdropAdapter = new ImagePagerAdapter(this, backdropUrls);
            viewPager.setAdapter(backdropAdapter);
            backdropAdapter.notifyDataSetChanged();
            pageIndicatorView.a(backdropUrls.size());
            pageIndicatorView.b(1);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    pageIndicatorView.b(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The Handler binds to the thread that runs this method, so slideRunnable runs there
            // and not on the Timer's own background thread.
            final Handler handler = new Handler();

            final Runnable slideRunnable = new Runnable() {
                @Override
                public void run() {
                    // Wraps from the last page back to the first: with three URLs, page 2 equals
                    // size - 1 and goes to 0, while pages 0 and 1 step forward by one.
                    if (viewPager.getCurrentItem() == backdropUrls.size() - 1) {
                        viewPager.setCurrentItem(0, true);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                }
            };
            // Advances the backdrop slider on the main thread every three seconds
            if (slideTimer != null) {
                // Cancelling the old timer keeps repeated calls from stacking several timers that
                // would each advance the pager.
                slideTimer.cancel();
            }
            slideTimer = new Timer();
            // The first tick comes after 500 ms, and later ticks follow every 3000 ms.
            slideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread, so the page change is posted to the
                    // handler instead of being made here.
                    handler.post(slideRunnable);
                }
            }, 500, 3000);
        } catch (Exception ex) {
        }
    }

    /**
     * Picks the related list by action, removes the current series from it, and shows the rest in
     * a grid or shows the empty message. For "playlist" the fresh empty list from the first line
     * is kept, so that case always ends in the empty message.
     */
    private void loadRelatedMovies() {
        relatedItems = new ArrayList<SeriesItem>();
        progress_relatedVideos.setVisibility(View.VISIBLE);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        if (action == null || !action.equalsIgnoreCase("playlist")) {

            // Matching ignores case, so "FavList" counts as "favlist"; a null action falls through
            // to the category query.
            if (action  != null && action.equalsIgnoreCase("favlist") ) {
                relatedItems = favouriteRepository.getAllSeriesFavourites();
            } else {
                relatedItems =  movieRepository.getTopStreamsByCategory(categoryId);
            }
        }

        // Only the first entry with the same seriesId is removed, and the break stops the loop
        // right after the removal shifts the later indices.
        for (int i = 0; i < relatedItems.size(); i++) {
            if (relatedItems.get(i).getSeriesId() == seriesId) {
                currentIndex = i;
                relatedItems.remove(relatedItems.get(i));
                break;
            }
        }
        if (relatedItems != null && relatedItems.size() > 0) {
            // The grid gets one more column than calculateGridColumns returns; a result of 3 gives
            // a 4-column grid.
            int columns = AppUtils.calculateGridColumns(context);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columns + 1));
            tv_related_movies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            SeriesAdapter adapter = new SeriesAdapter(context,
                    relatedItems, this, action);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The heading and grid are hidden before the empty message shows, so a rerun after a
            // non-empty load doesn't leave the old grid visible.
            tv_related_movies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            tv_no_related_movies_found.setVisibility(View.VISIBLE);
        }
        progress_relatedVideos.setVisibility(View.GONE);
    }

    /**
     * Writes each text field, using the n_a string when a value is null or empty, then loads the
     * cover, reveals the detail block and hides the progress bar.
     */
    private void populateDetails() {
        if (director != null && !director.equalsIgnoreCase("")) {
            tv_director.setText(director);
        } else {
            tv_director.setText(getResources().getString(R.string.n_a));
        }
        if (rating != null && !rating.equalsIgnoreCase("")) {
            // The rating is shown out of ten, so "7.5" becomes "7.5/10".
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

            // Picasso loads the cover asynchronously and shows the placeholder while loading and
            // if loading fails.
            Picasso.with(context).load(cover).placeholder(R.drawable.movie_placeholder).error(R.drawable.movie_placeholder).into(iv_videoimage);
        } else {
            // With no cover URL the placeholder is set as the view's background, not as its image.
            iv_videoimage.setBackground(getResources().getDrawable(R.drawable.movie_placeholder));
        }
        ll_inner_movie_detail.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the slider, title, favourite icon and related list from the current fields. It can
     * run more than once, and each run with a backdrop replaces the previous slide timer.
     */
    public void refreshViews() {
        // A null or empty backDrop skips the slider, leaving any earlier pages and timer in place.
        if (backDrop !=null && !backDrop.isEmpty() && !backDrop.equalsIgnoreCase("") ) {
            setupBackdropSlider();
        }

        // A null or empty name keeps whatever title is already shown.
        if (seriesName != null && !seriesName.equalsIgnoreCase(""))
            tv_movie_name.setText(seriesName);
        isFavourite = false;
        // Favourite state is read from the favourites database on every refresh, not taken from
        // the intent, so the heart matches what is stored.
        if (favouriteRepository.isSeriesFavourite(seriesId)) {
            isFavourite = true;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
        } else {
            isFavourite = false;
            tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
        }
        loadRelatedMovies();
    }

    /**
     * Replaces every displayed field and refreshes. populateDetails is called again, so the detail
     * texts show the new values.
     */
    public void setSeriesDetails(int seriesId, String seriesName, String plot, String genre, String cover, String cast, String director, String rating, String categoryId, String releaseDate, String backdrop,
                                 String youtubeTrailer) {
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
        this.backDrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        populateDetails();
        refreshViews();
    }

    /**
     * The superclass handles back first, then both flags are reset to false.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        detailsExpanded = false;
        isFavourite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and setContentView, so the window is
        // fullscreen from its first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        AppUtils.applyTheme(this);
        setContentView(R.layout.activity_series_detail);
        context = this;
        // Binding must come before populateDetails and refreshViews, which write to the bound
        // views; the database helpers created next must also exist before refreshViews queries
        // favourites.
        ButterKnife.bind(this);
        movieRepository = new SeriesDatabaseHelper(this);
        seriesRepository = new SeriesPlaylistDatabase(this);
        favouriteRepository = new SeriesFavouritesDatabaseHelper(context);
        Intent i = getIntent();
        // The action may be null when the launching intent set none; loadRelatedMovies then uses
        // the category list.
        action = i.getAction();
        // A missing series_id gives 0; other missing extras come back null and show as n_a.
        seriesId = i.getIntExtra("series_id", 0);
        seriesName = i.getStringExtra("seriesname");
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

        populateDetails();
        refreshViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer prevents any further page changes from being posted after the
        // activity is gone.
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick
    public void onclick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_session:
            // The season screen and the episode screen each receive only the series id.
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
                // A title click opens or closes the detail panel and swaps the arrow icon to match
                // the new state.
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
            case R.id.tv_favourite:
                // Adding, checking and removing all use favouriteRepository. On success it returns
                // early and keeps the selected heart.
                if (!isFavourite) {
                    // Stores all current fields, with an empty string in the slot after
                    // releaseDate; a positive status counts as success.
                    long status = favouriteRepository.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, "", rating, backDrop, youtubeTrailer);
                    if (status > 0) {
                        isFavourite = true;
                        // The shared notifier gets setItems(null) after both a successful add and
                        // a successful removal.
                        FavoriteRemovedNotifier.getInstance().setItems(null);
                        AppUtils.showToast(context, "Add  To Favorite");
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        return;
                    } else {
                        // After a failed add the code falls through to the unselected heart set
                        // after this block.
                        isFavourite = false;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
                        tv_favourite
                                .setText(getResources().getString(R.string.favorite));
                    }
                } else {
                    // A positive status from the delete counts as success; anything else keeps the
                    // series marked as favourite.
                    int status = favouriteRepository.deleteBySeriesId(seriesId);
                    if (status > 0) {
                        isFavourite = false;
                        AppUtils.showToast(context, context.getString(R.string.remove_from_fav));
                        tv_favourite.setText(getResources().getString(R.string.favorite));
                        FavoriteRemovedNotifier.getInstance().setItems(null);
                    } else {
                        isFavourite = true;
                        AppUtils.showToast(context, context.getResources().getString(R.string.error_on_remove_tofav));
                        tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_selected, 0, 0);
                        tv_favourite.setText(getResources().getString(R.string.unfavorite));
                        return;
                    }
                }
                // Reached only after a failed add or a successful removal, and both leave the
                // series marked as not favourite.
                tv_favourite.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_heart_unselected, 0, 0);
                break;

            case R.id.tv_playlist:
                // Passes "series" as the type and an empty string in the slot after cover, along
                // with every current field.
                AppUtils.showPlaylistPopup(context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, categoryId, releaseDate, backDrop, youtubeTrailer);
                break;

        }

    }
}
